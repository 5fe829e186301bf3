/*
 * Callback contract on top of BasePresentListener with three string-only methods for messages,
 * errors and login success.
 */
package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;

public interface LoginPresenterListener extends BasePresentListener {

    void showMessage(String message);

    void showErrorMessage(String message);

    void onLoginSuccess(String message);
}
