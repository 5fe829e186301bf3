/*
 * Request arguments for a paged list of consume-deduction orders. The constructor sets user_id,
 * page_index and page_size, which are private and have no getters. The constants apicode and
 * subclass name the call.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetConsumeDeductionOrderListPostModel {
    public static final String apicode="getConsumeDeductionOrderList";
    public static final String subclass="goods";
    private String user_id;
    private int page_index;//页码
    private int page_size;//一页数量
    public GetConsumeDeductionOrderListPostModel(String user_id,int page_index,int page_size){
        this.user_id=user_id;
        this.page_index=page_index;
        this.page_size=page_size;
    }
}
