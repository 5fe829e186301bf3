/*
 * Request for a route item's detail URL. news_type is fixed at 2 in every instance, and only
 * news_id varies.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetRouteDetailPostModel {
    public static final String apicode = "getRouteDetailUrl";
    public static final String subclass = "route";

    private int news_type = 2;//路由圈固定是2
    private String news_id;
    public GetRouteDetailPostModel(String news_id) {
        this.news_id = news_id;
    }
}
