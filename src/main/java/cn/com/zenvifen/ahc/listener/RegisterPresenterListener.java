/*
 * Callback contract on top of BasePresentListener with string-only message and error methods.
 */
package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;

public interface RegisterPresenterListener extends BasePresentListener {

    void showMessage(String message);

    void showErrorMessage(String message);
}
