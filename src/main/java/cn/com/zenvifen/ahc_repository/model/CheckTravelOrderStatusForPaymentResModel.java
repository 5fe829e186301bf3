/*
 * Carries one business code, with constants OrderUnPay = 1 and OrderCancelOrPaid = -1 for its
 * values.
 */
package cn.com.zenvifen.ahc_repository.model;

public class CheckTravelOrderStatusForPaymentResModel {

    public static final int OrderUnPay = 1;
    public static final int OrderCancelOrPaid = -1;

    public int businesscode;

}
