/*
 * Response with temperature readings as TemperatureModel items and a healthy_suggestion text.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class GetTemperatureResModel {


    public List<TemperatureModel> temperature_list;
    public String healthy_suggestion;
}
