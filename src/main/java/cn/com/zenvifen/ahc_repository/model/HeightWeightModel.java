/*
 * One height and weight record with its BMI, check time and user id.
 */
package cn.com.zenvifen.ahc_repository.model;

public class HeightWeightModel {

    public float BMI;
    public String check_time;
    public String u_id;
    public float height;
    public float weight;
}
