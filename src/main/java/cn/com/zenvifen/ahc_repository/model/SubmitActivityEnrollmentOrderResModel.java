/*
 * Result of an activity enrollment submission: a business code and a trade number.
 */
package cn.com.zenvifen.ahc_repository.model;

public class SubmitActivityEnrollmentOrderResModel {
    public int businesscode;
    public String trade_number;
}
