/*
 * Request for a shareable news detail URL, keyed by news_id and a caller-supplied news_type,
 * unlike the route detail request, where the type is fixed.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetShareNewsDetailUrlPostModel {
    public static final String apicode = "getShareNewsDetailUrl";
    public static final String subclass = "news";

    private String news_id;
    private int news_type;

    public GetShareNewsDetailUrlPostModel(String news_id, int news_type) {
        this.news_id = news_id;
        this.news_type = news_type;
    }
}
