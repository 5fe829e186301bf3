/*
 * Response holding the recommended goods as a list of GoodsModel items.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class GetGoodsRecommendListResModel {
    public List<GoodsModel> goods_list;
}
