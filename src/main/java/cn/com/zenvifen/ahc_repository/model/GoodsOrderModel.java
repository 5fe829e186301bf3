package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

/**
 * Goods order summary; the fields ending in 2 hold the second pay space amount used for combined
 * payments.
 */
public class GoodsOrderModel {
    public String trade_number;//交易流水号
    public String order_no;//订单号
    public int goods_order_detail_id;//订单内商品详情ID
    public int total_amount;//	购买商品总数
    public int goods_type_amount;//	购买商品种类数
    public String courier_company;//物流公司名称
    public String courier_number;//物流单号
    public double total_price; //总消耗
    public double total_price2; //总消耗
    public int order_status;
    public int delivery_type;//配送方式
    public String goods_amount;
    public String pay_space;//支付空间
    public String pay_space2;//支付空间2
    public int has_courier;//是否有物流信息 1：有物流信息 0：未制定物流信息
    public int group_pay_type;
    public List<ShopOrderGoodsModel> goods_list;
}
