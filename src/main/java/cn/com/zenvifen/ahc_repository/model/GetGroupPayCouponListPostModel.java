/*
 * Request under the user category for a user's group-pay coupons. Unlike most requests here, its
 * two fields are public, so they can be changed after construction.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetGroupPayCouponListPostModel {
    public static final String apicode="getGroupPayCouponList";
    public static final String subclass="user";

    public String user_id;
    public int use_case;

    public GetGroupPayCouponListPostModel(String user_id,int use_case){
        this.user_id=user_id;
        this.use_case=use_case;
    }
}
