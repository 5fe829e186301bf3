/*
 * Public-field record of an activity: id, name, URL, status, start and end times, trade number,
 * and max and total counts.
 */
package cn.com.zenvifen.ahc_repository.model;

public class EnrollActivityModel {

    public String activity_name;
    public int max_count;
    public int activity_status;
    public String trade_number;
    public int total_count;
    public String start_time;
    public String end_time;
    public int activity_id;
    public String activity_url;

}
