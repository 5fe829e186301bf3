/*
 * Paged request under the goods category for the comments on one order, identified by
 * trade_number.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetOrderCommentPostModel {
    public static final String apicode="getOrderComment";
    public static final String subclass="goods";

    private String trade_number;
    private int page_index;
    private int page_size;

    public GetOrderCommentPostModel(String trade_number,int page_index,int page_size){
        this.trade_number=trade_number;
        this.page_index=page_index;
        this.page_size=page_size;
    }
}
