/*
 * Response for the goods-type coupon request, carrying CouponModel entries in coupon_list.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class GetGoodsTypeCouponListResModel {
    public List<CouponModel> coupon_list;
}
