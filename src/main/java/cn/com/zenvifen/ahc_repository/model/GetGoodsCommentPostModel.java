/*
 * Request for a page of comments on one goods item. goods_id, page_index and page_size are private
 * and are set only by the constructor, in that order.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetGoodsCommentPostModel {
    public static final String apicode = "getGoodsComment";
    public static final String subclass = "goods";
    private int goods_id;
    private int page_index;
    private int page_size;

    public GetGoodsCommentPostModel(int goods_id, int page_index, int page_size) {
        this.goods_id = goods_id;
        this.page_index = page_index;
        this.page_size = page_size;
    }
}
