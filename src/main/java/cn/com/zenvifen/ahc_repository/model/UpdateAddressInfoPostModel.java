/*
 * Request for updating one saved address: user, address id, real_name, area code, telephone,
 * address and a status int, all fixed by the constructor.
 */
package cn.com.zenvifen.ahc_repository.model;

public class UpdateAddressInfoPostModel {

    public static final String subclass="user";
    public static final String apicode = "updateAddressInfo";
    /**
     * user_id : 1
     * address_id : 1
     * real_name : 张三
     * area_code : +86
     * address_status : 0
     */

    private String user_id;
    private int address_id;
    private String real_name;
    private String area_code;
    private String telephone;
    private String address;
    private int address_status;

    /**
     * Stores every argument as given without checks; the fields are private with no accessors, so
     * this class offers no way to read or change them afterwards.
     */
    public UpdateAddressInfoPostModel(String user_id, int address_id, String real_name, String area_code,
                                      String telephone, String address, int address_status) {
        this.user_id = user_id;
        this.address_id = address_id;
        this.real_name = real_name;
        this.area_code = area_code;
        this.telephone = telephone;
        this.address = address;
        this.address_status = address_status;
    }
}
