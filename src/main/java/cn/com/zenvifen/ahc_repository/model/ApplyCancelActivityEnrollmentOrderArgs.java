/*
 * Carries the single trade_number used to ask to cancel an activity enrollment order, set by the
 * constructor.
 */
package cn.com.zenvifen.ahc_repository.model;

public class ApplyCancelActivityEnrollmentOrderArgs {
    public final static String apicode = "applyCancelActivityEnrollmentOrder";

    /**
     * 交易单号
     */
    private String trade_number;




    public ApplyCancelActivityEnrollmentOrderArgs(String trade_number) {
        this.trade_number = trade_number;
    }

}
