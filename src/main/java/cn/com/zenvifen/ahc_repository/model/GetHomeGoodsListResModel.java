/*
 * Response for home goods, returning GoodsModel entries in goods_list.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class GetHomeGoodsListResModel {
    public List<GoodsModel> goods_list;
}
