package cn.com.zenvifen.ahc_repository.model;

/**
 * Request body for getHotelList, filtered by province and keyword and then sorted and paged.
 */
public class GetHotelListPostModel {
    public static final String apicode="getHotelList";
    public static final String subclass="hotel";

    private String province_code;
    private String keyword;
    private int sort;
    private int page_index;
    private int page_size;

    /**
     * @param province_code 省code
     * @param keyword 查询关键字
     * @param sort 排序
     * @param page_index 当前页
     * @param page_size 每页显示数量
     */
    public GetHotelListPostModel(String province_code,String keyword,int sort,int page_index,int page_size){
        this.province_code=province_code;
        this.keyword=keyword;
        this.sort=sort;
        this.page_index=page_index;
        this.page_size=page_size;
    }
}
