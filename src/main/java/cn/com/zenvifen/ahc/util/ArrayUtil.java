/*
 * Supplies fixed lookup data for list screens: numeric codes for sort orders and for order,
 * contract, card and account states, label text for some of those codes, and lists of FilterModel
 * pairs that put a code string beside its display label. The nested classes hold the codes as int
 * constants, while the filter methods carry the same codes as strings, so in most lists a selected
 * id can be turned back into an int. Each filter method builds a new ArrayList on every call, so a
 * caller may reorder or trim its copy without affecting other callers. Nothing is cached and no
 * state is shared.
 */
package cn.com.zenvifen.ahc.util;

import android.content.Context;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_repository.model.FilterModel;

import java.util.ArrayList;
import java.util.List;

public class ArrayUtil {

    //排序方式，0-默认排序
    public static int getDefaultSortValue(){
        return 0;
    }

    //排序方式，1-价格从低到高
    public static int getPriceAscSortValue(){
        return 1;
    }

    //排序方式，2-价格从高到低
    public static int getPriceDescSortValue(){
        return 2;
    }

    /**
     * Codes are not contiguous: the ordinary stages use 0–6, closed, cancelled and invalid are
     * negative, and afterSales is 1001.
     */
    public static class ShoppingOrderStatus{
        public static final int all = 0;          //查询(全部)
        public static final int pendingPayment = 1;   //待付款
        public static final int pendingDelivery = 2;   //待发货
        public static final int pendingReceipt = 3;   //待收货
        public static final int pendingReview = 4;   //待评价
        public static final int completed = 5;   //已完成
        public static final int pendingPickup = 6;   //待自提
        public static final int closed = -30;   //已关闭
        public static final int cancelled = -20;   //已取消
        public static final int invalid = -1;   //失效
        public static final int afterSales = 1001;   //售后

    }

    /**
     * Maps a ShoppingOrderStatus code to its Chinese label through a literal switch, so a new
     * constant also needs its own case here. Any code without a case, including afterSales, falls
     * to the default 未知 label; for example, 1001 returns 未知 while 6 returns 待自提.
     */
    public static String getShoppingOrderStatusText(int status){
        String statusText;
        switch (status) {
            case 0:
                statusText = "全部";
                break;
            case 1:
                statusText = "待付款";
                break;
            case 2:
                statusText = "待发货";
                break;
            case 3:
                statusText = "待收货";
                break;
            case 4:
                statusText = "待评价";
                break;
            case 5:
                statusText = "已完成";
                break;
            case 6:
                statusText = "待自提";
                break;
            case -30:
                statusText = "已关闭";
                break;
            case -20:
                statusText = "已取消";
                break;
            // -1 (invalid) gets the same label as -20 (cancelled), so the two codes cannot be told
            // apart by this text.
            case -1:
                statusText = "已取消";
                break;
            default:
                statusText = "未知";
                break;
        }
        return statusText;
    }

    /**
     * Ids 0–2 match getDefaultSortValue and its two siblings; id 3 has no getter of its own.
     */
    public static List<FilterModel> getProductSortTypeFilters(){
        List<FilterModel> productSortBeanList = new ArrayList<>();
        productSortBeanList.add(new FilterModel("0", "默认排序"));
        productSortBeanList.add(new FilterModel("1", "价格从低到高"));
        productSortBeanList.add(new FilterModel("2", "价格从高到低"));
        productSortBeanList.add(new FilterModel("3", "浏览量从高到低"));
        return productSortBeanList;
    }

    /**
     * Tabs come in display order rather than numeric order: 待自提 (6) follows 待付款 (1), and 售后 uses
     * the afterSales code 1001. Closed, cancelled and invalid have no entry.
     */
    public static List<FilterModel> getShoppingOrderStatusFilters(){
        List<FilterModel> shoppingStatusBeanList = new ArrayList<>();
        shoppingStatusBeanList.add(new FilterModel("0", "全部"));
        shoppingStatusBeanList.add(new FilterModel("1", "待付款"));
        shoppingStatusBeanList.add(new FilterModel("6", "待自提"));
        shoppingStatusBeanList.add(new FilterModel("2", "待发货"));
        shoppingStatusBeanList.add(new FilterModel("3", "待收货"));
        shoppingStatusBeanList.add(new FilterModel("4", "待评价"));
        shoppingStatusBeanList.add(new FilterModel("1001", "售后"));
        return shoppingStatusBeanList;
    }

    /**
     * Ids follow TravelOrderStatus, except that 已取消 uses -1, the invalid code, and cancelled (-2)
     * has no entry.
     */
    public static List<FilterModel> getTravelOrderStatusFilters(){
        List<FilterModel> travelOrderStatusList = new ArrayList<>();
        travelOrderStatusList.add(new FilterModel("0", "全部"));
        travelOrderStatusList.add(new FilterModel("1", "待付款"));
        travelOrderStatusList.add(new FilterModel("2", "待确认"));
        travelOrderStatusList.add(new FilterModel("3", "已确认"));
        travelOrderStatusList.add(new FilterModel("-1", "已取消"));
        return travelOrderStatusList;
    }

    /**
     * getGoodsSortTypeFilters builds its ids from these constants, so changing a value here also
     * changes those ids.
     */
    public static class GoodsSortType {
        public static final int defaultOrder = 0;  //综合排序
        public static final int salesAscending = 1;  //销量商品从低到高排序
        public static final int salesDescending = 2;  //销量商品从高到低排序
        public static final int priceAscending = 3;  //价格由低到高排序
        public static final int priceDescending = 4;  //价格由高到低排序
    }

    public static List<FilterModel> getGoodsSortTypeFilters(){
        List<FilterModel> goodsSortTypeFilterList = new ArrayList<>();
        // Concatenating with "" turns the int constant into its decimal string; for example, 0
        // becomes "0".
        goodsSortTypeFilterList.add(new FilterModel(GoodsSortType.defaultOrder + "", "综合排序"));
        goodsSortTypeFilterList.add(new FilterModel(GoodsSortType.salesAscending + "", "按销量从低到高排序"));
        goodsSortTypeFilterList.add(new FilterModel(GoodsSortType.salesDescending + "", "按销量从高到低排序"));
        goodsSortTypeFilterList.add(new FilterModel(GoodsSortType.priceAscending + "", "按价格从低到高排序"));
        goodsSortTypeFilterList.add(new FilterModel(GoodsSortType.priceDescending + "", "按价格从高到低排序"));
        return goodsSortTypeFilterList;
    }

    public static class TravelOrderStatus{
        public static final int all = 0;              //全部
        public static final int pendingPayment = 1;   //待付款
        public static final int pendingConfirm = 2;   //待确认
        public static final int confirmed = 3;   //已确认
        public static final int cancelled = -2;   //已取消
        public static final int invalid = -1;   //失效（已取消）
    }

    /**
     * The first three ids are numeric strings, but the last id is the label text itself, so
     * callers must not parse these ids as integers.
     */
    public static List<FilterModel> getRegionFilters(){
        List<FilterModel> regionBeanList = new ArrayList<>();
        regionBeanList.add(new FilterModel("330000", "浙江省"));
        regionBeanList.add(new FilterModel("460000", "海南省"));
        regionBeanList.add(new FilterModel("999001", "泰国"));
        regionBeanList.add(new FilterModel("日本", "日本"));
        return regionBeanList;
    }

    /**
     * Fixed price steps in ascending order: 500 apart up to 5000 and 1000 apart after that, boxed
     * as Double.
     */
    public static List<Double> getPriceOptions() {
        List<Double> priceOptions = new ArrayList<>();
        priceOptions.add(3000d);
        priceOptions.add(3500d);
        priceOptions.add(4000d);
        priceOptions.add(4500d);
        priceOptions.add(5000d);
        priceOptions.add(6000d);
        priceOptions.add(7000d);
        priceOptions.add(8000d);
        return priceOptions;
    }

    /**
     * Listed as 商城, 酒店, 旅游, 失效, so the ids run 2, 1, 3, -1 rather than in numeric order.
     */
    public static List<FilterModel> getOrderCategoryFilters(){
        List<FilterModel> orderCategoryList = new ArrayList<>();
        orderCategoryList.add(new FilterModel("2", "商城"));
        orderCategoryList.add(new FilterModel("1", "酒店"));
        orderCategoryList.add(new FilterModel("3", "旅游"));
        orderCategoryList.add(new FilterModel("-1", "失效"));
        return orderCategoryList;
    }

    /**
     * Account types in display order 1, 3, 2, 9; no nested class holds these codes.
     */
    public static List<FilterModel> getAccountTypeFilters(){
        List<FilterModel> accountTypeList = new ArrayList<>();
        accountTypeList.add(new FilterModel("1", "间次账户"));
        accountTypeList.add(new FilterModel("3", "权益点数"));
        accountTypeList.add(new FilterModel("2", "消费点数"));
        accountTypeList.add(new FilterModel("9", "福豆账户"));
        return accountTypeList;
    }

    /**
     * Ids 1–5 match ContractStatus; ContractStatus.all (0) has no entry, so this list offers no
     * "all" choice.
     */
    public static List<FilterModel> getContractStatusFilters(){
        List<FilterModel> accountTypeList = new ArrayList<>();
        accountTypeList.add(new FilterModel("1", "进行中"));
        accountTypeList.add(new FilterModel("2", "待签字"));
        accountTypeList.add(new FilterModel("3", "审核中"));
        accountTypeList.add(new FilterModel("4", "停用中"));
        accountTypeList.add(new FilterModel("5", "已失效"));
        return accountTypeList;
    }

    /**
     * Ids 1–3 and their labels match TravelContractStatus and getCardStatusText, which maps the
     * same codes back to the same text.
     */
    public static List<FilterModel> getTravelContractStatusFilters(){
        List<FilterModel> accountTypeList = new ArrayList<>();
        accountTypeList.add(new FilterModel("1", "待签字"));
        accountTypeList.add(new FilterModel("2", "使用中"));
        accountTypeList.add(new FilterModel("3", "已失效"));
        return accountTypeList;
    }

    /**
     * Ids 0 and 1 match CollectType.collectHotel and collectGoods.
     */
    public static List<FilterModel> getCollectTypeFilters(){
        List<FilterModel> collectTypeList = new ArrayList<>();
        collectTypeList.add(new FilterModel("0", "收藏的酒店"));
        collectTypeList.add(new FilterModel("1", "收藏的商品"));
        return collectTypeList;
    }

    public static class CollectType {
        public static final int collectHotel = 0;       //收藏的酒店
        public static final int collectGoods = 1;       //收藏的商品
    }

    /**
     * The real states run 1–5; all uses 0, a value that no state takes.
     */
    public static class ContractStatus{
        public static final int ongoing = 1;       //进行中
        public static final int pendingSign = 2;       //待签字
        public static final int underReview = 3;       //审核中
        public static final int suspended = 4;       //停用中
        public static final int expired = 5;       //已失效
        public static final int all = 0;                //查询(全部)
    }

    public static class TravelContractStatus{
        public static final int pendingSign = 1;       //待签字
        public static final int inUse = 2;       //使用中
        public static final int expired = 3;       //已失效
    }

    /**
     * Built from the three sort getters, so it yields ids "0", "1" and "2" with the same labels as
     * the first three entries of getProductSortTypeFilters.
     */
    public static List<FilterModel> getSortOptions() {
        List<FilterModel> options = new ArrayList<>();
        options.add(new FilterModel(getDefaultSortValue() + "", "默认排序"));
        options.add(new FilterModel(getPriceAscSortValue() + "", "价格从低到高"));
        options.add(new FilterModel(getPriceDescSortValue() + "", "价格从高到低"));
        return options;
    }

    /**
     * Ids are TransactionType codes (0 card, 1 point, 4 blessing bean, 2 bank, 3 xiAn), with 福豆账户
     * listed ahead of the two income types.
     */
    public static List<FilterModel> getIncomeAccountTypeFilters(){
        List<FilterModel> incomeAccountTypeList = new ArrayList<>();
        incomeAccountTypeList.add(new FilterModel("0", "一卡通账户"));
        incomeAccountTypeList.add(new FilterModel("1", "点/间账户"));
        incomeAccountTypeList.add(new FilterModel("4", "福豆账户"));
        incomeAccountTypeList.add(new FilterModel("2", "银行收益"));
        incomeAccountTypeList.add(new FilterModel("3", "习安收益"));
        return incomeAccountTypeList;
    }

    /**
     * Although this class is declared without static, callers can read
     * ArrayUtil.BillAskType.transactionDetail with no ArrayUtil instance. Static final ints set to
     * literals are compile-time constants, which Java allows in inner classes.
     */
    public class BillAskType {
        public static final int transactionDetail = 0;                //交易明细
        public static final int incomeDetail = 1;       //收益明细
    }

    /**
     * Ids 0 and 1 match BillAskType.transactionDetail and incomeDetail.
     */
    public static List<FilterModel> getBillAskTypeFilters(){
        List<FilterModel> billAskTypeList = new ArrayList<>();
        billAskTypeList.add(new FilterModel("0", "交易明细"));
        billAskTypeList.add(new FilterModel("1", "收益明细"));
        return billAskTypeList;
    }

    /**
     * The same inner-class rule as BillAskType lets these constants be read statically; the codes
     * reappear as ids in getIncomeAccountTypeFilters.
     */
    public class TransactionType {
        public static final int cardAccount = 0;    //一卡通
        public static final int pointAccount = 1;   //点账户
        public static final int bankIncome = 2;      //银行收益
        public static final int xiAnIncome = 3;      //习安收益
        public static final int blessingBeanAccount = 4;   //福豆账户
    }

    /**
     * Resolves a transaction code to a localized string resource through context, which must be
     * non-null because every branch calls getString. Only case 3 uses a TransactionType constant;
     * the other cases are bare literals. For 3, 4 and 5 the negative code picks the matching
     * _expand resource: 4 gives info_custom_charge and -4 gives info_custom_charge_expand. Codes
     * such as 0 or 12 have no case and give info_unknow.
     */
    public static String getTransactionTypeLabel(Context context, int transactionType) {
        String transactionTypeLabel;
        switch (transactionType) {
            case TransactionType.xiAnIncome:
                transactionTypeLabel = context.getString(R.string.info_xi_an_rebate);
                break;
            case -3:
                transactionTypeLabel = context.getString(R.string.info_xi_an_rebate_expand);
                break;
            case 1:
                transactionTypeLabel = context.getString(R.string.hotel_book_room_expend);
                break;
            case 2:
                transactionTypeLabel = context.getString(R.string.info_shopping_expend);
                break;
            case 4:
                transactionTypeLabel = context.getString(R.string.info_custom_charge);
                break;
            case 5:
                transactionTypeLabel = context.getString(R.string.info_millions_rebate);
                break;
            case 6:
                transactionTypeLabel = context.getString(R.string.info_card_shop_expend);
                break;
            case 7:
                transactionTypeLabel = context.getString(R.string.info_card_book_room_expend);
                break;
            case 8:
                transactionTypeLabel = context.getString(R.string.info_activity_book_room_expend);
                break;
            case 9:
                transactionTypeLabel = context.getString(R.string.info_goods_cost_expend);
                break;
            case 10:
                transactionTypeLabel = context.getString(R.string.info_travel_cost_expend);
                break;
            case 11:
                transactionTypeLabel = context.getString(R.string.info_buy_point_expend);
                break;
            case -4:
                transactionTypeLabel = context.getString(R.string.info_custom_charge_expand);
                break;
            case -5:
                transactionTypeLabel = context.getString(R.string.info_millions_rebate_expand);
                break;
            default:
                transactionTypeLabel = context.getString(R.string.info_unknow);
                break;
        }
        return transactionTypeLabel;
    }

    /**
     * Ids match CardOrderType.cardSwipe and consumeDeduction.
     */
    public static List<FilterModel> getCardOrderTypeFilters(){
        List<FilterModel> cardOrderTypeList = new ArrayList<>();
        cardOrderTypeList.add(new FilterModel("1", "刷卡消费"));
        cardOrderTypeList.add(new FilterModel("2", "消费扣费"));
        return cardOrderTypeList;
    }

    public class CardOrderType{
        public static final int cardSwipe = 1;       //刷卡消费
        public static final int consumeDeduction = 2;       //消费扣费
    }

    /**
     * Codes 1–3 give the same texts as getTravelContractStatusFilters; any other value, including
     * 0 or a negative, gives 未知.
     */
    public static String getCardStatusText(int cardStatus) {
        String cardStatusText;
        switch (cardStatus) {
            case 1:
                cardStatusText = "待签字";
                break;
            case 2:
                cardStatusText = "使用中";
                break;
            case 3:
                cardStatusText = "已失效";
                break;
            default:
                cardStatusText = "未知";
                break;
        }
        return cardStatusText;
    }

    /**
     * all is 100, not 0, because 0 here means paid; activityDeduction uses 1001, the same number
     * as ShoppingOrderStatus.afterSales.
     */
    public static class AskOrderStatus{
        public static final int all = 100;          //查询(全部)
        public static final int cancelled = -1;   //已取消
        public static final int noRoomRefused = -10;   //无房拒住
        public static final int paid = 0;   //已支付
        public static final int confirmed = 1;      //已确认
        public static final int checkedIn = 2;      //已入住
        public static final int activityDeduction = 1001;      //活动扣费
    }

    /**
     * 全部 comes first with id 100, and the rest follow in display order 0, -10, 1, 2, -1, 1001.
     */
    public static List<FilterModel> getAskOrderStatusFilters(){
        List<FilterModel> askOrderStatusBeanList = new ArrayList<>();
        askOrderStatusBeanList.add(new FilterModel("100", "全部"));
        askOrderStatusBeanList.add(new FilterModel("0", "已支付"));
        askOrderStatusBeanList.add(new FilterModel("-10", "无房拒住"));
        askOrderStatusBeanList.add(new FilterModel("1", "已确认"));
        askOrderStatusBeanList.add(new FilterModel("2", "已入住"));
        askOrderStatusBeanList.add(new FilterModel("-1", "已取消"));
        askOrderStatusBeanList.add(new FilterModel("1001", "活动扣费"));
        return askOrderStatusBeanList;
    }

}
