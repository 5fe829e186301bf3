/*
 * Response describing one travel contract: group, route name, person, people counts and lower
 * limit, dates, start place, status flags and free-text terms. total_price and the times arrive as
 * Strings.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetTravelContractResModel {

    public int travel_group_id;
    public int delete_status;//是否删除：0否，1是
    public String total_price;
    public String line_name;
    public String real_name;
    public int total_people_number;
    public int contract_status;//参团状态：0报名中,1报名成功，2报名失败
    public String start_time;
    public String end_time;
    public int start_place;
    public int low_people_limit;
    public String unexpected_solution;//不可抗拒突发事件解决方案
    public String other_matters;
}
