/*
 * Fetches one page of bills filtered by type, time range and order_type, and passes that page to
 * the listener. The listener also receives the page index the request was made for. The progress
 * dialog is shown before the request and dismissed on completion or on error. The subscription
 * goes into the inherited disposables, and results arrive on the Android main thread.
 */
package cn.com.zenvifen.ahc.presenter;

import cn.com.zenvifen.ahc.listener.TransactionListPresenterListener;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetBillInfoListNewResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.UserRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Describe:交易列表
 */

public class TransactionListPresenter extends cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter {
    private TransactionListPresenterListener listener;
    private UserRepository userRepository;

    public TransactionListPresenter(TransactionListPresenterListener listener, UserRepository userRepository) {
        this.listener = listener;
        this.userRepository = userRepository;
    }

    /**
     * page_index is final because the anonymous observer captures it; echoing it lets the listener
     * know which requested page a model belongs to. All six arguments go to getBillInfoListNew
     * unchanged.
     */
    public void loadBillList(final int page_index, int page_size, int type, String start_time, String end_time, final int order_type) {
        if (null != listener)
            listener.showProgressDialog();

        userRepository.getBillInfoListNew(page_index, page_size, type, start_time, end_time, order_type).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AHCBaseResponse<GetBillInfoListNewResModel>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onNext(AHCBaseResponse<GetBillInfoListNewResModel> res) {
                if (null != listener) {
                    // When a reply carries no model, its retcode and prompt are logged and
                    // showBillList is not called for that page.
                    if (null != res.model)
                        listener.showBillList(page_index, res.model);
                    else
                        listener.logMessage(res.retcode, res.msg.prompt);
                }
            }

            @Override
            public void onError(Throwable e) {
                ResponseException exception = ResponseException.convertThrowable(e);
                if (null != listener) {
                    // onComplete does not follow onError, so the dialog is dismissed here too,
                    // after the converted code and message are logged.
                    listener.logMessage(exception.getResultCode(), exception.getResultMessage().message);
                    listener.dismissProgressDialog();
                }
            }

            @Override
            public void onComplete() {
                if (null != listener)
                    listener.dismissProgressDialog();
            }
        });
    }
}
