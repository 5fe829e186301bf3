/*
 * Mutable record of one travel contract with its id, e-contract URL, number, type name, real_name,
 * card_num and start and end times.
 */
package cn.com.zenvifen.ahc_repository.model;

public class TravelContractModel {
    public int travel_contract_id;
    public String econtract_url;

    public String travel_contract_num;

    public String type_name;

    public String real_name;
    public String start_time;
    public String end_time;

    public String card_num;
}
