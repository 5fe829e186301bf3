/*
 * Response holding the discounted goods as a list of FlashSaleGoodsModel.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class GetDiscountGoodsListResModel {
    public List<FlashSaleGoodsModel> goods_list;
}
