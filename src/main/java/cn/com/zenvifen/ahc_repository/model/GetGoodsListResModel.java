/*
 * Response holding one page of goods as GoodsModel items.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class GetGoodsListResModel {
    public List<GoodsModel> goods_list;
}
