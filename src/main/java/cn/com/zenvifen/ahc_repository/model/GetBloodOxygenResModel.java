/*
 * Blood oxygen readings returned together with a health suggestion string.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class GetBloodOxygenResModel {

    public String healthy_suggestion;
    public List<BloodOxygenModel> blood_oxygen_list;

}
