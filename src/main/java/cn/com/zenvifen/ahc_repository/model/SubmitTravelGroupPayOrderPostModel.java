/*
 * Request body for "submitGroupPayOrder" under "travel". It carries the booking contact, member
 * flag, pay type, deposit and total amounts in cash and second-price form, payment limits, a
 * coupon, the chosen line specs, an area code and the group flag.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class SubmitTravelGroupPayOrderPostModel {
  public static final String apicode = "submitGroupPayOrder";
  public static final String subclass = "travel";

  private String user_id;//用户ID
  private int tourist_group_id;//旅游团ID
  private String real_name;//预定时联系人姓名
  private String telephone;//预定时联系人电话
  private String id_card;//预定时联系人身份证号码
  private int is_member;//是否是会员
  private int group_pay_type;//支付类型
  private double reserve_amount;//订单定金
  private double reserve_amount2;//订单定金2（混合支付的积分）
  private double total_amount;//订单总金额（混合支付的现金）
  private double total_amount2;//订单总金额2（混合支付的积分）
  private double order_price;//订单费用
  private double order_price2;//订单费用2（混合支付的积分）
  private String pay_space;//支付空间，用于限制混合支付的现金支付部分不超过此值
  private String pay_space2;//支付空间2，用于限制混合支付的积分支付部分不超过此值
  private int coupon_id;//优惠卷ID 大于0 则表示使用优惠卷
  private List<TravelLineSpecSubmitModel> travel_line_spec_list;//旅行路线列表
  private String area_code;//所属区域码
  /**
   * The constructor never sets this field, so it stays 2.
   */
  private int order_platform = 2;//提交订单平台 2表示APP
  private String is_fight;//是否组团（1:是 2:否）

  /**
   * tourist_group_id comes before user_id, unlike the field order. Several same-typed parameters
   * sit side by side (the three contact strings and the six amounts), so swapping two of them
   * still compiles.
   */
  public SubmitTravelGroupPayOrderPostModel(
		  int tourist_group_id,
		  String user_id,
		  String real_name,
		  String telephone,
		  String id_card,
		  int is_member,
		  int group_pay_type,
		  double reserve_amount,
		  double reserve_amount2,
		  double total_amount,
		  double total_amount2,
		  double order_price,
		  double order_price2,
		  String pay_space,
		  String pay_space2,
		  int coupon_id,
		  List<TravelLineSpecSubmitModel> travel_line_spec_list,
		  String area_code,
		  String is_fight) {
    this.tourist_group_id = tourist_group_id;
    this.user_id = user_id;
    this.real_name = real_name;
    this.telephone = telephone;
    this.id_card = id_card;
    this.is_member = is_member;
    this.group_pay_type = group_pay_type;
    this.reserve_amount = reserve_amount;
    this.reserve_amount2 = reserve_amount2;
    this.total_amount = total_amount;
    this.total_amount2 = total_amount2;
    this.order_price = order_price;
    this.order_price2 = order_price2;
    this.pay_space = pay_space;
    this.pay_space2 = pay_space2;
    this.coupon_id = coupon_id;
    // Keeps the caller's list reference, not a copy.
    this.travel_line_spec_list = travel_line_spec_list;
    this.area_code = area_code;
    this.is_fight = is_fight;
  }
}
