/*
 * Response holder for one activity: name, URL, description, and start and end times as strings,
 * plus integer status and type codes.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetActivityDetailResModel {

    public String remark;
    public String end_time;
    public String start_time;
    public int delete_status;
    public String activity_name;
    public String activity_url;
    public String description;
    public int activity_id;
    public int business_type;
}
