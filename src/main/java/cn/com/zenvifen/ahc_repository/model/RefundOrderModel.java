/*
 * One refund order whose amounts are split across two payment sections, each paired with a unit
 * string in pay_space or pay_space2, plus its goods as RefundGoodsModel items. It is a plain
 * holder without Parcelable support, unlike its goods entries.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class RefundOrderModel {
    public String refund_order_id;          //退款订单id
    public String refund_order_num;         //退款订单号 refund_order_num
    public String trade_number;             //交易号
    public int    refund_status;            //退款状态
    public String pay_space;                //支付区段1单位欧币
    public String pay_space2;               //支付区段2单位储值卡
    public double apply_total_amount;       //待返回申请退款金额区段1
    public double apply_total_amount2;      //待返回申请退款金额区段2
    public double agree_amount;             //同意金额区段1
    public double agree_amount2;            //同意金额区段2
    public List<RefundGoodsModel> goods_list;             //申请退款商品
    public int    total_goods_num;
    public int    refund_type;

}
