/*
 * Plain traveller record of id, name and phone strings.
 */
package cn.com.zenvifen.ahc_repository.model;

public class TravellerModel{


    /**
     * traveller_id : 1
     * traveller_name : 张三
     */

    public String traveller_id;
    public String traveller_name;
    public String traveller_phone;

}
