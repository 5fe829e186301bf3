/*
 * Request values that pair a user id with a trade number, both set once in the constructor and not
 * exposed by any accessor.
 */
package cn.com.zenvifen.ahc_repository.model;

public class ConfirmHarvestPostModel {

    public static final String apicode = "confirmHarvest";
    public static final String subclass = "goods";

    private String user_id;
    private String trade_number;

    public ConfirmHarvestPostModel(String user_id, String trade_number) {
        this.user_id = user_id;
        this.trade_number = trade_number;
    }
}
