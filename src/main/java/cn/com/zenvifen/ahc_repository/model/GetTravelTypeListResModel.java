/*
 * Response for the travel type list, where each entry carries an id, name, description and
 * separate app and PC image URLs.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class GetTravelTypeListResModel {

    /**
     * app_icon_url : app用的产品类型图
     * describe : 该产品类型描述
     * pc_img_url : pc用的产品类型图
     * type_id : 0
     * type_name : 产品类型名称
     */

    public List<TravelType> type_list;

    public class TravelType {
        public String app_icon_url;
        public String describe;
        public String pc_img_url;
        public int type_id;
        public String type_name;
    }
}
