/*
 * Response holding the free shipping price as a single double.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetFreeShippingPriceResModel {
    public double free_shipping_price;
}
