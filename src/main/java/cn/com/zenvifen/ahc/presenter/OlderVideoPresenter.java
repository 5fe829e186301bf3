/*
 * Fetches content detail pages from the repository and hands the results to a listener as UI
 * callbacks; for content that belongs to an album it also fetches the album's list. Each load
 * method shows a progress dialog and subscribes to a repository Observable delivered on the
 * Android main thread. It adds the Disposable to the inherited disposables collection and
 * dismisses the dialog in onComplete or onError. A missing model or a stream error becomes an
 * integer code and a message for showError. loadVideoDetail differs from loadContentDetail only in
 * chaining loadAlbumContent when the returned content carries a non-empty album id.
 */
package cn.com.zenvifen.ahc.presenter;

import android.text.TextUtils;

import cn.com.zenvifen.ahc.listener.OlderVideoPresenterListener;
import cn.com.zenvifen.ahc_repository.mciLifeModel.GetContentByAlbumResModel;
import cn.com.zenvifen.ahc_repository.mciLifeModel.MciLifeResponse;
import cn.com.zenvifen.ahc_repository.model.ContentDetailPageResModel;
import cn.com.zenvifen.ahc_repository.network.MciLifeResponseException;
import cn.com.zenvifen.ahc_repository.repository.MciLifeRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class OlderVideoPresenter extends cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter {

    /**
     * Source of both the detail and the album requests; every load method calls it without a null
     * check, so it must be supplied at construction.
     */
    private MciLifeRepository repository;
    private OlderVideoPresenterListener listener;

    public OlderVideoPresenter(OlderVideoPresenterListener listener, MciLifeRepository repository) {
        this.listener = listener;
        this.repository = repository;
    }

    public void loadVideoDetail(int id, int type) {
        if (listener != null) {
            // The dialog stays up until onComplete or onError runs; onNext by itself never
            // dismisses it.
            listener.showProgressDialog();
        }
        // observeOn moves only the downstream callbacks onto the main thread so the listener can
        // update views; the thread the request itself runs on is set by the repository.
        repository.getContentDetailPage(id, type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MciLifeResponse<ContentDetailPageResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeps this subscription in the inherited disposables collection
                        // alongside every other request this presenter starts.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(MciLifeResponse<ContentDetailPageResModel> value) {
                        if (value.model != null) {
                            listener.showContentDetailPage(value.model);
                            // the content belongs to an album: load the album's contents too
                            if (value.model.contentInfo != null && !TextUtils.isEmpty(value.model.contentInfo.albumId)) {
                                // Starts a second request from inside this callback; it shows its
                                // own progress dialog and reports through showAlbumContent with
                                // its own completion and error handling.
                                loadAlbumContent(value.model.contentInfo.albumId);
                            }
                        } else {
                            int resultCode;
                            try {
                                // resultCode arrives as a string, so a null or non-numeric value
                                // such as "E01" makes parseInt throw and the catch maps it to -1;
                                // stream errors below use -2, so the listener can tell the two
                                // failure kinds apart.
                                resultCode = Integer.parseInt(value.resultCode);
                            } catch (Exception e) {
                                resultCode = -1;
                            }
                            listener.showError(resultCode, value.resultDesc);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // convertThrowable turns any Throwable into the repository's exception
                        // type, so the code and message are read the same way for every kind of
                        // failure.
                        MciLifeResponseException exception = MciLifeResponseException.convertThrowable(e);
                        if (listener != null) {
                            int resultCode;
                            try {
                                resultCode = Integer.parseInt(exception.getResultCode());
                            } catch (Exception e1) {
                                // An unparseable code from a failed stream becomes -2, distinct
                                // from the -1 used for a response body without a model.
                                resultCode = -2;
                            }
                            listener.showError(resultCode, exception.getResultMessage());
                            // RxJava never calls onComplete after onError, so the dialog has to be
                            // dismissed here as well.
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
     * Uses the same request and error handling as loadVideoDetail but never follows up with an
     * album request.
     */
    public void loadContentDetail(int id, int type) {
        if (listener != null) {
            listener.showProgressDialog();
        }

        repository.getContentDetailPage(id, type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MciLifeResponse<ContentDetailPageResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(MciLifeResponse<ContentDetailPageResModel> value) {
                        if (value.model != null) {
                            listener.showContentDetailPage(value.model);
                        } else {
                            int resultCode;
                            try {
                                resultCode = Integer.parseInt(value.resultCode);
                            } catch (Exception e) {
                                resultCode = -1;
                            }
                            listener.showError(resultCode, value.resultDesc);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        MciLifeResponseException exception = MciLifeResponseException.convertThrowable(e);
                        if (listener != null) {
                            int resultCode;
                            try {
                                resultCode = Integer.parseInt(exception.getResultCode());
                            } catch (Exception e1) {
                                resultCode = -2;
                            }
                            listener.showError(resultCode, exception.getResultMessage());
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
     * Called only from loadVideoDetail's onNext, and only once a non-empty album id is known.
     */
    private void loadAlbumContent(String albumId) {
        if (listener != null) {
            listener.showProgressDialog();
        }
        // Passes 0 and Integer.MAX_VALUE as the two numeric arguments ahead of the album id; this
        // presenter makes no further album request, so whatever this single response holds is all
        // that showAlbumContent receives.
        repository.getContentByAlbum(0, Integer.MAX_VALUE, albumId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MciLifeResponse<GetContentByAlbumResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(MciLifeResponse<GetContentByAlbumResModel> value) {
                        if (value.model != null) {
                            listener.showAlbumContent(value.model);
                        } else {
                            int resultCode;
                            try {
                                resultCode = Integer.parseInt(value.resultCode);
                            } catch (Exception e) {
                                // As in the detail handlers, a missing or non-numeric resultCode
                                // is reported as -1.
                                resultCode = -1;
                            }
                            listener.showError(resultCode, value.resultDesc);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        MciLifeResponseException exception = MciLifeResponseException.convertThrowable(e);
                        if (listener != null) {
                            int resultCode;
                            try {
                                resultCode = Integer.parseInt(exception.getResultCode());
                            } catch (Exception e1) {
                                resultCode = -2;
                            }
                            listener.showError(resultCode, exception.getResultMessage());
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
