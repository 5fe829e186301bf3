/*
 * Plain record of one temperature reading: a user id, a check time string and a float value.
 */
package cn.com.zenvifen.ahc_repository.model;

public class TemperatureModel {
    public String u_id;
    public String check_time;
    public float temperature;
}
