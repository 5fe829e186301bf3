/*
 * Response that splits coupons into an available list and an unavailable list.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class GetAvailableCouponListResModel {


    public List<CouponModel> available_coupon_list;
    public List<CouponModel> unavailable_coupon_list;

}
