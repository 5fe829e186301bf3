/*
 * Response splitting coupons into available and unavailable CouponModel lists.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class GetTravelAvailableGroupPayCouponListResModel {

    public List<CouponModel> available_coupon_list;
    public List<CouponModel> unavailable_coupon_list;
}
