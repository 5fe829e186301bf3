/*
 * Request body for a member's contract list, carrying only the user id and the constants for the
 * contract module and list call.
 */
package cn.com.zenvifen.ahc.activity.wdht;

/**
 * 会员合同列表的请求，按会员ID查询
 */
public class GetUserContractPostModel {
    public static final String subclass = Constant.ApiModule.CONTRACT;
    public static final String apicode = Constant.ApiCode.GET_CONTRACT_LIST;

    private String user_id;

    public GetUserContractPostModel(String userId) {
        this.user_id = userId;
    }
}
