/*
 * Activity detail response carrying identity, delete and activity status, and three prices: rmb,
 * fortune point and vip rmb. It also holds an order number and status, a payment option list, a
 * start and end time, current and maximum counts, an address list and text, and an x/y point.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class GetEnrollActivityDetailResModel {
    public int activity_id;
    public String activity_name;
    public int delete_status;
    public double rmb_price;
    public double fortune_point_price;
    public double vip_rmb_price;
    public String trade_number;
    public int order_status;
    public String activity_status_name;
    public String activity_url;
    public String description;
    public List<PayTypeModel> extend_payment_list;
    public String start_time;
    public String end_time;
    public int total_count;
    public int max_count;
    public List<ActivityAddressModel> activity_address_list;
    public String activity_address;
    public int activity_status;
    public double point_x;
    public double point_y;
}
