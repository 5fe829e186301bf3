/*
 * Response wrapper with one integer business code and no other data.
 */
package cn.com.zenvifen.ahc_repository.model;

public class PayTravelOrderResModel {
    public int businesscode;
}
