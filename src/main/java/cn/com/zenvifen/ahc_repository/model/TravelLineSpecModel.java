/*
 * Spec of a tour group with SKU and spec ids, a name, normal and member prices, and extra payment
 * options that can be matched by pay_type_id.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class TravelLineSpecModel {
    public int travel_tourist_group_sku_id;
    public int travel_line_spec_info_id;
    public String spec_name;
    public double normal_rmb_price ;
    public double member_rmb_price ;
    public List<PayTypeModel> business_extend_payment_list;
}
