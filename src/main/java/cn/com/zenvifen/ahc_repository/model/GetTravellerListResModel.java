/*
 * Response wrapping the traveller list returned for a user.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class GetTravellerListResModel {
    public List<TravellerListModel> traveller_list;
}
