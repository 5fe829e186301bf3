/*
 * Request that names one order by its bookmaster_id string, under the goods subclass. The
 * constructor sits above the field it sets, which Java allows.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetConsumeDeductionOrderDetailPostModel {

    public GetConsumeDeductionOrderDetailPostModel(String bookmaster_id) {
        this.bookmaster_id = bookmaster_id;
    }

    public final static String apicode = "getConsumeDeductionOrderDetail";
    public final static String subclass = "goods";

    private String bookmaster_id;
}
