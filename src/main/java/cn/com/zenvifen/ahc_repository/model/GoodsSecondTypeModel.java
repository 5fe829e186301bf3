/*
 * Second-level goods category with its id and name.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GoodsSecondTypeModel {
    public int second_type_id;
    public String second_type_name;
}
