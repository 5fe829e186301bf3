/*
 * Response wrapping the collected goods in goods_list.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class GetCollectGoodsListResModel {

    public List<GoodsModel> goods_list;

}
