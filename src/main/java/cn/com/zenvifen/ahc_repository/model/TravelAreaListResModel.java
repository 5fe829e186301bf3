/*
 * Response holding area_list, where each AreaList pairs a numeric id with a display name;
 * area_list stays null unless filled in.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class TravelAreaListResModel {


    /**
     * area_id : 14
     * area_name : 港澳
     */

    public List<AreaList> area_list;

    public class AreaList{
        public int area_id;
        public String area_name;
    }
}
