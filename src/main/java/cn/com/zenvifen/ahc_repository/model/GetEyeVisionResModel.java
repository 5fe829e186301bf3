/*
 * Response holding suggestion text and a list of EyeVisionModel readings.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class GetEyeVisionResModel {
    public String healthy_suggestion;
    public List<EyeVisionModel> eye_vision_list;
}
