/*
 * Request for one coupon's detail, keyed by an int coupon_id that only the constructor sets.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetCouponDetailPostModel {
    public static final String apicode = "getCouponDetail";
    public static final String subclass = "user";
    //优惠券id
    private int coupon_id;
    public GetCouponDetailPostModel(int coupon_id) {
        this.coupon_id = coupon_id;
    }
}
