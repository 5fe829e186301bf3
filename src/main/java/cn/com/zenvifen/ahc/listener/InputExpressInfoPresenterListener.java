/*
 * Callback contract on top of BasePresentListener that delivers only an error string.
 */
package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;

public interface InputExpressInfoPresenterListener extends BasePresentListener {

    void showErrorMessage(String errorMessage);
}
