/*
 * Fetches the detail of one card order by id from the goods repository and passes it to a listener
 * on the Android main thread. A progress dialog is shown before subscribing. A response with a
 * model goes to onCardOrderDetailLoaded, and one without a model is logged with its retcode and
 * prompt. Stream errors are converted through ResponseException, and the dialog is dismissed on
 * error or completion.
 */
package cn.com.zenvifen.ahc.presenter;

import cn.com.zenvifen.ahc.listener.CardOrderDetailPresenterListener;
import cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetCardOrderDetailResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.GoodsRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class CardOrderDetailPresenter extends BasePresenter {
  private GoodsRepository goodsRepository;
  /**
   * May be null; each call on it is guarded.
   */
  private CardOrderDetailPresenterListener listener;

  public CardOrderDetailPresenter(CardOrderDetailPresenterListener listener, GoodsRepository goodsRepository) {
    this.listener = listener;
    this.goodsRepository = goodsRepository;
  }

  /**
   * cardOrderId is passed to getCardOrderDetail unchanged; no range check is made here.
   */
  public void loadCardOrderDetail(int cardOrderId) {
    if (listener != null) {
      listener.showProgressDialog();
    }
    goodsRepository.getCardOrderDetail(cardOrderId)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<AHCBaseResponse<GetCardOrderDetailResModel>>() {
          @Override
          public void onSubscribe(Disposable d) {
            // Adds the subscription to the inherited disposables collection.
            disposables.add(d);
          }

          @Override
          public void onNext(AHCBaseResponse<GetCardOrderDetailResModel> value) {
            if (listener != null) {
              if (value.model != null) {
                listener.onCardOrderDetailLoaded(value.model);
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
              // Logging happens before dismissing, and onComplete is skipped after an error, so
              // this is the only dismissal on failure.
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
