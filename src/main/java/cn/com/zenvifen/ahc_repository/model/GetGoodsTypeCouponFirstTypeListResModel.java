/*
 * Response holding first_type_list, with the same element type as the goods type list response.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class GetGoodsTypeCouponFirstTypeListResModel {
    public List<GoodsFirstTypeModel> first_type_list;
}
