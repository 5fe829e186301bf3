package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class GetRoomInfoResModel {

    /**
     * NONE and HAS are -1 and 1, and NO_NETWORK also equals 1, so HAS and NO_NETWORK cannot be
     * told apart by value alone.
     */
    public static final int NONE = -1;
    public static final int HAS = 1;

    public static final int NO_NETWORK = 1;
    public static final int CABLE_NETWORK = 2;
    public static final int WIRELESS_NETWORK = 3;

    /**
     * room_type_name : 房型名称
     * room_area : 1â„˜2
     * bed_type : 床型
     * floor_number : 楼层数
     * room_number : 房间数量
     * add_bed : 0每房间可加床的数量
     * children_count : 2可入住的儿童数量
     * adult_count : 4可入住的成人数量
     * window : 1是否有窗：0是，1否
     * smoke : 1是否可吸烟：0是，1否
     * network : 3网络状态，1无，2有线，3无线
     * business_extend_payment_list : [{"payment_id":"1","payment_code":"weixin","payment_name":"微信扫码"},{"payment_id":"2","payment_code":"alipay","payment_name":"支付宝"}]
     * room_price : 500
     * room_point : 5
     */

    public String room_type_name;
    public String room_area;
    public String bed_type;
    public String floor_number;
    public double room_number;
    public int add_bed;
    public int children_count;
    public int adult_count;
    /**
     * According to the sample, window and smoke use 0 for yes and 1 for no.
     */
    public int window;
    public int smoke;
    /**
     * Compare against the NO_NETWORK, CABLE_NETWORK and WIRELESS_NETWORK constants.
     */
    public int network;

    public double room_price;
    public double room_point;

    public List<PayTypeModel> business_extend_payment_list;

}
