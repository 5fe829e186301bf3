/*
 * One value of a goods specification, with its id.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GoodsSpecificationValueModel {

    public int goods_specification_id;
    public String goods_specification_value;
}
