/*
 * Holds one DBP, SBP and PR reading with its check time and user.
 */
package cn.com.zenvifen.ahc_repository.model;

public class BloodPressureModel {
    public int DBP;
    public int SBP;
    public int PR;
    public String check_time;
    public String u_id;
}
