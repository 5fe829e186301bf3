/*
 * Request for a URL for one user, sent under subclass ctripApi. user_id is set only through the
 * constructor.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetCtripUrlPostModel {
    public static final String apicode = "getCtripUrl";
    public static final String subclass = "ctripApi";
    private String user_id;
    public GetCtripUrlPostModel(String user_id) {
        this.user_id = user_id;
    }
}
