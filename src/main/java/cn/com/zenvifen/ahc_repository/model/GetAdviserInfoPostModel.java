/*
 * Request holding the user_id whose adviser is looked up, under the common subclass.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetAdviserInfoPostModel {

    public final static String apicode = "getAdviserInfo";
    public final static String subclass = "common";

    private String user_id;

    public GetAdviserInfoPostModel(String user_id) {
        this.user_id = user_id;
    }
}
