/*
 * Response giving a business code and the coupon's resulting status, both as integers.
 */
package cn.com.zenvifen.ahc_repository.model;

public class PickCouponResModel {

    public int businesscode; //错误码
    public int coupon_status; //优惠券状态
}
