/*
 * Loads the detail page of an audio content item from MciLifeRepository and, in one variant,
 * follows it with the list of items in the same album, delivering results to an
 * OlderAudioPresenterListener on the main thread. loadAudioDetail and loadAudioDetailWithAlbum
 * send the same request and handle it the same way. loadAudioDetailWithAlbum also calls the
 * private loadAlbumAudios when the returned contentInfo has a non-empty albumId. Every request
 * shows a progress dialog, registers its Disposable with the inherited disposables and dismisses
 * the dialog when it ends. Responses without a model report the string resultCode parsed as a
 * number (-1 if that fails) through logMessage, and failures fall back to -2.
 */
package cn.com.zenvifen.ahc.presenter;

import android.text.TextUtils;

import cn.com.zenvifen.ahc.listener.OlderAudioPresenterListener;
import cn.com.zenvifen.ahc_repository.mciLifeModel.GetContentByAlbumResModel;
import cn.com.zenvifen.ahc_repository.mciLifeModel.MciLifeResponse;
import cn.com.zenvifen.ahc_repository.model.ContentDetailPageResModel;
import cn.com.zenvifen.ahc_repository.network.MciLifeResponseException;
import cn.com.zenvifen.ahc_repository.repository.MciLifeRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 中老年大学有声读物详情界面 P层
 */

public class OlderAudioPresenter extends cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter {

    private OlderAudioPresenterListener listener;
    private MciLifeRepository mciLifeRepository;

    public OlderAudioPresenter(OlderAudioPresenterListener listener, MciLifeRepository mciLifeRepository) {
        this.listener = listener;
        this.mciLifeRepository = mciLifeRepository;
    }

    /**
     * Chains a second request: the album list is fetched only after the detail response has been
     * shown, and only if that response names an album.
     */
    public void loadAudioDetailWithAlbum(int contentId, final int type) {
        if(listener != null){
            listener.showProgressDialog();
        }
        mciLifeRepository.getContentDetailPage(contentId, type)    //获取有声读物内容详情
                .observeOn(AndroidSchedulers.mainThread())    //Rxjava指定订阅方运行线程
                .subscribe(new Observer<MciLifeResponse<ContentDetailPageResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(MciLifeResponse<ContentDetailPageResModel> response) {
                        // The detail is shown before the album request starts, so
                        // showContentDetailPage always runs before showAlbumContent for the same
                        // call.
                        if (response.model != null) {
                            listener.showContentDetailPage(response.model);
                            // Both contentInfo and its albumId are checked; TextUtils.isEmpty is
                            // true for null and for "", and either case skips the album request.
                            if (response.model.contentInfo != null && !TextUtils.isEmpty(response.model.contentInfo.albumId)) {
                                // loadAlbumAudios calls showProgressDialog again, and each of the
                                // two requests then calls dismissProgressDialog when it ends.
                                loadAlbumAudios(response.model.contentInfo.albumId);
                            }
                        } else {
                            // -1 stays when parsing fails: Integer.parseInt throws
                            // NumberFormatException for null or for non-numeric text such as
                            // "E01", and the empty catch keeps the default, while "500" would
                            // become 500.
                            int resultCode = -1;
                            try {
                                resultCode = Integer.parseInt(response.resultCode);
                            } catch (Exception ignored) {

                            }
                            listener.logMessage(resultCode, response.resultDesc);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        MciLifeResponseException mciException = MciLifeResponseException.convertThrowable(e);
                        if (listener != null) {
                            // -2 marks a failure whose code is not numeric, a different value from
                            // the -1 used for responses without a model.
                            int resultCode = -2;
                            try {
                                resultCode = Integer.parseInt(mciException.getResultCode());
                            } catch (Exception ignored) {

                            }
                            listener.logMessage(resultCode, mciException.getResultMessage());
                            listener.dismissProgressDialog();    //关闭页面加载进度条
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (listener != null)
                            listener.dismissProgressDialog();     //关闭页面加载进度条
                    }
                });
    }

    /**
     * Same request and handling as loadAudioDetailWithAlbum, without the follow-up album request;
     * contentId and type go to the repository unchanged.
     */
    public void loadAudioDetail(int contentId, int type) {
        if(listener != null){
            listener.showProgressDialog();
        }
        mciLifeRepository.getContentDetailPage(contentId, type)    //获取有声读物内容详情
                .observeOn(AndroidSchedulers.mainThread())    //Rxjava指定订阅方运行线程
                .subscribe(new Observer<MciLifeResponse<ContentDetailPageResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(MciLifeResponse<ContentDetailPageResModel> response) {
                        if (response.model != null) {
                            listener.showContentDetailPage(response.model);
                        } else {
                            int resultCode = -1;
                            try {
                                resultCode = Integer.parseInt(response.resultCode);
                            } catch (Exception ignored) {

                            }
                            listener.logMessage(resultCode, response.resultDesc);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        MciLifeResponseException mciException = MciLifeResponseException.convertThrowable(e);
                        if (listener != null) {
                            int resultCode = -2;
                            try {
                                resultCode = Integer.parseInt(mciException.getResultCode());
                            } catch (Exception ignored) {

                            }
                            listener.logMessage(resultCode, mciException.getResultMessage());
                            listener.dismissProgressDialog();    //关闭页面加载进度条
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (listener != null)
                            listener.dismissProgressDialog();     //关闭页面加载进度条
                    }
                });
    }

    /**
     * contentId receives the albumId from the detail response; 0 and Integer.MAX_VALUE are passed
     * with it as the first two arguments of getContentByAlbum.
     */
    private void loadAlbumAudios(String contentId) {
        if(listener != null){
            listener.showProgressDialog();
        }
        mciLifeRepository.getContentByAlbum(0, Integer.MAX_VALUE, contentId)    //获取专辑下的有声读物列表
                .observeOn(AndroidSchedulers.mainThread())    //Rxjava指定订阅方运行线程
                .subscribe(new Observer<MciLifeResponse<GetContentByAlbumResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(MciLifeResponse<GetContentByAlbumResModel> response) {
                        if (response.model != null) {
                            // The album model is passed to the listener as it is; a response
                            // without one falls back to logMessage with the parsed code.
                            listener.showAlbumContent(response.model);
                        } else {
                            int resultCode = -1;
                            try {
                                resultCode = Integer.parseInt(response.resultCode);
                            } catch (Exception ignored) {

                            }
                            listener.logMessage(resultCode, response.resultDesc);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The Throwable is mapped to an MciLifeResponseException, whose string
                        // code is parsed the same way, and -2 is kept if parsing fails.
                        MciLifeResponseException mciException = MciLifeResponseException.convertThrowable(e);
                        if (listener != null) {
                            int resultCode = -2;
                            try {
                                resultCode = Integer.parseInt(mciException.getResultCode());
                            } catch (Exception ignored) {

                            }
                            listener.logMessage(resultCode, mciException.getResultMessage());
                            listener.dismissProgressDialog();    //关闭页面加载进度条
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (listener != null)
                            listener.dismissProgressDialog();     //关闭页面加载进度条
                    }
                });
    }
}
