/*
 * Response holding a page of order summaries in travel_order_list; each TravelOrderList is a
 * trimmed view of an order with its status, amounts, payment and group ids.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class TravelOrderListResModel {

    /**
     * travel_order_id : 1
     * travel_line_name : 测试行程1
     * travel_order_status : 1
     * travel_order_status_name : 待定
     * departure_date : 2017-08-13
     * order_no : 2017072076198895
     * total_amount : 0.01
     * create_time : 2017-07-20 14:37
     * pay_mode : 0
     * pay_space : null
     * reserve_amount : 0.0000
     */

    public List<TravelOrderList> travel_order_list;

    /**
     * Non-static inner class, so every instance is tied to an enclosing TravelOrderListResModel.
     */
    public class TravelOrderList {
        public int travel_order_id;
        public String travel_line_name;
        public String cover_img_url;
        public int travel_order_status;
        public String travel_order_status_name;
        public String departure_date;
        public String order_no;
        public double total_amount;
        public double total_amount2;
        public String create_time;
        public int pay_mode; //----- 支付方式 1 线下刷卡 2 线下现金 3 线下现金 4 支付宝 5 微信，接口上是string类型
        public String pay_space;
        public String pay_space2;
        /**
         * The sample value 0.0000 becomes 0.0 once held as a double.
         */
        public double reserve_amount;
        public int tourist_group_id;
        public int group_pay_type;
    }
}
