/*
 * Declares callbacks that deliver a bank card list and wallet info, plus a wallet error that
 * passes only a message string.
 */
package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.GetBankCardListResModel;
import cn.com.zenvifen.ahc_repository.model.GetWalletInfoResModel;

public interface WalletPresenterListener extends BasePresentListener {
    void showBankCardList(GetBankCardListResModel bankCardList);

    void showWalletInfo(GetWalletInfoResModel walletInfo);

    void showWalletError(String errorMessage);
}
