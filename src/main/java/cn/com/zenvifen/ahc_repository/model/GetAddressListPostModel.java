/*
 * Request holding only the user_id whose address list is wanted, under the user subclass.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetAddressListPostModel {

    public final static String apicode = "getAddressList";
    public final static String subclass = "user";

    private String user_id;

    public GetAddressListPostModel(String user_id) {
        this.user_id = user_id;
    }
}
