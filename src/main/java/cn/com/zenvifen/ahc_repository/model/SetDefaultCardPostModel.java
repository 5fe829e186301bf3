/*
 * Request to make one bank card a user's default; both ids are strings set at construction.
 */
package cn.com.zenvifen.ahc_repository.model;

public class SetDefaultCardPostModel {
    public static final String apicode  = "setDefaultCard";
    public static final String subclass = "user";
    private String user_id; //用户id
    private String bank_card_id;    //银行卡id

    public SetDefaultCardPostModel(String user_id, String bank_card_id) {
        this.user_id = user_id;
        this.bank_card_id = bank_card_id;
    }
}
