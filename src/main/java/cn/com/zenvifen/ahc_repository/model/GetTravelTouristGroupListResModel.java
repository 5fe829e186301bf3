/*
 * Response holding the list of travel groups returned for the tourist group list call.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class GetTravelTouristGroupListResModel {
    public List<TravelGroupModel> travel_group_list;
}
