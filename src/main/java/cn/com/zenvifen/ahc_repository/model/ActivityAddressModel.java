/*
 * Holds an activity address with its point_x and point_y coordinates.
 */
package cn.com.zenvifen.ahc_repository.model;

/**
 * 活动地址
 */
public class ActivityAddressModel {
    public String activity_address;
    public double point_x;
    public double point_y;
}
