/*
 * Response for the goods store list; goods_store_list stays null unless something assigns it.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class GetGoodsStoreListResModel {
    public List<GoodsStoreModel> goods_store_list;
}
