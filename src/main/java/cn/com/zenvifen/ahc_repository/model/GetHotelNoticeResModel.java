/*
 * Response holding a hotel's notice as eight separate text fields, each left null unless assigned.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetHotelNoticeResModel {
    public String special_service;
    public String medium_desc;
    public String common_reminder;
    public String low_desc;
    public String high_desc;
    public String attention;
    public String reminder;
    public String rule;
}
