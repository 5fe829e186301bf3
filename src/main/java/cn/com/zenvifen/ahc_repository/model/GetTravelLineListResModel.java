/*
 * Response with a list of travel routes. Each is a TravelLine summary holding the id, cover image,
 * names, cities, days, booking count, prices, type, start and end places, recommendation status
 * and views.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class GetTravelLineListResModel {

    public List<TravelLine> travel_line_list;

    /**
     * TravelLine is a non-static inner class, so creating one needs an enclosing
     * GetTravelLineListResModel instance, for example outer.new TravelLine().
     */
    public class TravelLine {
        /**
         * travel_line_id : 57
         * cover_img_url :
         * travel_line_name : 昆明(北京+大理+丽江+香格里拉+普达措国家公园+昆明)7日游
         * route_city : 北京-昆明，大理,丽江,香格里拉,普达国家公园
         * total_day : 4
         * total_book_number : 4
         * least_price : 0.00
         * least_member_price: 900.00
         * travel_type : 1
         * travel_type_name : 跟团游
         * start_place_id : 1
         * start_place_name : 北梭
         * end_place_id : 1
         * end_place_name : 北梭
         * recommend_status : 1
         * views: 200
         * recommend_status_name : 近期热销
         */

        public int travel_line_id;
        public String cover_img_url;
        public String travel_line_name;
        public String route_city;
        public int total_day;
        /**
         * total_book_number is an int here but a String in GetTravelLineDetailResModel, so values
         * moved between the two need conversion.
         */
        public int total_book_number;
        /**
         * Prices stay Strings, such as 0.00 in the sample, so parse them before comparing or
         * adding them.
         */
        public String least_price;
        public String least_member_price;
        public int travel_type;
        public String travel_type_name;
        public int start_place_id;
        public String start_place_name;
        public int end_place_id;
        public String end_place_name;
        public int recommend_status;
        public int views;
        public String recommend_status_name;
    }
}
