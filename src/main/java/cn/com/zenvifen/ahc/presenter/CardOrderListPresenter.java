/*
 * Loads two paged lists from the goods repository, card orders and consume deduction orders, and
 * passes each to its own listener callback on the Android main thread. Both methods follow the
 * same steps. They show a dialog, subscribe, and add the subscription to the inherited
 * disposables. A non-null model goes to the matching callback, otherwise the retcode and prompt
 * are logged. Errors are converted through ResponseException, and the dialog is dismissed on error
 * or completion.
 */
package cn.com.zenvifen.ahc.presenter;

import cn.com.zenvifen.ahc.listener.CardOrderListPresenterListener;
import cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetCardOrderListResModel;
import cn.com.zenvifen.ahc_repository.model.GetConsumeDeductionOrderListResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.CommonRepository;
import cn.com.zenvifen.ahc_repository.repository.GoodsRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class CardOrderListPresenter extends BasePresenter {
  private CommonRepository commonRepository;
  private GoodsRepository goodsRepository;
  /**
   * May be null; every call on it is guarded, so results are dropped when no listener is attached.
   */
  private CardOrderListPresenterListener listener;

  public CardOrderListPresenter(CardOrderListPresenterListener listener, CommonRepository commonRepository, GoodsRepository goodsRepository) {
    this.listener = listener;
    this.commonRepository = commonRepository;
    this.goodsRepository = goodsRepository;
  }

  /**
   * start and count are forwarded unchanged; for example, loadCardOrderList(0, 20) issues
   * getCardOrderList(0, 20).
   */
  public void loadCardOrderList(int start, int count) {
    if (listener != null) {
      listener.showProgressDialog();
    }

    goodsRepository.getCardOrderList(start, count)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<AHCBaseResponse<GetCardOrderListResModel>>() {
          @Override
          public void onSubscribe(Disposable d) {
            disposables.add(d);
          }

          @Override
          public void onNext(AHCBaseResponse<GetCardOrderListResModel> value) {
            if (listener != null) {
              if (value.model != null) {
                // The whole list model is passed on as received, without any paging bookkeeping in
                // the presenter.
                listener.onCardOrderListLoaded(value.model);
              } else {
                listener.logMessage(value.retcode, value.msg.prompt);
              }
            }
          }

          @Override
          public void onError(Throwable e) {
            ResponseException responseException = ResponseException.convertThrowable(e);
            if (listener != null) {
              listener.logMessage(responseException.getResultCode(), responseException.getResultMessage().message);
              // onComplete is not called after onError, so the dialog is dismissed here on
              // failure.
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
   * Works independently of loadCardOrderList. If both run at once, each makes its own show and
   * dismiss calls on the listener.
   */
  public void loadConsumeDeductionOrderList(int start, int count) {
    if (listener != null) {
      listener.showProgressDialog();
    }

    goodsRepository.getConsumeDeductionOrderList(start, count)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<AHCBaseResponse<GetConsumeDeductionOrderListResModel>>() {
          @Override
          public void onSubscribe(Disposable d) {
            disposables.add(d);
          }

          @Override
          public void onNext(AHCBaseResponse<GetConsumeDeductionOrderListResModel> value) {
            if (listener != null) {
              if (value.model != null) {
                // The consume deduction model goes to its own callback, separate from the card
                // order list.
                listener.onConsumeDeductionOrderListLoaded(value.model);
              } else {
                listener.logMessage(value.retcode, value.msg.prompt);
              }
            }
          }

          @Override
          public void onError(Throwable e) {
            ResponseException responseException = ResponseException.convertThrowable(e);
            if (listener != null) {
              listener.logMessage(responseException.getResultCode(), responseException.getResultMessage().message);
              // Logging comes before dismissing, as in the card order list path.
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
}
