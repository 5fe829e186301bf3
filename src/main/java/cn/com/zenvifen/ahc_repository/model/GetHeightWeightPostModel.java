/*
 * Request for a user's height and weight records. It defines only apicode and has no subclass
 * constant.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetHeightWeightPostModel {
    public static final String apicode="getHeightWeight";

    private String user_id;

    public GetHeightWeightPostModel(String user_id){
        this.user_id=user_id;
    }
}
