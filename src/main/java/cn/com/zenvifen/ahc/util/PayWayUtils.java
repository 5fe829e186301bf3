/*
 * Turns payment-type ids and amounts into display strings for prices, coupon discounts and payment
 * methods, and merges two pay-type lists by id. The amount formatters keyed by id all switch on
 * the same groups. Ids 1, 2, 4 and 5 carry one amount and one unit, ids 6, 7 and 10 to 13 carry
 * two amounts shown together, and any other id yields an empty string. Each amount is turned into
 * text by string concatenation and passed to CalUtils with 2 as the scale argument, then the unit
 * text is appended unchanged. isSupportedPayType accepts exactly the ids those formatters handle,
 * so a caller can test an id before formatting it.
 */
package cn.com.zenvifen.ahc.util;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import cn.com.zenvifen.ahc_repository.model.CouponModel;
import cn.com.zenvifen.ahc_repository.model.PayTypeModel;

import java.util.ArrayList;
import java.util.List;

public class PayWayUtils {
    //格式化某个支付方式的价格
    public static String formatPayTypePrice(@NonNull PayTypeModel mPayType) {
        String strPay = "";
        // For id 6 the result has the shape '<amount1><type1_unit>+<amount2><type2_unit>'. For id
        // 1 only the first pair appears and the type2 fields are ignored. Ids such as 3, 8 or 9
        // match no case and give ''.
        switch (mPayType.pay_type_id) {
            case 1://间次 //积分 //现金 //一卡通
            case 2:
            case 4:
            case 5:
                // A double reaches CalUtils as its Java string form, so values of 10^7 or more
                // arrive in exponent form such as '1.0E7'.
                strPay += CalUtils.roundString("" + mPayType.type1_price, 2) + mPayType.type1_unit;
                break;
            case 6://福豆+现金
            case 7://一卡通+现金
                strPay += CalUtils.roundString("" + mPayType.type1_price, 2) + mPayType.type1_unit + "+" + CalUtils.roundString("" + mPayType.type2_price, 2) + mPayType.type2_unit;
                break;
            case 10://积分+现金
            case 11://间次+现金
            case 12://积分+福豆
            case 13://间次+福豆
                // Ids 10 to 13 build exactly the same text as 6 and 7; they differ only in being
                // listed as a separate case group.
                strPay += CalUtils.roundString("" + mPayType.type1_price, 2) + mPayType.type1_unit + "+" + CalUtils.roundString("" + mPayType.type2_price, 2) + mPayType.type2_unit;
                break;
        }
        return strPay;
    }

    /**
     * Same id grouping and output shape as formatPayTypePrice, but the amounts and units come in
     * as parameters. This lets it format coupon discounts whose values are not held in a
     * PayTypeModel.
     */
    public static String formatGroupPayDiscount(int payTypeId, double price1, String unit1, double price2, String unit2) {
        String strPay = "";
        switch (payTypeId) {
            case 1://间次 //积分 //现金 //一卡通
            case 2:
            case 4:
            case 5:
                strPay += "" + CalUtils.roundString("" + price1, 2) + unit1;
                break;
            case 6://福豆+现金
            case 7://一卡通+现金
                strPay += CalUtils.roundString("" + price1, 2) + unit1 + "+" + CalUtils.roundString("" + price2, 2) + unit2;
                break;
            case 10://积分+现金
            case 11://间次+现金
            case 12://积分+福豆
            case 13://间次+福豆
                strPay += CalUtils.roundString("" + price1, 2) + unit1 + "+" + CalUtils.roundString("" + price2, 2) + unit2;
                break;
        }
        return strPay;
    }

    public static String formatCouponDiscount(@NonNull CouponModel mCoupon) {
        // For type 3 the discount is shown as a 折 value: discount_amount is appended raw, without
        // CalUtils, so 8.5 gives '8.5折'.
        if(mCoupon.coupon_describe_type==3)
        {
            return mCoupon.discount_amount+"折";
        }
        else
        {
            // A non-zero group_pay_type formats the discount in that pay type's two-part layout.
            // Zero falls back to a single rounded amount in 元.
            if(mCoupon.group_pay_type!=0)
            {
                return formatGroupPayDiscount(mCoupon.group_pay_type,mCoupon.discount_amount,mCoupon.discount_unit,mCoupon.discount_amount2,mCoupon.discount_unit2);
            }
            else
            {
                return CalUtils.roundString("" + mCoupon.discount_amount, 2) +"元";
            }
        }
    }

    public static String formatCouponExtraDiscount(@NonNull CouponModel mCoupon) {
        String strPay = "";
        // Keyed on the coupon's group_pay_type, not a pay_type_id, and every part is prefixed with
        // '-'. For id 6 the text reads '-<extra1><discount_unit>-<extra2><discount_unit2>', with
        // '-' as the joiner where the price formatters use '+'. The units are the coupon's
        // discount units, the same ones formatCouponDiscount uses.
        switch (mCoupon.group_pay_type) {
            case 1://间次 //积分 //现金 //一卡通
            case 2:
            case 4:
            case 5:
                strPay += "-" + CalUtils.roundString("" + mCoupon.extra_discount_amount, 2) + mCoupon.discount_unit;
                break;
            case 6://福豆+现金
            case 7://一卡通+现金
                strPay += "-" + CalUtils.roundString("" + mCoupon.extra_discount_amount, 2) + mCoupon.discount_unit + "-" + CalUtils.roundString("" + mCoupon.extra_discount_amount2, 2) + mCoupon.discount_unit2;
                break;
            case 10://积分+现金
            case 11://间次+现金
            case 12://积分+福豆
            case 13://间次+福豆
                strPay += "-" + CalUtils.roundString("" + mCoupon.extra_discount_amount, 2) + mCoupon.discount_unit + "-" + CalUtils.roundString("" + mCoupon.extra_discount_amount2, 2) + mCoupon.discount_unit2;
                break;
        }
        return strPay;
    }

    /**
     * Parameter form of formatCouponExtraDiscount, with the same '-' prefixes and the same id
     * groups.
     */
    public static String formatExtraDiscount(int pay_type_id, double price1, String unit1, double price2, String unit2) {
        String strPay = "";
        switch (pay_type_id) {
            case 1://间次 //积分 //现金 //一卡通
            case 2:
            case 4:
            case 5:
                strPay += "-" + CalUtils.roundString("" + price1, 2) + unit1;
                break;
            case 6://福豆+现金
            case 7://一卡通+现金
                strPay += "-" + CalUtils.roundString("" + price1, 2) + unit1 + "-" + CalUtils.roundString("" + price2, 2) + unit2;
                break;
            case 10://积分+现金
            case 11://间次+现金
            case 12://积分+福豆
            case 13://间次+福豆
                strPay += "-" + CalUtils.roundString("" + price1, 2) + unit1 + "-" + CalUtils.roundString("" + price2, 2) + unit2;
                break;
        }
        return strPay;
    }

    public static String formatPayMethodName(int payType, int group_pay_type, double pay_money_unit, double total_money_unit, int pay_channel, double pay_money) {
        String strPay = "";
        // payType picks the account names. group_pay_type only decides, for ids 2, 10 and 12,
        // whether the points account is labelled 消费点数 (group 2) or 权益点数 (any other group). Ids
        // without a case below, 7 among them, give 未知.
        switch (payType) {
            case 1://间次账户
                strPay += "间次账户";
                break;
            case 2:
                if (group_pay_type == 2) {
                    strPay += "消费点数";
                } else {
                    strPay += "权益点数";
                }
                break;
            case 5://福豆账户
                strPay += "福豆账户";
                break;
            case 12://积分+福豆
                if (group_pay_type == 2) {
                    strPay += "消费点数";
                } else {
                    strPay += "权益点数";
                }
                strPay += "/福豆账户";
                break;
            case 13://间次+福豆
                strPay += "间次账户/福豆账户";
                break;
            case 4:
            case 6://福豆+现金
            case 10://积分+现金
            case 11://间次+现金
                // Ids 4, 6, 10 and 11 share one path: first a prefix naming the non-cash account
                // (none for id 4), then the cash part.
                if (payType == 6) {
                    strPay += "福豆账户/";
                }
                if (payType == 10) {
                    if (group_pay_type == 2) {
                        strPay += "消费点数/";
                    } else {
                        strPay += "权益点数/";
                    }
                }
                if (payType == 11) {
                    strPay += "间次账户/";
                }
                // When pay_money is zero or negative, the cash part is named only as 一卡通账户 and no
                // channel name is added.
                if (pay_money <= 0) {
                    strPay += "一卡通账户";
                    break;
                }
                // The reference amount is pay_money_unit for id 4 and total_money_unit otherwise;
                // when it differs from pay_money, 一卡通账户/ is inserted before the channel name.
                // Example: payType 10, group_pay_type 1, pay_money 30, total_money_unit 50 and
                // pay_channel 2 give '权益点数/一卡通账户/支付宝支付'. With total_money_unit 30 the result is
                // '权益点数/支付宝支付'.
                double pay_money_temp = 0;
                if (payType == 4) {
                    pay_money_temp = pay_money_unit;
                } else {
                    pay_money_temp = total_money_unit;
                }

                if (pay_money_temp != pay_money) {
                    strPay += "一卡通账户" + "/";
                }
                // Channels 1 to 4 get their own names. 5 and any other value, including 0, read
                // 其他第三方支付.
                if (pay_channel == 1)//支付渠道 1 微信 2 支付宝 3-现金 4-银联 5-其他第三方
                {
                    strPay += "微信支付";
                } else if (pay_channel == 2) {
                    strPay += "支付宝支付";
                } else if (pay_channel == 3) {
                    strPay += "现金支付";
                } else if (pay_channel == 4) {
                    strPay += "银联支付";
                } else {
                    strPay += "其他第三方支付";
                }
                break;
            default:
                strPay += "未知";
        }
        return strPay;
    }

    public static String formatTotalPriceWithPoints(double price, double cash_point, double unit_point) {
        String priceStr = "";
        // The 元 amount is always shown. The 点 and 间 parts are appended with '/' only when
        // positive, so price 100, cash_point 20, unit_point 0 gives '<100>元/<20>点' with both
        // numbers passed through CalUtils.
        priceStr += CalUtils.roundString("" + price, 2) + "元";
        if (cash_point > 0) {
            priceStr += "/" + CalUtils.roundString("" + cash_point, 2) + "点";
        }
        if (unit_point > 0) {
            priceStr += "/" + CalUtils.roundString("" + unit_point, 2) + "间";
        }

        return priceStr;
    }

    public static String formatPriceWithUnit(double price, String unit) {
        String priceStr = "";
        priceStr += CalUtils.roundString("" + price, 2) + unit;

        return priceStr;
    }

    public static String formatPriceWithUnits(double price1, String unit1, double price2, String unit2) {
        String priceStr = "";

        // A part appears only when its unit is non-empty. Two units give '<p1><u1>+<p2><u2>' and
        // one unit gives that part alone. Two empty units give '' whatever the prices are.
        if (!TextUtils.isEmpty(unit1)) {
            if (!TextUtils.isEmpty(unit2)) {
                priceStr += CalUtils.roundString("" + price1, 2) + unit1 + "+" + CalUtils.roundString("" + price2, 2) + unit2;
            } else {
                priceStr += CalUtils.roundString("" + price1, 2) + unit1;
            }
        } else {
            if (!TextUtils.isEmpty(unit2)) {
                priceStr += CalUtils.roundString("" + price2, 2) + unit2;
            }
        }
        return priceStr;
    }

    public static String formatPriceWithPayTypes(double totalPrice, List<PayTypeModel> payTypeList) {
        StringBuilder priceBuilder = new StringBuilder();
        priceBuilder.append(CalUtils.roundString("" + totalPrice, 2)).append("元");
        // The total always leads, followed by one '/'-prefixed entry per pay type in list order; a
        // null or empty list leaves just '<total>元'. A pay type whose id formatPayTypePrice does
        // not handle still adds its '/' with nothing after it.
        if (payTypeList != null && payTypeList.size() > 0) {
            for (PayTypeModel type : payTypeList) {
                priceBuilder.append("/").append(formatPayTypePrice(type));
            }
        }
        return priceBuilder.toString();
    }

    public static String getPayUnitName(@NonNull int payTypeId) {
        String name = "";
        // Combined ids give both labels joined by '+'; for example, 6 gives '福豆+元'. Ids outside
        // the handled set give ''.
        switch (payTypeId) {
            case 1://间次
                name = "间";
                break;
            case 2:
                name = "点";
                break;
            case 4:
                name = "元";
                break;
            case 5:
                name = "福豆";
                break;
            case 6://福豆+现金
                name = "福豆+元";
                break;
            case 7://一卡通+现金
                name = "一卡通+元";
                break;
            case 10://积分+现金
                name = "点+元";
                break;
            case 11://间次+现金
                name = "间+元";
                break;
            case 13://间次+福豆
                name = "间+福豆";
                break;
            case 12://积分+福豆
                name = "点+福豆";
                break;
        }
        return name;
    }

    public static boolean isSupportedPayType(@NonNull int payTypeId) {
        boolean isSupportedPayType = false;
        // Exactly the ids that formatPayTypePrice and the other id-keyed amount formatters produce
        // text for. An id returning false here would format as ''.
        switch (payTypeId) {
            case 1://间次 //积分 //现金 //一卡通
            case 2:
            case 4:
            case 5:
            case 6://福豆+现金
            case 7://一卡通+现金
            case 10://积分+现金
            case 11://间次+现金
            case 12://积分+福豆
            case 13://间次+福豆
                isSupportedPayType = true;
                break;
        }
        return isSupportedPayType;
    }

    /**
     * 合并支付方式
     */
    public static List<PayTypeModel> mergePayTypeLists(List<PayTypeModel> type, List<PayTypeModel> type2) {
        List<PayTypeModel> mergePayTypeList = new ArrayList<>();
        // Both lists must be non-empty, otherwise the result is empty. For each entry of type, in
        // order, only the first entry of type2 with the same pay_type_id is merged. Entries of
        // type with no match are dropped, and one type2 entry can be matched by several type
        // entries. Example: ids [1, 6] and [6, 2] give a single merged entry for 6.
        if (type != null && type.size() > 0 && type2 != null && type2.size() > 0) {
            for (PayTypeModel mCouponPayType : type) {
                for (PayTypeModel mGoodsPayType : type2) {
                    if (mCouponPayType.pay_type_id == mGoodsPayType.pay_type_id) {
                        mergePayTypeList.add(mergePayType(mCouponPayType, mGoodsPayType));
                        break;
                    }
                }
            }
        }
        return mergePayTypeList;
    }

    private static PayTypeModel mergePayType(@NonNull PayTypeModel mCouponPayType, @NonNull PayTypeModel mGoodsPayType) {
        // The else branch is not reached from mergePayTypeLists, which only calls this with
        // matching ids.
        if (mCouponPayType.pay_type_id == mGoodsPayType.pay_type_id) {
            // A new PayTypeModel is built, so neither input is changed. The two prices are summed
            // field by field through CalUtils.add3, and the name and units come from the first
            // argument only. Fields not set here keep PayTypeModel's defaults.
            PayTypeModel mp = new PayTypeModel();
            mp.type1_price = CalUtils.add3(mCouponPayType.type1_price, mGoodsPayType.type1_price);
            mp.type2_price = CalUtils.add3(mCouponPayType.type2_price, mGoodsPayType.type2_price);
            mp.pay_type_id = mCouponPayType.pay_type_id;
            mp.pay_type_name = mCouponPayType.pay_type_name;
            mp.type1_unit = mCouponPayType.type1_unit;
            mp.type2_unit = mCouponPayType.type2_unit;
            return mp;
        } else {
            return mCouponPayType;
        }
    }


    public static String formatPayTypePriceWithCount(@NonNull PayTypeModel mPayType, int buy_quantity) {
        String strPay = "";
        // Same grouping as formatPayTypePrice, but each amount and buy_quantity are passed as
        // strings to CalUtils.multiplyStrings with 2 as the scale, and the unit is appended to
        // that result.
        switch (mPayType.pay_type_id) {
            case 1://间次 //积分 //现金 //一卡通
            case 2:
            case 4:
            case 5:
                strPay += CalUtils.multiplyStrings(mPayType.type1_price + "", buy_quantity + "", 2) + mPayType.type1_unit;
                break;
            case 6://福豆+现金
            case 7://一卡通+现金
                strPay += CalUtils.multiplyStrings(mPayType.type1_price + "", buy_quantity + "", 2) + mPayType.type1_unit + "+" + CalUtils.multiplyStrings(mPayType.type2_price + "", buy_quantity + "", 2) + mPayType.type2_unit;
                break;
            case 10://积分+现金
            case 11://间次+现金
            case 12://积分+福豆
            case 13://间次+福豆
                strPay += CalUtils.multiplyStrings(mPayType.type1_price + "", buy_quantity + "", 2) + mPayType.type1_unit + "+" + CalUtils.multiplyStrings(mPayType.type2_price + "", buy_quantity + "", 2) + mPayType.type2_unit;
                break;
        }
        return strPay;
    }
}
