/*
 * Unpaged bill list request taking only a user_id and an integer type, both stored as given.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetBillInfoListPostModel {

    public final static String apicode = "getBillInfoList";
    public final static String subclass = "user";

    private String user_id;
    private int type;

    public GetBillInfoListPostModel(String user_id, int type) {
        this.user_id = user_id;
        this.type = type;
    }
}
