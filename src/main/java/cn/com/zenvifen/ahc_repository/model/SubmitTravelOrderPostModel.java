/*
 * Travel order request body with public fields and no constructor, so callers set every field
 * directly. order_platform is not initialised and stays 0 unless set. Amounts are floats here.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class SubmitTravelOrderPostModel {

	public static final String apicode = "submitOrder";//protocolName
	public static final String subclass = "travel";

	public String user_id;
	public int order_platform;//提交订单平台 2表示APP
	public int tourist_group_id;
	public String real_name;
	public String telephone;
	public String id_card;
	public int is_member;//标识是否是会员 1表示是会员 2表示非会员
	public float reserve_amount;
	public float total_amount;
	public List<TravelGuestModel> guest_list;
}
