/*
 * Flat record of one travel order's detail: status, dates, amounts and payment data, line and
 * place names, contact identity, bound specs and guests. Money values are doubles apart from
 * deposit_price, which is a string and so can be null. The class only holds what is filled into
 * it.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.ArrayList;
import java.util.List;

public class TravelOrderDetailResModel {
    public int travel_order_id;
    public String travel_order_status_name;
    public int travel_order_status;
    public String order_status_tip;
    public int total_day;
    public String cancel_time;
    public String departure_date;
    public int group_pay_type;
    public String order_no;
    public double total_amount;
    /**
     * Each amount, price and pay field with a 2 suffix sits beside a field of the same name
     * without it.
     */
    public double total_amount2;
    public String create_time;
    public double order_price;
    public double reserve_amount;
    public double order_price2;
    public String pay_type_name;
    public double reserve_amount2;
    public String trade_number;
    public String paid_time;
    public String pay_space;
    public double tail_money;
    public double discount_amount;
    public double tail_money2;
    public double discount_amount2;
    public double paid_price;
    public double paid_price2;
    public String pay_space2;

    public int tourist_group_id;
    public int order_platform;

    public String travel_line_name;
    public String cover_img_url;
    public String start_place_name;
    public String end_place_name;
    public int total_number;

    public int reserve_type;
    public String confirm_time;

    /**
     * One TravelSpecInfoModel per bound spec, with its unit prices and count.
     */
    public List<TravelSpecInfoModel> travel_order_bind_list;

    public String real_name;
    public String telephone;
    public String id_card;
    public String certificate_type_name;
    public String certificate;
    public String deposit_price;
    public int pay_mode;
    public ArrayList<TravelOrderGuestModel> guest_list;
}
