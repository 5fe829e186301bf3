/*
 * Glucose readings returned with a health suggestion and an integer gender code.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class GetBloodGlucoseResModel {

    public String healthy_suggestion;
    public List<BloodGlucoseModel> blood_glucose_list;
    public int gender;
}
