/*
 * Pairs a numeric type_id with its display name.
 */
package cn.com.zenvifen.ahc_repository.model;

public class TypeModel {
    /**
     * type_id : 1
     * type_name : 类型1
     */

    public int type_id;
    public String type_name;
}
