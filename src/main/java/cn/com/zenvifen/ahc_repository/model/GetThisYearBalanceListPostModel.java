/*
 * Request under the user subclass for a user's balance entries of one balance_type between
 * getin_time and leave_time. The two times are passed as Strings, and the constructor checks
 * neither their format nor their order.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetThisYearBalanceListPostModel {
    public static final String apicode = "getThisYearBalanceList";
    public static final String subclass = "user";

    private String user_id;
    private int balance_type;
    private String getin_time;
    private String leave_time;

    public GetThisYearBalanceListPostModel(String user_id, int balance_type, String getin_time, String leave_time) {
        this.user_id = user_id;
        this.balance_type = balance_type;
        this.getin_time = getin_time;
        this.leave_time = leave_time;
    }
}
