/*
 * Response wrapping a single GoodsPromotionModel under goods_promotion.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetCurrentGoodsPromotionResModel {
    public GoodsPromotionModel goods_promotion;
}
