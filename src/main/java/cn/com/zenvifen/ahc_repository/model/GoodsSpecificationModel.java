/*
 * One specification dimension with its values; checkId starts at -1 and clickableList starts
 * empty, both serving as mutable selection state.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.ArrayList;
import java.util.List;

public class GoodsSpecificationModel {
    public int checkId = -1;

    public String specification_name;
    public List<GoodsSpecificationValueModel> specification_valuelist;
    public List<Integer> clickableList = new ArrayList<>();

}
