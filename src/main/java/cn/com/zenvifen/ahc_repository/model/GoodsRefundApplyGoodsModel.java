/*
 * One goods line of a refund application, copied from a RefundGoodsModel. The one-argument
 * constructor refunds the full quantity, casting goods_num to int. The second takes an explicit
 * count, e.g. 2 of 5 bought, while copying the pay prices unchanged.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GoodsRefundApplyGoodsModel {

    public int goods_order_bind_id;
    public int refund_goods_num;
    public double goods_pay_price;
    public double goods_pay_price2;//商品消耗空间2

    public GoodsRefundApplyGoodsModel(RefundGoodsModel model) {
        this.goods_order_bind_id = model.goods_order_bind_id;
        this.refund_goods_num = (int) model.goods_num;
        this.goods_pay_price = model.goods_pay_price;
        this.goods_pay_price2 = model.goods_pay_price2;
    }

    public GoodsRefundApplyGoodsModel(RefundGoodsModel model, int number) {
        this.goods_order_bind_id = model.goods_order_bind_id;
        this.refund_goods_num = number;
        this.goods_pay_price = model.goods_pay_price;
        this.goods_pay_price2 = model.goods_pay_price2;
    }
}
