/*
 * Response whose first_type_list holds GoodsFirstTypeModel entries, the same shape as the coupon
 * first-type response.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class GetGoodsTypeListResModel {
    public List<GoodsFirstTypeModel> first_type_list;
}
