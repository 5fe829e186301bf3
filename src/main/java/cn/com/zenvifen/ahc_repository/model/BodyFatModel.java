/*
 * Holds one body fat rate and basal metabolism reading with its time and user.
 */
package cn.com.zenvifen.ahc_repository.model;

public class BodyFatModel {
    // 身体脂肪率
    public float fat_content;
    // 基础代谢
    public float basic_metabolism;

    public String check_time;
    public String u_id;
}
