/*
 * Plain shopping order row with only the default constructor, so every field starts as null or
 * zero until it is set.
 */
package cn.com.zenvifen.ahc_repository.model;

public class ShoppingOrderModel {
    public String orderNum;
    public String goodsDescribe;
    public int goodsSpecificationNum;
    public String goodsPicUrl;
    public String goodsSpecification;
    public double goodsSpecificationPrice;//金额区段1的金额
    public int goodsNum;
    public int status;
    public double totalPrice;
}
