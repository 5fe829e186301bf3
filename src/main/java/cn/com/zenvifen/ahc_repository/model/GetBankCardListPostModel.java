/*
 * Request holding the user_id whose bank cards are listed. Unlike most requests here, the field is
 * public.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetBankCardListPostModel {

    public final static String apicode = "getBankCardList";
    public final static String subclass = "user";

    public String user_id;

    public GetBankCardListPostModel(String user_id) {
        this.user_id = user_id;
    }
}
