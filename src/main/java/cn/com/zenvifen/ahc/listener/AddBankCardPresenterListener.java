package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;

/**
 * A sent verifying code and an added bank card each deliver a message meant to be shown to the user.
 */
public interface AddBankCardPresenterListener extends BasePresentListener {
    void onVerifyingCodeSent(String message);
    void onBankCardAdded(String message);
}
