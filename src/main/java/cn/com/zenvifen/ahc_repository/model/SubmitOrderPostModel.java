/*
 * Request body for the "submitOrder" call under "hotel": the user, room type, stay dates, room
 * count, delivery details, a remark, pay type and amount, a coupon and discount, and the
 * travellers.
 */
package cn.com.zenvifen.ahc_repository.model;

public class SubmitOrderPostModel {
    public static final String apicode = "submitOrder";
    public static final String subclass = "hotel";

    private String user_id;
    private String room_type_id;
    private String start_time;
    private String end_time;
    private int room_amount;
    private int delivery_type;
    private String delivery_address;
    private String remark;
    private int pay_type;
    private double pay_price;
    private int coupon_id;
    private double discount_amount;
    private String[] traveller_id_list;
    private int order_platform;

    /**
     * order_platform is not a parameter and is always set to 2. The stay times are stored as given
     * strings with no format or order check. The traveller array is kept by reference, not copied.
     */
    public SubmitOrderPostModel(String user_id, String room_type_id, String start_time, String end_time, int room_amount, int delivery_type, String delivery_address, String remark, int pay_type, double pay_price, int coupon_id, double discount_amount, String[] traveller_id_list) {
        this.user_id = user_id;
        this.room_type_id = room_type_id;
        this.start_time = start_time;
        this.end_time = end_time;
        this.room_amount = room_amount;
        this.delivery_type = delivery_type;
        this.delivery_address = delivery_address;
        this.remark = remark;
        this.pay_type = pay_type;
        this.pay_price = pay_price;
        this.coupon_id = coupon_id;
        this.discount_amount = discount_amount;
        this.traveller_id_list = traveller_id_list;
        this.order_platform = 2;
    }
}
