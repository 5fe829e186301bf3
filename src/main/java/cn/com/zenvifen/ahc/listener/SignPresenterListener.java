/*
 * Adds one callback to BasePresentListener that passes a sign message string.
 */
package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;

public interface SignPresenterListener extends BasePresentListener {
    void showSignMessage(String message);
}
