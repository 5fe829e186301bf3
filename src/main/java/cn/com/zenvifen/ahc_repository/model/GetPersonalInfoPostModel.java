/*
 * Request under the user category for a user's personal info, keyed only by user_id.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetPersonalInfoPostModel {
    public static final String apicode="getPersonalInfo";
    public static final String subclass="user";

    private String user_id;

    public GetPersonalInfoPostModel(String user_id){
        this.user_id=user_id;
    }
}
