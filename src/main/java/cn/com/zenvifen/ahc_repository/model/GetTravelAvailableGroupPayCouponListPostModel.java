/*
 * Request under the travel subclass for the coupons usable on a group tour payment, with apicode
 * getAvailableGroupPayCouponList. It sends the member, route, two price amounts and the pay type,
 * all set once by the constructor.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetTravelAvailableGroupPayCouponListPostModel {
    public static final String apicode = "getAvailableGroupPayCouponList";
    public static final String subclass = "travel";

    private String user_id;//会员ID
    private int travel_line_id;//路线ID
    private double order_price;//第一项价格
    private double order_price2;//第二项价格
    /**
     * Only 0 and 1 are described; the constructor passes any other int through unchecked.
     */
    private int group_pay_type;//参团类型 0：全款，1：定金

    public GetTravelAvailableGroupPayCouponListPostModel(String user_id, int travel_line_id, double order_price, double order_price2, int group_pay_type) {
        this.user_id = user_id;
        this.travel_line_id = travel_line_id;
        this.order_price = order_price;
        this.order_price2 = order_price2;
        this.group_pay_type = group_pay_type;
    }
}
