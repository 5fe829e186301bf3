/*
 * Body fat readings returned with a health suggestion plus the user's age and gender.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class GetBodyFatResModel {

    public String healthy_suggestion;
    public int age;
    public int gender;
    public List<BodyFatModel> body_fat_list;

}
