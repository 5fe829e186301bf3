/*
 * Holds one SPO2 reading with its check time and user.
 */
package cn.com.zenvifen.ahc_repository.model;

public class BloodOxygenModel {
    public float SPO2;
    public String check_time;
    public String u_id;
}
