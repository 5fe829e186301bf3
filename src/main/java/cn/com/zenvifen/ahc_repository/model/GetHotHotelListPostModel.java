/*
 * Paged request for the hot hotel list, built from page_index and page_size only.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetHotHotelListPostModel {
    public static final String apicode="getHotHotelList";
    public static final String subclass="hotel";

    private int page_index;
    private int page_size;

    public GetHotHotelListPostModel(int page_index,int page_size){
        this.page_index=page_index;
        this.page_size=page_size;
    }
}
