package cn.com.zenvifen.ahc_repository.model;

/**
 * One order row; room_amount and the times are strings, the money fields are doubles.
 */
public class OrderModel {
    public String order_id; //订单id
    public String order_no; //订单号
    public String hotel_image; //酒店图片
    public String order_name; //房型名字
    public String room_amount; //房间数量(四舍五入取整)
    public String start_time; //入住时间
    public String order_time; //下单时间
    public int order_status; //order_status 订单状态1未取消2已取消
    public String pay_space; //欧币单位字符串 支付区段1
    public String pay_space2; //储值卡单位字符串 支付区段2
    /**
     * order_amount and order_amount2 pair with pay_space and pay_space2 as payment section 1 and
     * 2.
     */
    public double order_amount; //支付区段1支出总金额,order_status==2时
    public double order_amount2; //支付区段2支出总金额,order_status==2时
    public double pay_price; //支付区段1已支付
    public double pay_price2; //支付区段2已支付
}
