package cn.com.zenvifen.ahc_repository;

/**
 * Codes and names the server sends, turned into what the screens show.
 */
public class CommonConstant {

    /**
     * 会员等级 0 的名称，表示没有会员卡
     */
    private static final String CARD_TYPE_NONE = "暂无";

    /**
     * Every member card grade gets the VIP price; only the "none" grade does not.
     */
    public static boolean isVipCardType(String cardTypeName) {
        // A null or unknown name also counts as a card, so a missing field gives the VIP price.
        return !CARD_TYPE_NONE.equals(cardTypeName);
    }

    /**
     * 售后状态文字：2 申请中，3 待退货，4 退货中，5 退款成功，-1 已拒绝，-2 已取消，-4 已关闭。
     * Any other status means no after-sale request is running; the goods rows then offer to start
     * one when showApply is set, and other places show nothing.
     */
    public static String getRefundStatusText(int refundStatus, boolean showApply) {
        switch (refundStatus) {
            case 2:
                return "申请中";
            case 3:
                return "待退货";
            case 4:
                return "退货中";
            case 5:
                return "退款成功";
            case -1:
                return "已拒绝";
            case -2:
                return "已取消";
            case -4:
                return "已关闭";
            default:
                // Statuses such as 0, 1 or -3 fall here too. With showApply false the result is an
                // empty string, never null.
                return showApply ? "申请售后" : "";
        }
    }
}
