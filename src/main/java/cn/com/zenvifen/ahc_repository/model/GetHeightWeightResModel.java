/*
 * Response pairing a healthy_suggestion text with the list of height and weight entries.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class GetHeightWeightResModel {
    public String healthy_suggestion;
    public List<HeightWeightModel> height_weight_list;

}
