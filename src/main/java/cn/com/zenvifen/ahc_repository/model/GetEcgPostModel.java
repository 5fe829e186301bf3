/*
 * ECG request for one user that declares only apicode, with no subclass constant.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetEcgPostModel {
    public static final String apicode = "getEcg";
    private String user_id;

    public GetEcgPostModel(String user_id) {
        this.user_id = user_id;
    }
}
