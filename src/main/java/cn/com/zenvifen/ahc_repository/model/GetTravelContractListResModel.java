/*
 * Response with a total and the contracts as TravelContractModel items.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class GetTravelContractListResModel {

    public int total;
    public List<TravelContractModel> travel_contract_list;
}
