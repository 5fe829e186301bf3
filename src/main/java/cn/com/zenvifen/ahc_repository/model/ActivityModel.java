/*
 * Holds an activity's id, name, link and business type.
 */
package cn.com.zenvifen.ahc_repository.model;

/**
 * 活动
 */
public class ActivityModel {
    public int activity_id;
    public String activity_name;
    public String activity_url;
    public int business_type;
}
