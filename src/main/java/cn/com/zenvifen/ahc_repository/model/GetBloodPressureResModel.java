/*
 * Blood pressure readings returned together with a health suggestion string.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class GetBloodPressureResModel {

    public String healthy_suggestion;
    public List<BloodPressureModel> blood_pressure_list;

}
