package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;

/**
 * Delivers the message returned after the login password is changed.
 */
public interface ChangeLoginPswPresenterListener extends BasePresentListener {
    void onLoginPasswordChanged(String message);
}
