/*
 * Top-level goods category holding its id, name and second-level categories.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class GoodsFirstTypeModel {
    public int first_type_id;
    public String first_type_name;
    public List<GoodsSecondTypeModel> second_type_list;
}
