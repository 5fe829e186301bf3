/*
 * Response with gender, a health suggestion and the waist-line record list.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class GetWaistLineResModel {

    public int gender;
    public String healthy_suggestion;//健康建议
    public List<WaistLineModel> waist_line_list;//腰围记录
}
