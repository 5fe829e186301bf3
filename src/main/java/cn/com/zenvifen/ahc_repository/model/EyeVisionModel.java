/*
 * Holds a user id, a check time and two float readings, RV and LV.
 */
package cn.com.zenvifen.ahc_repository.model;

public class EyeVisionModel {

    public String u_id;

    public String check_time;

    public float RV;

    public float LV;
}
