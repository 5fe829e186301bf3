/*
 * Coupon detail response carrying name, type, use case, amount and unit, validity window, filter
 * text and usage rules. It also holds a minimum amount, a second amount with its own unit, and two
 * integer type codes.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetCouponDetailResModel {
    public String notes;
    //优惠券名称
    public String coupon_name;
    //优惠券类型
    public int coupon_type;
    //使用场景
    public int use_case;
    //优惠券金额
    public double discount_amount;
    //优惠单位
    public String discount_unit;
    //有效期开始时间
    public String start_time;
    //有效期结束时间
    public String end_time;
    //仅可用于
    public String filter_info;
    //使用规则
    public String extra_info;
    public double min_amount;
    public double discount_amount2;
    public String discount_unit2;
    public int coupon_describe_type;
    public int group_pay_type;
}
