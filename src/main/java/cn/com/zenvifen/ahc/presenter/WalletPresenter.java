/*
 * Loads the bank card list and the wallet info, and deletes cards, for the wallet screen, handing
 * every result to WalletPresenterListener on the main thread. Each call shows the progress dialog,
 * subscribes to a repository observable and keeps the subscription in the inherited disposables.
 * The dialog is dismissed in onComplete or onError. A load reply with data goes to the matching
 * show method, and a reply without data goes to logMessage with its retcode and prompt. A
 * successful deletion starts loadBankCards, so the list is fetched again after the card is gone.
 */
package cn.com.zenvifen.ahc.presenter;

import cn.com.zenvifen.ahc.listener.WalletPresenterListener;
import cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.EmptyResModel;
import cn.com.zenvifen.ahc_repository.model.GetBankCardListResModel;
import cn.com.zenvifen.ahc_repository.model.GetWalletInfoResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.UserRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 钱包的presenter: bank cards come from the wallet repository and the balances from the user
 * repository. A failed load is logged; a failed deletion goes to showWalletError, after which the
 * screen loads again.
 */
public class WalletPresenter extends BasePresenter {

    /**
     * Checked for null before every use, so a presenter built without a listener still runs its
     * requests without touching a screen.
     */
    private WalletPresenterListener listener;
    private UserRepository walletRepository;
    private UserRepository userRepository;

    public WalletPresenter(WalletPresenterListener listener, UserRepository walletRepository, UserRepository userRepository) {
        this.listener = listener;
        this.walletRepository = walletRepository;
        this.userRepository = userRepository;
    }

    public void loadBankCards() {
        if (listener != null) {
            listener.showProgressDialog();
        }
        // observeOn delivers every callback on the main thread, so the listener can update views
        // directly.
        walletRepository.getBankCardList().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetBankCardListResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeping the Disposable in the inherited disposables lets the presenter
                        // cancel this request together with the others.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetBankCardListResModel> response) {
                        if (listener == null) return;
                        if (response.model != null) {
                            listener.showBankCardList(response.model);
                        } else {
                            // A reply without a model is reported with the server's retcode and
                            // prompt, and the dialog is then dismissed in onComplete.
                            listener.logMessage(response.retcode, response.msg.prompt);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // convertThrowable turns any failure into a ResponseException that carries
                        // a result code and a message for the log.
                        ResponseException exception = ResponseException.convertThrowable(e);
                        if (listener != null) {
                            listener.logMessage(exception.getResultCode(), exception.getResultMessage().message);
                            // The dialog is dismissed here as well, because an Observer gets
                            // either onError or onComplete, never both.
                            listener.dismissProgressDialog();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (listener != null) {
                            listener.dismissProgressDialog();
                        }
                    }
                });
    }

    public void loadWalletInfo() {
        if (listener != null) {
            listener.showProgressDialog();
        }
        // Same flow as loadBankCards, but through userRepository and showWalletInfo.
        userRepository.getWalletInfo().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetWalletInfoResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetWalletInfoResModel> response) {
                        if (listener == null) return;
                        if (response.model != null) {
                            listener.showWalletInfo(response.model);
                        } else {
                            listener.logMessage(response.retcode, response.msg.prompt);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ResponseException exception = ResponseException.convertThrowable(e);
                        if (listener != null) {
                            listener.logMessage(exception.getResultCode(), exception.getResultMessage().message);
                            listener.dismissProgressDialog();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (listener != null) {
                            listener.dismissProgressDialog();
                        }
                    }
                });
    }

    /**
     * A deleted card reloads the list.
     */
    public void deleteBankCard(String bankCardId) {
        if (listener != null) {
            listener.showProgressDialog();
        }
        walletRepository.deleteBankCard(bankCardId).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<EmptyResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<EmptyResModel> response) {
                        if (listener == null) return;
                        // Success is read from isSuccess rather than from the model, since the
                        // reply carries an EmptyResModel.
                        if (response.isSuccess()) {
                            // Reloading makes the card list match the server after the deletion; a
                            // failure shows the prompt through showWalletError instead.
                            loadBankCards();
                        } else {
                            listener.showWalletError(response.msg.prompt);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ResponseException exception = ResponseException.convertThrowable(e);
                        if (listener != null) {
                            listener.dismissProgressDialog();
                            // A failed deletion shows only the message, through showWalletError,
                            // without the result code that the loads log.
                            listener.showWalletError(exception.getResultMessage().message);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (listener != null) {
                            listener.dismissProgressDialog();
                        }
                    }
                });
    }
}
