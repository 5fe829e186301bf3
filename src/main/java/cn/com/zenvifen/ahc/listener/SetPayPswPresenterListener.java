/*
 * Callback contract on top of BasePresentListener that receives a verifying code model, a pay
 * password result, or an error message.
 */
package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.GetVerifyingCodeResModel;

public interface SetPayPswPresenterListener extends BasePresentListener {

    void showVerifyingCode(GetVerifyingCodeResModel resultModel);

    /**
     * Receives two plain strings, the password and its id, rather than a response model.
     */
    void showPayPswResult(String password, String payPswId);

    void showErrorMessage(String message);
}
