/*
 * Callback contract on top of BasePresentListener that gathers six independent result deliveries:
 * a menu list, a news list, cart goods looked up by SKU barcode, a hospital protocol model, a
 * hospital-use result and a goods banner list. Each arrives through its own method, and the
 * interface imposes no order or pairing among them.
 */
package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.AllowInternetHospitalProtocolResModel;
import cn.com.zenvifen.ahc_repository.model.GetGoodsBannerListResModel;
import cn.com.zenvifen.ahc_repository.model.GetMenuListResModel;
import cn.com.zenvifen.ahc_repository.model.GetNewsListResModel;
import cn.com.zenvifen.ahc_repository.model.GetShoppingCartGoodsBySkuBarCodeResModel;
import cn.com.zenvifen.ahc_repository.model.UseInternetHospitalResModel;

public interface HealthLifeFPresenterListener extends BasePresentListener {

    void showMenuList(GetMenuListResModel getMenuListResModel);

    void showNewsList(GetNewsListResModel getNewsListResModel);

    /**
     * Receives the model produced by a lookup keyed on a SKU barcode.
     */
    void showCartGoodsBySkuBarCode(GetShoppingCartGoodsBySkuBarCodeResModel getShoppingCartGoodsBySkuBarCodeResModel);

    /**
     * Receives the protocol model; showUseHospitalResult reports a separate result model.
     */
    void showHospitalProtocol(AllowInternetHospitalProtocolResModel allowInternetHospitalProtocolResModel);

    /**
     * Distinct from showHospitalProtocol; the parameter is named result but carries a
     * UseInternetHospitalResModel.
     */
    void showUseHospitalResult(UseInternetHospitalResModel result);

    void showGoodsBannerList(GetGoodsBannerListResModel getGoodsBannerListResModel);
}
