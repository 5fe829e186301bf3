/*
 * Response giving a contract's price breakdown: the total; counts and unit prices for adults,
 * children and teenagers; insurance; guide service; discount; and other charges with a remark.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetTravelPriceResModel {

    public double total_price;
    public String real_name;
    public int adults_number;
    public double adults_unit_price;
    public int children_number;
    public double children_unit_price;
    public int teenagers_number;
    public double teenagers_unit_price;
    public double insurance_price;
    public double insurance_unit_price;
    public double guide_service_unit_price;
    public double discount_price;
    public double other_price;
    public String other_price_remark;
}
