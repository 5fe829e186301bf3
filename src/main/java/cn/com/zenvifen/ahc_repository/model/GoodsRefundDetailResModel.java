package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

/**
 * Refund detail; refund_status combined with receive_status decides the displayed state, as the
 * table above shows. Note that the receive_status comment below uses different codes from that
 * table.
 */
public class GoodsRefundDetailResModel {
    /*申请中：refund_status==1&&receive_status==1（买家未发货&商家未收货）
            ==2&&receive_status==1（买家已发货&商家未收货）
            ==1&&receive_status==2（买家未发货&商家已收货）
            ==2&&receive_status==2（买家已发货&商家已收货)
    已收货：refund_status==3&&receive_status==2
    已发货：refund_status==4&&receive_status==2
    已退款: refund_status==5&&receive_status==3
    已取消: refund_status==2&&receive_status==1
    已拒绝: refund_status==6&&receive_status==3*/
    //退货状态 1：申请中（买家未发货/商家未收货） 2：取消申请（买家取消） 3：待退货（买家已发货/商家未收货） 4：待退款（商家已收货/支付未退款） 5：退款完成（已完成） 6：退货拒绝（系统自动拒绝）
    public int refund_status;
    /**
     * agree_amount may differ from apply_total_amount when the merchant approves only part of the
     * refund.
     */
    public double agree_amount;//商家同意退款金额消耗空间
    public double agree_amount2;//商家同意退款金额消耗空间
    public String apply_time;//申请时间
    public String refund_time;//退货处理时间
    public String cancel_time;//退货取消时间
    public int total_goods_num;//总商品数
    public String pay_space;//支付空间名称
    public String pay_space2;//支付空间2
    public double apply_total_amount;//申请总金额消耗空间
    public double apply_total_amount2;//申请总金额消耗空间
    public String post_num;//邮寄单号
    public String post_type;//邮寄方式
    public String trade_number;
    public String refund_order_id;
    public String refund_order_num;
    public double freight;
    public String server_num;//退款服务单号
    public int group_pay_type;//是否组合支付：1：组合支付  0：非组合支付
    public String deadline;//申请最后截至时间
    public String refuse_reason;//拒绝退款原因
    public String check_time;//审核时间（商家同意退款时间）
    public String refund_reason;//退款原因
    public int order_status;
    public int receive_status;//是否收货 0:待收货 1：已收货
    public int refund_type;//申请类型  1:退货退款 2：退货退款 3：换货 4：维修 5：补寄
    public String refund_address;
    public List<RefundGoodsModel> goods_list;
}
