package cn.com.zenvifen.ahc_repository.model;

/**
 * area_type and area_id go together; area_id 0 means nationwide, travel_type 0 means all, and
 * unset ints are sent as 0.
 */
public class GetTravelLineListPostModel {
    public static final String apicode = "getTravelLineList";
    public static final String subclass = "travel";

    public int area_type; //想家地区类型：0地级市，1省级，与area_id同时出现
    public int area_id; //想家地区ID，0或不传为全国数据，与area_type同时出现
    public String keyword; //不传或为空字符串:不按照关键字筛选，其他正常筛选
    public String area_code; //城市编码
    public int travel_type;//传0或不传为全部，1跟团2自由行
    public int sort;//排序：1 出发时间，2 今日特价，3 上新时间，4 浏览量排序
    public int page_index;//页码
    public int page_size;//页码大小
}
