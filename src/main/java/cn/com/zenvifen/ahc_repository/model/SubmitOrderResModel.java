/*
 * Result of a hotel order submission, holding the order id.
 */
package cn.com.zenvifen.ahc_repository.model;

public class SubmitOrderResModel {
    public String order_id;
}
