/*
 * Request under the hotel category for the coupons usable on a room type. It is sent as the call
 * getAvailableCouponList, with two order prices and a group_pay_type.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetHotelAvailableCouponListPostModel {
    public static final String apicode="getAvailableCouponList";
    public static final String subclass="hotel";

    private String user_id;
    private String room_type_id;
    /**
     * Both order prices are doubles, so they carry binary floating-point rounding; for example,
     * 0.1 plus 0.2 is not exactly 0.3.
     */
    private double order_price1;
    private double order_price2;
    private int group_pay_type;

    public GetHotelAvailableCouponListPostModel(String user_id,String room_type_id,double order_price1,double order_price2,int group_pay_type){
        this.user_id=user_id;
        this.room_type_id=room_type_id;
        this.order_price1=order_price1;
        this.order_price2=order_price2;
        this.group_pay_type=group_pay_type;
    }
}
