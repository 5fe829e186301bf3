/*
 * Plain holder for one waist, hip and ratio reading with its check time and user id.
 */
package cn.com.zenvifen.ahc_repository.model;

public class WaistLineModel {
    public int waist_line;
    public float ratio;
    public int hip;
    public String check_time;
    public String u_id;
}
