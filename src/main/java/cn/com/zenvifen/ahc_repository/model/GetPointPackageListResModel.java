/*
 * Response for the point package list: a unit price, a total, and the packages as BuyPointModel
 * items.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class GetPointPackageListResModel {


    public double point_unit_price;
    public int total;

    public List<BuyPointModel> point_package_list;
}
