/*
 * Response for one tourist group's group-pay detail. It combines counts, dates held as plain
 * strings, a deposit amount, and two nested lists for deposit payment options and line specs.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class GetGroupPayTravelTouristGroupDetailResModel {

    public int tourist_group_id;
    public int travel_line_id;
    public int low_people_limit;
    public int book_number;
    public int stock_number;
    /**
     * departure_date and deadline are strings, so comparing them or doing date arithmetic needs
     * parsing first.
     */
    public String departure_date;
    public String deadline;
    public int pay_mode;
    public double deposit_price;
    public List<PayTypeModel> deposit_extend_payment_list;
    public List<TravelLineSpecModel> travel_line_spec_list;
}
