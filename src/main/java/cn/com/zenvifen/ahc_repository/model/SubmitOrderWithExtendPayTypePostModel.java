/*
 * Request body for the "submitOrderWithExtendPayType" call under "hotel". It adds a group pay
 * type, order and payment amounts, third-party payment and a payment password to a room order. The
 * constructor decides which submitter id to send and sets order_platform to match.
 */
package cn.com.zenvifen.ahc_repository.model;

import android.text.TextUtils;

public class SubmitOrderWithExtendPayTypePostModel {
  public static final String apicode = "submitOrderWithExtendPayType";
  public static final String subclass = "hotel";

  private String user_id;
  private String adviser_id;
  private String admin_id;
  private String room_type_id;
  private String start_time;
  private String end_time;
  private int room_amount;
  private int delivery_type;
  private String delivery_address;
  private String remark;
  private int pay_type;
  private int group_pay_type;
  private int coupon_id;
  private String[] traveller_id_list;
  private int order_platform;
  private double order_price;
  private double order_price2;
  private double pay_price;
  private double pay_price2;
  private double thirdparty_pay_price;
  private int thirdparty_pay_type;
  private String payment_pwd;

  public SubmitOrderWithExtendPayTypePostModel(
      String user_id, String adviser_id, String admin_id, String room_type_id, String start_time,
      String end_time, double order_price, double order_price2, int room_amount,
      int delivery_type, String delivery_address, String remark, int pay_type,
      int group_pay_type, double pay_price, double pay_price2,
      double thirdparty_pay_price, int thirdparty_pay_type, String payment_pwd, int coupon_id,
      String[] traveller_id_list) {
    // TextUtils.isEmpty treats null and "" alike. An adviser id overrides the platform chosen from
    // user_id, and an admin id counts only when there is no adviser id. Examples: user plus
    // adviser gives 6 with both ids stored; admin alone gives 7 with user_id null; user plus admin
    // gives 7; no ids gives 0.
    if (!TextUtils.isEmpty(user_id)) {
      this.user_id = user_id;
      this.order_platform = 2;//表示此单提交源为APP
    }
    if (!TextUtils.isEmpty(adviser_id)) {
      this.adviser_id = adviser_id;
      this.order_platform = 6;//表示此单提交源为代客
    } else if (!TextUtils.isEmpty(admin_id)) {
      this.admin_id = admin_id;
      this.order_platform = 7;//表示此单提交源为Web后台
    }
    // The remaining fields are copied as given, with no checks.
    this.room_type_id = room_type_id;
    this.start_time = start_time;
    this.end_time = end_time;
    this.room_amount = room_amount;
    this.delivery_type = delivery_type;
    this.delivery_address = delivery_address;
    this.remark = remark;
    this.pay_type = pay_type;
    this.group_pay_type = group_pay_type;
    this.coupon_id = coupon_id;
    this.traveller_id_list = traveller_id_list;
    this.order_price = order_price;
    this.order_price2 = order_price2;
    this.pay_price = pay_price;
    this.pay_price2 = pay_price2;
    this.thirdparty_pay_price = thirdparty_pay_price;
    this.thirdparty_pay_type = thirdparty_pay_type;
    this.payment_pwd = payment_pwd;
  }
}
