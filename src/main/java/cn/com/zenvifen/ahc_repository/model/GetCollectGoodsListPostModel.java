/*
 * Paged request for a user's collected goods that also carries an area_code. All four arguments
 * are stored exactly as passed, with no null or range checks.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetCollectGoodsListPostModel {

    public final static String apicode = "getCollectGoodsList";
    public final static String subclass = "goods";

    private String user_id;
    private int page_index;
    private int page_size;
    private String area_code;

    public GetCollectGoodsListPostModel(String user_id, int page_index, int page_size, String area_code) {
        this.user_id = user_id;
        this.page_index = page_index;
        this.page_size = page_size;
        this.area_code = area_code;
    }
}
