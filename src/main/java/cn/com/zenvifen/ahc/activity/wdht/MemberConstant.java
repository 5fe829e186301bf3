/*
 * Groups integer and string constants for member accounts, bank cards, transactions, bills,
 * feedback and argument keys into nested holder classes. Callers can then compare codes by name
 * instead of using bare numbers.
 */
package cn.com.zenvifen.ahc.activity.wdht;

public class MemberConstant {

    /**
     * 会员类型
     */
    public static class AccountType {
        /**
         * Account type codes are not contiguous: only 1, 2, 7 and 9 are used. Compare against
         * these names rather than assuming a range.
         */
        public static final int PERSONAL = 1;//个人会员
        public static final int ENTERPRISE = 2;//企业会员
        public static final int AGENT = 7;//经纪人
        public static final int PARTNER = 9;//渠道合作方
    }

    public static class BankCardType {
        public static final int DEBIT = 1;//借记卡
        public static final int CREDIT = 2;//信用卡
        public static final int PREPAID = 3;//预付费卡
    }

    public static class BankCardOperationType {
        public static final int BIND = 1;//绑卡
        public static final int UNBIND = 2;//解绑
        public static final int RESET = 3;//换绑
    }

    /**
     * Sort field codes 1–3 and direction codes 4–5 share one numbering, with 0 for none, so each
     * value in this group is distinct.
     */
    public static class TransactionOrderType {
        public static final int SORT_BY_TIME = 1;//按交易时间排序
        public static final int SORT_BY_AMOUNT = 2;//按金额排序
        public static final int SORT_BY_STATUS = 3;//按状态排序
        public static final int SORT_ASC = 4;//按正序排序
        public static final int SORT_DESC = 5;//按倒序排序
        public static final int SORT_NONE = 0;//不排序

    }

    /**
     * 交易类型
     */
    public class TransactionType {
        /**
         * Transaction codes start at 0, unlike the card codes, which start at 1.
         */
        public static final int RECHARGE = 0;//充值
        public static final int WITHDRAW = 1;//提现
        public static final int TRANSFER = 2;//转账
        public static final int PAYMENT = 3;//支付
        public static final int REFUND = 4;//支付退款
    }

    /**
     * 账单 收支类型
     */
    public class BillInOutType {
        public static final int NONE = 0;//无
        public static final int IN = 1;//收入
        /**
         * Expense is -1, so the sign of this code gives the direction of money, with 0 for
         * neither.
         */
        public static final int OUT = -1;//支出
    }

    public class ArgParam {
        /**
         * Keys are matched exactly, case included. This one is camelCase, while the bill and trade
         * keys use underscores.
         */
        public static final String BANK_CARD_OPERATION_TYPE_ARG = "bankCardOperationType";
        public static final String ACCOUNT_TYPE_ARG = "AccountType";
        public static final String BILL_TYPE_ARG = "bill_type";
        public static final String TRADE_ID_ARG = "trade_id";
    }

    public static class FeedbackStatus {
        /**
         * Feedback states run from 0 to 2.
         */
        public static final int PENDING = 0;//待回复
        public static final int REPLIED = 1;//已回复
        public static final int CLOSED = 2;//已关闭
    }

}
