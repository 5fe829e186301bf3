/*
 * Request to claim a coupon for a user; both values are set at construction and the class has no
 * accessors.
 */
package cn.com.zenvifen.ahc_repository.model;

public class PickCouponPostModel {
    public static final String apicode  = "pickCoupon";
    public static final String subclass = "goods";
    private String user_id; //用户id
    private int coupon_id;  //优惠券id

    public PickCouponPostModel(String user_id, int coupon_id) {
        this.user_id = user_id;
        this.coupon_id = coupon_id;
    }
}
