/*
 * Loads one bill's detail for the transaction screen and, when that bill's order_type is 1, goes
 * on to load the matching order detail. Each load shows the listener's progress dialog, then calls
 * UserRepository and receives the results on the Android main thread. It hands the model to the
 * listener, or hands it a code and message to log. Each subscription is added to the disposables
 * collection inherited from BasePresenter. Every callback checks the listener for null first, so a
 * null listener leaves the requests running with no UI output.
 */
package cn.com.zenvifen.ahc.presenter;

import cn.com.zenvifen.ahc.listener.TransactionDetailPresenterListener;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetBillInfoDetailNewResModel;
import cn.com.zenvifen.ahc_repository.model.GetOrderDetailResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.UserRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Describe:交易（订单）详情
 */

public class TransactionDetailPresenter extends cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter {
    /**
     * Sole receiver of UI output, from both this request and the chained order request.
     */
    private TransactionDetailPresenterListener listener;
    private UserRepository userRepository;

    public TransactionDetailPresenter(TransactionDetailPresenterListener listener, UserRepository userRepository) {
        this.listener = listener;
        this.userRepository = userRepository;
    }

    /**
     * bill_id goes to getBillInfoDetailNew unchanged; the order request can only start from this
     * method's success path.
     */
    public void loadBillDetail(String bill_id) {
        if (null != listener)
            listener.showProgressDialog();

        // observeOn delivers every callback on the main thread so the listener may touch views;
        // the thread the request itself runs on is left to the repository.
        userRepository.getBillInfoDetailNew(bill_id).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AHCBaseResponse<GetBillInfoDetailNewResModel>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onNext(AHCBaseResponse<GetBillInfoDetailNewResModel> res) {
                if (null != listener) {
                    if (null != res.model) {
                        listener.showBillDetail(res.model);

                        // Only order_type 1 starts the second request, using the bill's own
                        // order_id. Example: a bill with order_type 2 stops after showBillDetail,
                        // and its onComplete dismisses the dialog.
                        if (res.model.order_type == 1) {
                            loadOrderDetail(res.model.order_id);
                        }
                    } else {
                        // A reply without a model is treated as a server-side failure and logged
                        // with its retcode and prompt; onComplete still runs afterwards and
                        // dismisses the dialog.
                        listener.logMessage(res.retcode, res.msg.prompt);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // convertThrowable turns any failure into a ResponseException, so each error
                // yields one code and message pair.
                ResponseException exception = ResponseException.convertThrowable(e);
                if (null != listener) {
                    listener.logMessage(exception.getResultCode(), exception.getResultMessage().message);
                    // RxJava never calls onComplete after onError, so the dialog must also be
                    // dismissed here.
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

    /**
     * Reached only from loadBillDetail's onNext. It shows its own progress dialog and dismisses it
     * from its own onComplete or onError.
     */
    private void loadOrderDetail(String order_id) {
        if (null != listener)
            listener.showProgressDialog();

        userRepository.getOrderDetail(order_id).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AHCBaseResponse<GetOrderDetailResModel>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onNext(AHCBaseResponse<GetOrderDetailResModel> res) {
                if (null != listener) {
                    // Same rule as for the bill: a missing model becomes a logged retcode and
                    // prompt, and the order view is left as it was.
                    if (null != res.model)
                        listener.showOrderDetail(res.model);
                    else
                        listener.logMessage(res.retcode, res.msg.prompt);
                }
            }

            @Override
            public void onError(Throwable e) {
                ResponseException exception = ResponseException.convertThrowable(e);
                if (null != listener) {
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
