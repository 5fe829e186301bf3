/*
 * Search request for a page of goods. It filters by a list of goods type ids and a keyword, orders
 * results by an int code and is scoped to an area code.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class GetGoodsListPostModel {
    public static final String apicode = "getGoodsList";
    public static final String subclass = "goods";
    private List<Integer> goods_type_id_list;
    private String keyword;
    private int order_by;
    private int page_index;
    private int page_size;
    private String area_code;

    /**
     * Takes six arguments in field order. The type id list is kept by reference, not copied, so
     * the caller should not change it after building the request.
     */
    public GetGoodsListPostModel(List<Integer> goods_type_id_list, String keyword, int order_by, int page_index, int page_size, String area_code) {
        this.goods_type_id_list = goods_type_id_list;
        this.keyword = keyword;
        this.order_by = order_by;
        this.page_index = page_index;
        this.page_size = page_size;
        this.area_code = area_code;
    }
}
