/*
 * Request to edit one traveller of a user with ids, name, idcard and phone. The fields are set by
 * the constructor yet public, so they can also be changed later.
 */
package cn.com.zenvifen.ahc_repository.model;

public class UpdateTravellerInfoPostModel {
    public static final String subclass="hotel";
    public static final String apicode = "updateTravellerInfo";
    /**
     * user_id : 208
     * traveller_id : 18
     * traveller_name : 张三
     */


    public String user_id;
    public String traveller_id;
    public String traveller_name;
    public String traveller_idcard;
    public String traveller_phone;

    /**
     * Parameter order is user_id, traveller_id, then name, idcard and phone; all five are strings,
     * so swapped arguments compile without error.
     */
    public UpdateTravellerInfoPostModel(String user_id, String traveller_id, String traveller_name, String traveller_idcard, String traveller_phone) {
        this.user_id = user_id;
        this.traveller_id = traveller_id;
        this.traveller_name = traveller_name;
        this.traveller_idcard = traveller_idcard;
        this.traveller_phone = traveller_phone;
    }
}
