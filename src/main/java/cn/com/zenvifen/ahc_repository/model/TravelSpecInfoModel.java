/*
 * One spec bound to an order: ids, spec name, two unit and unit price pairs, and a sku_count.
 */
package cn.com.zenvifen.ahc_repository.model;

public class TravelSpecInfoModel {
    public int travel_order_bind_id;
    public int travel_tourist_group_sku_id;
    public String spec_name;
    public String pay_unit;
    public double pay_unit_price;
    public String pay_unit2;
    public double pay_unit_price2;
    public int sku_count;
}
