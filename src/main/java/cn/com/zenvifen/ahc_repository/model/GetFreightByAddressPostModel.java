/*
 * Freight request for one zip code and a list of FreightGoodsModel items.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class GetFreightByAddressPostModel {
    public static final String apicode = "getFreightByAddress";
    public static final String subclass = "goods";
    private String zip_code;
    private List<FreightGoodsModel> goods_list;

    /**
     * Keeps the list reference it is given rather than a copy, so later changes by the caller show
     * up in this request.
     */
    public GetFreightByAddressPostModel(String zip_code, List<FreightGoodsModel> goods_list) {
        this.zip_code = zip_code;
        this.goods_list = goods_list;
    }
}
