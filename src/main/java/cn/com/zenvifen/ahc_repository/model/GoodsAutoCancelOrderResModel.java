/*
 * Response whose businesscode is compared against the two status constants declared here.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GoodsAutoCancelOrderResModel {

    public static final int OrderUnPay = 1;//未支付
    public static final int OrderCancelOrPaid = -1;//-1已取消或者已支付，不允许取消

    public int businesscode;
}
