/*
 * One key/value parameter pair shown for a goods item.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GoodsParametersModel {
    public String key;
    public String value;
}
