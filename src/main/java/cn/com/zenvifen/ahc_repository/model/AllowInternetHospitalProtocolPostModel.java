/*
 * Carries the arguments for agreeing to a protocol: user_id, protocol_version and jumptype, set
 * once by the constructor. The static apicode stays out of Gson's JSON of an instance.
 */
package cn.com.zenvifen.ahc_repository.model;

/**
 * 同意互联网医院协议
 */
public class AllowInternetHospitalProtocolPostModel {
    public static final String apicode = "allowInternetHospitalProtocol";

    /**
     * 用户ID
     */
    private String user_id;
    /**
     * 阅读协议的版本
     */
    private String protocol_version;
    /**
     * 跳转类型
     */
    private int jumptype;

    public AllowInternetHospitalProtocolPostModel(String user_id, String protocol_version, int jumptype) {
        this.user_id = user_id;
        this.protocol_version = protocol_version;
        this.jumptype = jumptype;
    }

}
