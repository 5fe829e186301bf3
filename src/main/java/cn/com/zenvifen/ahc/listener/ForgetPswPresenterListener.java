package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;

/**
 * Callbacks for a sent verification code, a password reset, and a failed request carrying code and
 * message.
 */
public interface ForgetPswPresenterListener extends BasePresentListener {
    void onVerificationCodeSent(String message);
    void onRequestFailed(int code, String message);
    void onPasswordReset(String message);
}
