/*
 * Callback contract on top of BasePresentListener that receives an address list model or an error
 * message string.
 */
package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.GetAddressListResModel;

public interface MyAddressPresenterListener extends BasePresentListener {

    void showAddressList(GetAddressListResModel getAddressListResModel);

    void showErrorMessage(String errorMessage);
}
