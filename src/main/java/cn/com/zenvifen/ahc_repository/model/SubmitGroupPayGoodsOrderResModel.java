/*
 * Result returned after submitting a group-pay goods order.
 */
package cn.com.zenvifen.ahc_repository.model;

public class SubmitGroupPayGoodsOrderResModel {
  public int goods_order_detail_id;//订单ID
  public String trade_number;//订单交易流水号

  public SubmitGroupPayGoodsOrderResModel() {
  }
}
