/*
 * Response listing hotels as HotelModel entries.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class GetHotelListResModel {
    public List<HotelModel> hotel_list;
}
