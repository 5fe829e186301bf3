/*
 * Response with a user's health measurements. Most are floats, while PR, SBP and DBP are ints, so
 * fractional values for those three cannot be held.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetSummaryInfoResModel {

    public float weight;
    public float height;
    public float BMI;
    public float fat_content; //体脂
    public float basic_metabolism;
    public float ratio; //内脏脂肪等级
    public float temperature; //体温
    public int PR; //脉率
    public int SBP;
    public int DBP;
    public float SPO2;
    public float RV; //24h尿量
    public float UA; //血尿酸
    public float GLU; //血糖
    public float CHOL; //胆固醇
    public float LV;
}
