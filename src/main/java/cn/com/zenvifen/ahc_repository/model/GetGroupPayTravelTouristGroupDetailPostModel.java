/*
 * Request under the travel category for one tourist group's group-pay detail, keyed only by the
 * integer tourist_group_id.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetGroupPayTravelTouristGroupDetailPostModel {
    public static final String apicode="getGroupPayTravelTouristGroupDetail";
    public static final String subclass="travel";

    private int tourist_group_id;

    public GetGroupPayTravelTouristGroupDetailPostModel(int tourist_group_id){
        this.tourist_group_id=tourist_group_id;
    }
}
