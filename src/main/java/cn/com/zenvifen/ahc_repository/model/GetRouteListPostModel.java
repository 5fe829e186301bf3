/*
 * Request for one page of route items. The constructor sets page index and size, and keywords is
 * always the empty string because nothing else sets it.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetRouteListPostModel {
    public static final String apicode = "getRouteList";
    public static final String subclass = "route";

    private int pageIndex;
    private int pageSize;
    private String keywords;

    public GetRouteListPostModel(int pageIndex, int pageSize) {
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.keywords = "";
    }
}
