/*
 * Callbacks for area lists and address updates; three share GetAreaListResModel, so which method
 * fires, not the model type, tells top-level areas, sub-areas and area detail apart.
 */
package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.GetAreaListResModel;
import cn.com.zenvifen.ahc_repository.model.UpdateAddressInfoResModel;

public interface AddressDetailPresenterListener extends BasePresentListener {
    void onAreaListLoaded(GetAreaListResModel resModel);
    void onSubAreaListLoaded(GetAreaListResModel resModel);
    void onAreaDetailLoaded(GetAreaListResModel resModel);
    void onAddressUpdated(UpdateAddressInfoResModel resModel, String message);
    void onAddressFailed(String message);
}
