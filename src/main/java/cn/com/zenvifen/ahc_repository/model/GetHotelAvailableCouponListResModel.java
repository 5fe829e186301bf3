/*
 * Response that splits coupons into available_coupon_list and unavailable_coupon_list.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class GetHotelAvailableCouponListResModel {
    public List<CouponModel> available_coupon_list;
    public List<CouponModel> unavailable_coupon_list;
}
