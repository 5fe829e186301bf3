/*
 * Routes a payment result to whichever order listeners are registered. When a password is needed,
 * it shows a password dialog and forwards what the user typed. handlePayResult stores the six
 * values it receives in fields. Every later call (the dialog callbacks, getPaidAmount,
 * getPayStatus, isBalanceInsufficient, notifyPayResult) reads those stored values, so
 * handlePayResult must run first. Each non-null listener is called independently, so more than one
 * kind may be set at once.
 */
package cn.com.zenvifen.ahc.helper;

import android.app.Activity;

import cn.com.zenvifen.ahc.util.CalUtils;

public class PayWayResultHelper {
    /**
     * Created on the first showPasswordDialog call and reused afterwards.
     */
    private CheckPayPswDialog passwordDialog;
    private Activity activity;
    private int payType;
    private int orderId;
    private double originalAmount;
    private double discountAmount;
    private double paidAmount;
    private int payStatus;

    private GoodsPayOrderResultListener goodsListener;
    private HotelPayOrderResultListener hotelListener;
    private TravelPayOrderResultListener travelListener;
    private EnrollActivityPayOrderResultListener enrollListener;

    public PayWayResultHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * 处理支付结果
     *
     * @param payType        支付类型
     * @param orderId        订单ID
     * @param originalAmount 总金额
     * @param discountAmount 优惠后金额
     * @param paidAmount     已经支付的金额
     * @param payStatus      支付状态
     */
    public void handlePayResult(int payType, int orderId, double originalAmount, double discountAmount, double paidAmount, int payStatus) {
        this.payType = payType;
        this.orderId = orderId;
        this.originalAmount = originalAmount;
        this.discountAmount = discountAmount;
        this.paidAmount = paidAmount;
        this.payStatus = payStatus;

        if (payType == 1 || payType == 2) {
            if (goodsListener != null) {
                goodsListener.onGoodsResult(orderId, originalAmount, 0, null);
            }
            if (hotelListener != null) {
                hotelListener.onHotelResult(orderId, originalAmount, 0, paidAmount, payStatus, null);
            }
            if (travelListener != null) {
                travelListener.onTravelResult(orderId, originalAmount, 0, null);
            }
            if (enrollListener != null) {
                showPasswordDialog();
            }
        } else {
            if (payStatus == 0) { //未支付
                showPasswordDialog();
            } else {
                // Hotel and enrollment listeners get the unchanged amounts before the paid-in-full
                // check, so they hear of every nonzero status.
                if (hotelListener != null) {
                    hotelListener.onHotelResult(orderId, originalAmount, discountAmount, paidAmount, payStatus, null);
                }
                if (enrollListener != null) {
                    enrollListener.onEnrollResult(payType, orderId, originalAmount, discountAmount, paidAmount, payStatus, null);
                }
                // Outside type 6, a payment equal to the full original amount completes the goods
                // and travel orders; otherwise they are sent the part still owed.
                if (payType != 6 && paidAmount == originalAmount) {
                    if (goodsListener != null) {
                        goodsListener.onComplete(payStatus, paidAmount);
                    }
                    if (travelListener != null) {
                        travelListener.onComplete(payStatus, paidAmount);
                    }
                } else {
                    // For type 6, the remainder is taken against the discounted amount and passed
                    // in the discountAmount slot, with originalAmount unchanged. For other types,
                    // it is taken against originalAmount and replaces it, with 0 as the discount.
                    if (payType == 6) {
                        double costAmount = CalUtils.subtractScaled(discountAmount, paidAmount, 2);
                        if (goodsListener != null) {
                            goodsListener.onGoodsResult(orderId, originalAmount, costAmount, null);
                        }
                        if (travelListener != null) {
                            travelListener.onTravelResult(orderId, originalAmount, costAmount, null);
                        }
                    } else {
                        double costAmount = CalUtils.subtractScaled(originalAmount, paidAmount, 2);
                        if (goodsListener != null) {
                            goodsListener.onGoodsResult(orderId, costAmount, 0, null);
                        }
                        if (travelListener != null) {
                            travelListener.onTravelResult(orderId, costAmount, 0, null);
                        }
                    }
                }
            }
        }
    }

    /**
     * 返回已支付的金额
     */
    public double getPaidAmount() {
        if (payStatus == 0) {
            return 0;
        }
        return paidAmount;
    }

    /**
     * 返回支付状态
     */
    public int getPayStatus() {
        return payStatus;
    }

    /**
     * 余额支付，余额不足的情况判断
     */
    public boolean isBalanceInsufficient() {
        double requestCost = 0;
        if (payType == 4) {
            requestCost = originalAmount;
        } else if (payType == 6) {
            requestCost = discountAmount;
        }
        return !(payStatus == 0 || (paidAmount >= requestCost && payType != 6));
    }

    /**
     * The callback reads the fields when the user finishes typing, so a handlePayResult call in
     * between changes what is forwarded. The dialog's listener is replaced on each call. Finishing
     * entry sends the typed password to every registered listener, and closing sends onCancelled
     * to each.
     */
    public void showPasswordDialog() {
        if (passwordDialog == null) {
            passwordDialog = new CheckPayPswDialog(activity);
        }
        passwordDialog.setListener(new CheckPayPswDialog.CheckPayPswListener() {
            @Override
            public void onPswInputFinish(String psw) {
                if (goodsListener != null) {
                    goodsListener.onGoodsResult(orderId, originalAmount, discountAmount, psw);
                }
                if (hotelListener != null) {
                    hotelListener.onHotelResult(orderId, originalAmount, discountAmount, paidAmount, payStatus, psw);
                }
                if (travelListener != null) {
                    travelListener.onTravelResult(orderId, originalAmount, discountAmount, psw);
                }
                if (enrollListener != null) {
                    enrollListener.onEnrollResult(payType, orderId, originalAmount, discountAmount, paidAmount, payStatus, psw);
                }
            }

            @Override
            public void onClose() {
                if (goodsListener != null) {
                    goodsListener.onCancelled();
                }
                if (hotelListener != null) {
                    hotelListener.onCancelled();
                }
                if (travelListener != null) {
                    travelListener.onCancelled();
                }
                if (enrollListener != null) {
                    enrollListener.onCancelled();
                }
            }
        });
        passwordDialog.show();
    }

    /**
     * Returns false without calling anything while the status is 0. Otherwise it sends onComplete
     * with the stored status and paid amount to every registered listener and returns true.
     */
    public boolean notifyPayResult() {
        if (payStatus == 0) {
            return false;
        }
        if (goodsListener != null) {
            goodsListener.onComplete(payStatus, paidAmount);
        }
        if (hotelListener != null) {
            hotelListener.onComplete(payStatus, paidAmount);
        }
        if (travelListener != null) {
            travelListener.onComplete(payStatus, paidAmount);
        }
        if (enrollListener != null) {
            enrollListener.onComplete(payStatus, paidAmount);
        }
        return true;
    }

    /**
     * Each setter replaces the previous listener of that kind; passing null stops its callbacks.
     */
    public void setTravelListener(TravelPayOrderResultListener travelListener) {
        this.travelListener = travelListener;
    }

    public void setGoodsListener(GoodsPayOrderResultListener goodsListener) {
        this.goodsListener = goodsListener;
    }

    public void setHotelListener(HotelPayOrderResultListener hotelListener) {
        this.hotelListener = hotelListener;
    }

    public void setEnrollListener(EnrollActivityPayOrderResultListener enrollListener) {
        this.enrollListener = enrollListener;
    }

    /**
     * Every listener kind also receives onComplete and onCancelled through PayWayResultDoListener.
     */
    public interface GoodsPayOrderResultListener extends PayWayResultDoListener {
        void onGoodsResult(int orderId, double originalAmount, double discountAmount, String psw);
    }

    public interface HotelPayOrderResultListener extends PayWayResultDoListener {
        void onHotelResult(int orderId, double originalAmount, double discountAmount, double paidAmount, int payStatus, String psw);
    }

    public interface TravelPayOrderResultListener extends PayWayResultDoListener {
        void onTravelResult(int orderId, double originalAmount, double discountAmount, String psw);
    }

    public interface EnrollActivityPayOrderResultListener extends PayWayResultDoListener {
        void onEnrollResult(int payType, int orderId, double originalAmount, double discountAmount, double paidAmount, int payStatus, String psw);
    }

    public interface PayWayResultDoListener {
        void onComplete(int payStatus, double paidAmount);

        void onCancelled();
    }
}
