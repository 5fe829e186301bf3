/*
 * Request values that pair a user id with a String bank card id, set once in the constructor with
 * no accessors.
 */
package cn.com.zenvifen.ahc_repository.model;

public class DeleteCardPostModel {

    public static final String apicode = "deleteCard";
    public static final String subclass = "user";

    private String user_id;
    private String bank_card_id;

    public DeleteCardPostModel(String user_id, String bank_card_id) {
        this.user_id = user_id;
        this.bank_card_id = bank_card_id;
    }
}
