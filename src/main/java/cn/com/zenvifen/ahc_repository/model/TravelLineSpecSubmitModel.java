/*
 * Reduces a selected spec to what gets submitted: its SKU id plus one TravelGuestModel per
 * traveller, built from traveller_id.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.ArrayList;
import java.util.List;

public class TravelLineSpecSubmitModel{
    public int travel_tourist_group_sku_id;
    public List<TravelGuestModel> guest_list;


    public TravelLineSpecSubmitModel(TravelLineSpecSelectVisitorModel travelLineSpecSelectVisitorModel) {
        guest_list = new ArrayList<>();
        // A null or empty guest_list gives an empty list rather than null, and travellers keep
        // their order.
        if(travelLineSpecSelectVisitorModel.guest_list!=null && travelLineSpecSelectVisitorModel.guest_list.size()>0){
            for(TravellerListModel travellerListModel:travelLineSpecSelectVisitorModel.guest_list){
                guest_list.add(new TravelGuestModel(travellerListModel.traveller_id));
            }
        }
        travel_tourist_group_sku_id = travelLineSpecSelectVisitorModel.travel_tourist_group_sku_id;
    }


}
