/*
 * Flat response for an order's detail. It covers hotel and location data, stay times, room info,
 * status codes, price figures, delivery data, and lists of payments, overdue charges and
 * travellers. Money values are doubles while times stay strings, and int fields default to 0 when
 * never set.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class GetOrderDetailResModel {
    public String hotel_id;
    public String hotel_name;
    public String hotel_address;
    public String point_x;
    public String point_y;
    public String order_number;
    public String check_in_time;
    public String check_time;
    public String book_name;
    public String pickup_person_name;
    public String pickup_person_phone;
    public String roomtype_id;
    public String roomtype_name;
    public String room_type_info;
    public int room_all;
    public int order_status;
    public int order_type;
    public String order_time;
    public String remark;
    public String pay_space;
    /**
     * Fields ending in 2 are kept as values separate from their unsuffixed partners, and the class
     * has no methods that combine them.
     */
    public String pay_space2;
    public double pay_price;
    public double pay_price2;
    public int group_pay_type;
    public double discount_amount;
    public double discount_amount2;
    public double order_amount;
    public double order_amount2;
    public double pay_amount;
    public int delivery_type;
    public String delivery_address;
    public double thirdparty_pay_price;
    public int thirdparty_pay_type;
    public String start_time;
    public String end_time;
    public List<PayInfoModel> pay_info_list;
    public List<PayInfoModel> account_overdue_list;
    public List<TravellerModel> traveller_list;
    public int pay_type;
}
