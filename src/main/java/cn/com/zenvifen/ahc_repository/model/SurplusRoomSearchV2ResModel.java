/*
 * Response holding info_list, where each InfoList gives one date's total and surplus room counts
 * plus a list of RoomPayTypeModel payment options; info_list stays null until filled.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class SurplusRoomSearchV2ResModel {

    /**
     * date : 2017-05-23
     * room_total : 20
     * room_surplus : 16
     */

    public List<InfoList> info_list;


    public class InfoList{
        public String date;
        public int room_total;
        public int room_surplus;
        public List<RoomPayTypeModel> business_extend_payment_list;
    }
}
