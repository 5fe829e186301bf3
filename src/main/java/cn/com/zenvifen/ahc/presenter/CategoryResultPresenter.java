/*
 * Fetches category results from MciLifeRepository and reports them to a
 * CategoryResultPresenterListener. loadCategoryResults shows a progress dialog, subscribes with
 * callbacks delivered on the Android main thread, and keeps the subscription in the disposables
 * container inherited from BasePresenter. A response carrying a model goes to
 * onCategoryResultLoaded, and one without a model is logged by its result code. The dialog is
 * hidden when the stream completes or fails.
 */
package cn.com.zenvifen.ahc.presenter;

import cn.com.zenvifen.ahc.listener.CategoryResultPresenterListener;
import cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter;
import cn.com.zenvifen.ahc_repository.mciLifeModel.GetListByCategoryResModel;
import cn.com.zenvifen.ahc_repository.mciLifeModel.MciLifeResponse;
import cn.com.zenvifen.ahc_repository.network.MciLifeResponseException;
import cn.com.zenvifen.ahc_repository.repository.MciLifeRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class CategoryResultPresenter extends BasePresenter {

    private CategoryResultPresenterListener listener;

    private MciLifeRepository repository;

    public CategoryResultPresenter(CategoryResultPresenterListener listener, MciLifeRepository repository) {
        this.listener = listener;
        this.repository = repository;
    }

    /**
     * The four time strings and the category id are passed unchanged to getListByCategory; this
     * method neither checks nor converts them.
     */
    public void loadCategoryResults(String songLastTime, String textLastTime, String videoLastTime, String albumLastTime, int categoryId) {
        if (listener != null) {
            listener.showProgressDialog();
        }
        repository.getListByCategory(songLastTime, textLastTime, videoLastTime, albumLastTime, categoryId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MciLifeResponse<GetListByCategoryResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeps the subscription in the container inherited from BasePresenter,
                        // alongside any other request this presenter has started.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(MciLifeResponse<GetListByCategoryResModel> response) {
                        // A response without a model is not passed on. Its result code is parsed
                        // into an int for logMessage, falling back to -1 when parsing fails, so
                        // "200" logs as 200 and "E01" logs as -1. The dialog stays up here and is
                        // hidden later by onComplete.
                        if (response == null || response.model == null) {
                            int code = -1;
                            try {
                                code = Integer.parseInt(response.resultCode);
                            } catch (Exception e) {
                                // non-numeric result code: keep -1
                            }
                            listener.logMessage(code, response.resultDesc);
                            return;
                        }
                        listener.onCategoryResultLoaded(response.model);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any Throwable is converted to MciLifeResponseException so a result code
                        // and message can be read. A code that does not parse as an int is logged
                        // as -2, which keeps it apart from the -1 used for model-less responses.
                        MciLifeResponseException exception = MciLifeResponseException.convertThrowable(e);
                        if (listener != null) {
                            int code = -2;
                            try {
                                code = Integer.parseInt(exception.getResultCode());
                            } catch (Exception ex) {
                                // non-numeric result code: keep -2
                            }
                            listener.logMessage(code, exception.getResultMessage());
                            listener.dismissProgressDialog();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Completion and error are the two terminal events, and only one of them
                        // arrives per subscription, so each one hides the dialog shown at the
                        // start.
                        if (listener != null) {
                            listener.dismissProgressDialog();
                        }
                    }
                });

    }

}
