/*
 * Request body for submitting a goods refund application, sent as "apply" under "refund". Every
 * field is private and set only through the single constructor. The whole application must be
 * assembled before the call: trade number, user, receipt state, reason, type, quantities, both
 * amounts, images and per-goods lines.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class GoodsRefundApplyPostModel {
    public static final String apicode = "apply";
    public static final String subclass = "refund";

    /**
     * Arguments map one-to-one onto fields, and the two lists are stored by reference as passed
     * in.
     */
    public GoodsRefundApplyPostModel(String trade_number, String user_id, int receive_status, String refund_reason, int refund_type, int total_goods_num, double apply_total_amount, double apply_total_amount2, int group_pay_type, String refund_order_id, List<UploadImageModel> img_list, List<GoodsRefundApplyGoodsModel> goods_list) {
        this.trade_number = trade_number;
        this.user_id = user_id;
        this.receive_status = receive_status;
        this.refund_reason = refund_reason;
        this.refund_type = refund_type;
        this.total_goods_num = total_goods_num;
        this.apply_total_amount = apply_total_amount;
        this.apply_total_amount2 = apply_total_amount2;
        this.group_pay_type = group_pay_type;
        this.refund_order_id = refund_order_id;
        this.img_list = img_list;
        this.goods_list = goods_list;
    }

    private String trade_number;//交易流水号
    private String user_id;//用户ID
    private int receive_status;//1：已收货 0：未收货
    private String refund_reason;//退货原因
    private int refund_type;//1:退货退款 2：退货退款 3：换货 4：维修 5：补寄
    private int total_goods_num;//商品总数
    private double apply_total_amount;//申请总金额
    private double apply_total_amount2;//申请总金额2
    /**
     * apply_total_amount2 and goods_pay_price2 on each goods line carry the second payment space
     * when group_pay_type is 1.
     */
    private int group_pay_type;//是否组合支付 1：组合支付 0：非组合支付
    private String refund_order_id;//退货订单ID
    private List<UploadImageModel> img_list;//上传图片列表
    private List<GoodsRefundApplyGoodsModel> goods_list;//商品列表

}
