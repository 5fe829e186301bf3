/*
 * Response holding the freight price as one double.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetFreightByAddressResModel {
    public double freight_price;
}
