/*
 * Request under the goods subclass to look up a cart goods item by its SKU bar code, given at
 * construction.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetShoppingCartGoodsBySkuBarCodePostModel {

    public static final String apicode = "getShoppingCartGoodsBySkuBarCode";
    public static final String subclass = "goods";

    private String sku_bar_code;

    public GetShoppingCartGoodsBySkuBarCodePostModel(String sku_bar_code) {
        this.sku_bar_code = sku_bar_code;
    }

}
