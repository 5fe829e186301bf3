/*
 * Holds one measurement of uric acid, cholesterol and glucose, with check time, time type and
 * user.
 */
package cn.com.zenvifen.ahc_repository.model;

public class BloodGlucoseModel {
    // 尿酸

    public float UA;
    // 胆固醇
    public float CHOL;
    // 血糖
    public float GLU;
    /**
     * 测量时间
     */
    public String check_time;
    /**
     * 测量时间类型
     */
    public int check_time_type;
    /**
     * 用户ID
     */
    public String u_id;
}
