/*
 * Response for group-pay coupons, returning them in coupon_list.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class GetGroupPayCouponListResModel {
    public List<CouponModel> coupon_list;
}
