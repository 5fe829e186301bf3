package cn.com.zenvifen.ahc_repository.model;

/**
 * Hotel list item; hotel_image holds a concatenated path.
 */
public class HotelModel {

    public String hotel_id;//酒店id
    public String hotel_name;//酒店名称
    public double hotel_price;//酒店价格
    public String hotel_image;//拼接路径
    public String hotel_province;//酒店所在省份
}
