/*
 * Response holding a total and the red packet records as RedPacketRecordModel items; in the sample
 * above, total 2 matches the two listed records.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class GetRedPacketNumberResModel {


    /**
     * total : 2
     * red_packet_record : [{"baby_nickname":"","get_address":"","get_flg":1,"get_time":""},{"baby_nickname":"","get_address":"","get_flg":1,"get_time":""}]
     */

    public int total;
    public List<RedPacketRecordModel> red_packet_record;


}
