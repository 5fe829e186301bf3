/*
 * Groups the app's fixed codes and keys into nested classes. These are numeric codes for roles,
 * sign areas, sex, user levels, operations, SMS types, booleans and request codes, plus string
 * names for API modules and calls, stored keys and argument keys. No nested class has methods.
 * Each member is a compile-time constant, so javac copies its value into every class that reads
 * it, and a changed value reaches a caller only once that caller is recompiled. Two constants with
 * equal values cannot be told apart at run time.
 */
package cn.com.zenvifen.ahc.activity.wdht;

public class Constant {

    /**
     * Declared as an inner, non-static class, which Java allows only because its fields are
     * constant variables; they are read as Constant.Role.ROLE_ONE without any instance.
     */
    public class Role {
        /**
         * 管理员权限
         */
        public static final int ROLE_ONE = 1;

        /**
         * 运营权限
         */
        public static final int ROLE_TWO = 2;
    }

    /**
     * Unlike most codes here this one is a String, so comparisons need equals rather than ==.
     */
    public class CertificateTypeId {
        /**
         * 0非身份证,1身份证
         */
        public static final String CERTIFICATE_TYPE_ID_ONE = "1";
    }

    /**
     * Uses the same 1 and 0 integer convention as ArgBool rather than a Java boolean.
     */
    public class BankCardIsDefault {
        /**
         * 默认银行卡
         */
        public static final int IS_DEFAULT_TRUE = 1;

        /**
         * 非默认银行卡
         */
        public static final int IS_DEFAULT_FALSE = 0;
    }

    /**
     * Only the two values 1 and 2 are named; any other sign-area code matches neither constant.
     */
    public class SignArea {
        /**
         * 市内
         */
        public static final int SIGN_AREA_ONE = 1;

        /**
         * 市外
         */
        public static final int SIGN_AREA_TWO = 2;
    }

    /**
     * The comment's three labels line up with 0, 1 and 2 in that order.
     */
    public class Sex {
        /**
         * 请选择
         * 男
         * 女
         */

        public static final int SEX_ZERO = 0;

        public static final int SEX_ONE = 1;

        public static final int SEX_TWO = 2;
    }

    public class UserTypeLevel {
        /**
         * 等级，0,暂无
         * 1,会员
         * 2,会频
         * 3,会钻
         * 4,会皇
         * 5,荣皇
         * 6,高级经理
         * 7,区域经理
         */

        public static final int LEVEL_ZERO = 0;

        public static final int LEVEL_ONE = 1;

        public static final int LEVEL_TWO = 2;

        public static final int LEVEL_THREE = 3;

        public static final int LEVEL_FOUR = 4;

        public static final int LEVEL_FIVE = 5;

        public static final int LEVEL_SIX = 6;

        public static final int LEVEL_SEVEN = 7;

        /**
         * LEVEL_MINUS_ONE and LEVEL_MINUS_TWO are not described by the comment above, and a range
         * check such as level >= 0 excludes both of them.
         */
        public static final int LEVEL_MINUS_ONE = -1;

        public static final int LEVEL_MINUS_TWO = -2;
    }

    /**
     * The values are not contiguous (1, 2, 6 and -1), so code must match them one by one rather
     * than treating them as a range or an array index.
     */
    public class OperationType {
        /**
         * 待办合同 - 去处理详情 - 审核通过
         * 合同正常状态下 - 详情 - 审核通过
         */
        public static final int OPERATION_ONE = 1;

        /**
         * 待办合同 - 去处理详情 - 审核不通过
         * 合同正常状态下 - 详情 - 审核不通过
         */
        public static final int OPERATION_TWO = 2;

        /**
         * 合同正常状态下 - 详情 - 续签合同
         */
        public static final int OPERATION_SIX = 6;

        /**
         * 默认
         */
        public static final int OPERATION_MINUS_ONE = -1;
    }

    /**
     * Codes run 1 to 4 with no gaps; for a phone change, SMS_FOUR is the step before it and
     * SMS_THREE the step after, so the higher number marks the earlier step.
     */
    public class SmsType {
        /**
         * 添加合同/添加会员
         */
        public static final int SMS_ONE = 1;

        /**
         * 修改合同/修改会员身份证
         */
        public static final int SMS_TWO = 2;

        /**
         * 修改合同/修改会员手机后
         */
        public static final int SMS_THREE = 3;

        /**
         * 修改合同/修改会员手机前
         */
        public static final int SMS_FOUR = 4;
    }

    /**
     * Encodes true and false as 1 and 0 wherever an int is carried; any other value matches
     * neither constant.
     */
    public class ArgBool {
        /**
         * true
         */
        public static final int ARG_TRUE = 1;

        /**
         * false
         */
        public static final int ARG_FALSE = 0;
    }

    public class DB {
        /**
         * 数据库名称
         */
        public static final String DB_NAME = "ahcad.db";

        /**
         * 数据库版本号
         */
        public static final int DB_VERSION = 1;
    }

    /**
     * Declared static, unlike most of its siblings; reading its constants works the same either
     * way, but the class can be instantiated without a Constant instance.
     */
    public static class ApiModule {
        public static final String COMMON = "common";
        public static final String ADVISER = "adviser";
        public static final String INDEX_INFO = "indexInfo";
        public static final String CONTRACT = "contract";
        public static final String MEMBER = "member";
        public static final String USER = "user";
        public static final String HOTEL = "hotel";
    }

    /**
     * Each value is the lower camel case spelling of its field name, and the exact string, not the
     * field name, is what counts wherever it is sent or compared.
     */
    public static class ApiCode {
        public static final String DELETE_CONTRACT = "deleteContract";
        public static final String GET_HOTEL_NOTICE = "getHotelNotice";
        public static final String BATCH_ADD_CHANGE_MEMBER_CONTRACT = "batchAddChangeMemberContract";
        public static final String COLLECT_HOTEL = "collectHotel";
        public static final String GET_REBATE_REMIND_LIST = "getRebateRemindList";
        public static final String DELETE_TRAVELLER = "deleteTraveller";
        public static final String DELETE_CHANGE_MEMBER_CONTRACT = "deleteChangeMemberContract";
        public static final String GET_HOT_HOTEL_LIST = "getHotHotelList";
        public static final String UPDATE_CHANGE_MEMBER_CONTRACT = "updateChangeMemberContract";
        public static final String GET_ACTIVITES_FEE_LIST = "getActivitesFeeList";
        public static final String GET_CONTRACT_ACCOUNT_LIST = "getContractAccountList";
        public static final String GET_ACTIVITY_FEE_DETAIL = "getActivityFeeDetail";
        public static final String ADD_FORTUNE_CONTRACT = "addFortuneContract";
        public static final String GET_OVERDUE_PAY = "getOverduePay";
        public static final String GET_FORTUNE_CONTRACT_DETAIL = "getFortuneContractDetail";
        public static final String GET_CONFIG_INFO = "getConfigInfo";
        public static final String UPDATE_FORTUNE_CONTRACT = "updateFortuneContract";
        public static final String GET_COUPON_LIST = "getCouponList";
        public static final String GET_FORTUNE_REBATE_REMIND_LIST = "getFortuneRebateRemindList";
        public static final String GET_THIS_YEAR_BALANCE_LIST = "getThisYearBalanceList";
        public static final String GET_FORTUNE_POINT_BY_CONTRACT = "getFortunePointByContract";
        public static final String GET_ORDER_DETAIL = "getOrderDetail";
        public static final String GET_CONTRACT_TEMPLATE_URL = "getContractTemplateUrl";
        public static final String GET_COUPON_DETAIL = "getCouponDetail";
        public static final String GET_CONTRACT_USER_LIST = "getContractUserList";
        public static final String SUBMIT_ORDER_WITH_EXTEND_PAY_TYPE = "submitOrderWithExtendPayType";
        public static final String UPSERT_CONTRACT_USER = "upsertContractUser";
        public static final String GET_AVAILABLE_COUPON_LIST = "getAvailableCouponList";
        public static final String DELETE_CONTRACT_USER = "deleteContractUser";
        public static final String GET_AVAILABLE_ACCOUNT_BALANCE_LIST = "getAvailableAccountBalanceList";
        public static final String GET_CONTRACT_USER_DETAIL = "getContractUserDetail";
        public static final String GET_AVAILABLE_BALANCE_LIST = "getAvailableBalanceList";
        public static final String ADD_MEMBER = "addMember";
        public static final String GET_MEMBER_LIST = "getMemberList";
        public static final String GET_MEMBER_DETAIL = "getMemberDetail";
        public static final String GET_BANK_CARD_LIST = "getBankCardList";
        public static final String ADD_BANK_CARD = "addBankCard";
        public static final String SET_DEFAULT_CARD = "setDefaultCard";
        public static final String DELETE_CARD = "deleteCard";
        public static final String UPDATE_MEMBER_INFO = "updateMemberInfo";
        public static final String GET_ORDER_LIST = "getOrderList";
        public static final String GET_FEEDBACK_LIST = "getFeedbackList";
        public static final String GET_VERIFYING_CODE = "getVerifyingCode";
        public static final String SUBMIT_FEEDBACK = "submitFeedback";
        public static final String GET_CERTIFICATE_TYPE_LIST = "getCertificateTypeList";
        public static final String UPDATE_FEEDBACK = "updateFeedback";
        public static final String GET_USER_TYPE_LIST = "getUserTypeList";
        public static final String GET_WALLET_INFO = "getWalletInfo";
        public static final String GET_PROVINCE_LIST = "getProvinceList";
        public static final String GET_MEMBER_ACCOUNT_LIST = "getMemberAccountList";
        public static final String UPLOAD_IMAGES = "uploadImages";
        public static final String GET_BILL_INFO_LIST_NEW = "getBillInfoListNew";
        public static final String GET_VERSION_INFO = "getVersionInfo";
        public static final String GET_BILL_INFO_DETAIL_NEW = "getBillInfoDetailNew";
        public static final String GET_FORTUNE_RATE = "getFortuneRate";
        public static final String FIND_MEMBER_EXIST = "findMemberExist";
        public static final String LOGIN = "login";
        public static final String GET_INCOME_INFO_DETAIL = "getIncomeInfoDetail";
        public static final String LOGOUT = "logout";
        public static final String GET_BANK_CARD_BIND_CONTRACT_LIST = "getBankCardBindContractList";
        public static final String FIND_PASSWORD = "findPassword";
        public static final String UPDATE_BANK_CARD = "updateBankCard";
        public static final String CHANGE_PASSWORD = "changePassword";
        public static final String GET_TO_DO_INDEX_NUM = "getToDoIndexNum";
        public static final String GET_ADVISER_INFO = "getAdviserInfo";
        public static final String GET_ACCOUNT_EXPIRED_LIST = "getAccountExpiredList";
        public static final String CHANGE_PHONE = "changePhone";
        public static final String GET_BIRTH_MEMBER_LIST = "getBirthMemberList";
        public static final String GET_INDEX_NUM = "getIndexNum";
        public static final String GET_TODO_CONTRACT_LIST = "getTodoContractList";
        public static final String GET_CONTRACT_LIST = "getContractList";
        public static final String GET_RENEWAL_CONTRACT_LIST = "getRenewalContractList";
        public static final String GET_NEWEST_CONTRACT_NUM = "getNewestContractNum";
        public static final String GET_HOTEL_ORDER_LIST = "getHotelOrderList";
        public static final String ADD_RENT_CONTRACT = "addRentContract";
        public static final String GET_TODO_CHANGE_MEMBER_CONTRACT_LIST = "getTodoChangeMemberContractList";
        public static final String ADD_CONTRACT = "addContract";
        public static final String GET_HOTEL_LIST = "getHotelList";
        public static final String GET_USER_ECONTRACT = "getUserEcontract";
        public static final String GET_HOTEL_DETAIL = "getHotelDetail";
        public static final String GET_CONTRACT_INFO = "getContractInfo";
        public static final String GET_COLLECTION_HOTEL_LIST = "getCollectionHotelList";
        public static final String GET_CONTRACT_DETAIL_INFO = "getContractDetailInfo";
        public static final String GET_ROOM_INFO = "getRoomInfo";
        public static final String GET_RENT_CONTRACT_DETAIL = "getRentContractDetail";
        public static final String SURPLUS_ROOM_SEARCH_V2 = "surplusRoomSearchV2";
        public static final String UPDATE_USER_ECONTRACT = "updateUserEcontract";
        public static final String GET_TRAVELLER_LIST = "getTravellerList";
        public static final String UPDATE_RENT_CONTRACT = "updateRentContract";
        public static final String UPDATE_TRAVELLER_INFO = "updateTravellerInfo";
        public static final String UPDATE_CONTRACT = "updateContract";
        public static final String SUBMIT_ORDER = "submitOrder";
        /**
         * Holds the same string as GET_CONTRACT_LIST, so the two are interchangeable, and both
         * cannot be case labels in one switch, since duplicate case constants do not compile.
         */
        public static final String GET_CONTRACT_LIST_ALT = "getContractList";
        public static final String CANCEL_ORDER = "cancelOrder";
    }

    /**
     * Declared in the order 101, 104, 103. Each code must differ from the others used in the same
     * result callback, or a result would reach the wrong branch; they stay clear of RequestCode's
     * range of 1 to 15.
     */
    public class PermissionRequest {
        /**
         * 拍照回调业务代码
         */
        public static final int PERMISSION_REQUEST_101 = 101;
        /**
         * 相册回调业务代码
         */
        public static final int PERMISSION_REQUEST_104 = 104;
        /**
         * 拨打电话回调业务代码
         */
        public static final int PERMISSION_REQUEST_103 = 103;

    }

    /**
     * Keys are plain strings matched exactly, so each value, including its case and underscores,
     * must stay the same wherever it is used. APP_PERMISSION_VERSION is camelCase while the rest
     * use snake_case.
     */
    public static class SPKey {
        public static final String ADVISER_ID = "adviser_id";
        public static final String ADVISER_PHONE = "adviser_phone";
        public static final String ADVISER_ACCOUNT_NAME = "adviser_account_name";
        public static final String ADVISER_REAL_NAME = "adviser_real_name";
        public static final String ROLE = "role";
        public static final String ADMIN_ID = "admin_id";
        public static final String ADMIN_PHONE = "admin_phone";
        public static final String ADMIN_ACCOUNT_NAME = "admin_account_name";
        public static final String ADMIN_REAL_NAME = "admin_real_name";
        public static final String CLIENT_TOKEN = "client_token";
        public static final String APP_PERMISSION_VERSION = "appPermissionVersion";
    }

    /**
     * Keys mix snake_case, camelCase and capitalised spellings such as contract_id, userId and
     * BankCardModel. Both the sender and the receiver of an argument must use the constant rather
     * than retype the string.
     */
    public class ArgParam {
        public static final String OPERATION_TYPE = "operationType";
        public static final String CONTRACT_TYPE = "contractType";
        public static final String USER_ID = "userId";
        public static final String BANK_CARD_MODEL = "BankCardModel";
        public static final String GET_MEMBER_DETAIL_RES_MODEL = "GetMemberDetailResModel";
        public static final String CONTRACT_ID = "contract_id";
        public static final String CONTRACT_TYPE_NAME = "contract_type_name";
        public static final String CONTRACT_STATUS_NAME = "contract_status_name";
        public static final String CONTRACT_MODEL = "ContractModel";
        public static final String TITLE = "title";
        public static final String CONTENT = "content";
        public static final String HINT = "hint";
        public static final String FEEDBACK_MODEL = "FeedbackModel";
        public static final String IMAGE_URL_LIST = "imageUrlList";
        public static final String CURRENT_INDEX = "currentIndex";
        public static final String IS_FIRST_ADD = "isFirstAdd";
        public static final String IS_RENEW_CONTRACT = "isRenewContract";
        public static final String TELEPHONE = "telephone";
        public static final String CONTRACT_LIST = "contractList";
        public static final String IS_CHECK_CONTRACT = "isCheckContract";
        public static final String IS_CHANGE_FROM_CONTRACT = "is_change_from_contract";

        /**
         * 如果是定金，传的是会员ID列表，如果是续住，传的是间夜+userID列表
         */
        public static final String UN_SELECT_USER_ID_LIST = "UnSelectUserIdList";

        /**
         * 图片URL
         */
        public static final String URL = "url";
        public static final String BANK_CARD_ID = "bankCardId";
    }

    /**
     * Fifteen consecutive codes from 1 to 15. A screen that starts several requests needs a
     * distinct code for each, so that its result handler can tell them apart.
     */
    public class RequestCode {
        public static final int REQUEST_ONE = 1;
        public static final int REQUEST_TWO = 2;
        public static final int REQUEST_THREE = 3;
        public static final int REQUEST_FOUR = 4;
        public static final int REQUEST_FIVE = 5;
        public static final int REQUEST_SIX = 6;
        public static final int REQUEST_SEVEN = 7;
        public static final int REQUEST_EIGHT = 8;
        public static final int REQUEST_NINE = 9;
        public static final int REQUEST_TEN = 10;
        public static final int REQUEST_ELEVEN = 11;
        public static final int REQUEST_TWELVE = 12;
        public static final int REQUEST_THIRTEEN = 13;
        public static final int REQUEST_FOURTEEN = 14;
        public static final int REQUEST_FIFTEEN = 15;
    }
}
