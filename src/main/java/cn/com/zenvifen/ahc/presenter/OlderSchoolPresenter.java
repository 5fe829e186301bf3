/*
 * Loads content lists for category 51 from MciLifeRepository and delivers them to an
 * OlderSchoolPresenterListener on the main thread. loadSchoolList requests only the list for that
 * category. loadSchoolCategoriesAndList chains the category list and the content list with
 * Observable.concat, so both arrive through one observer. The four last-time strings are forwarded
 * unchanged to getListByCategory. Each request shows a progress dialog, registers its Disposable
 * with the inherited disposables, reports a missing model or a failure through logMessage, and
 * dismisses the dialog when the stream ends.
 */
package cn.com.zenvifen.ahc.presenter;

import cn.com.zenvifen.ahc.listener.OlderSchoolPresenterListener;
import cn.com.zenvifen.ahc_repository.mciLifeModel.GetCategoryListResModel;
import cn.com.zenvifen.ahc_repository.mciLifeModel.GetListByCategoryResModel;
import cn.com.zenvifen.ahc_repository.mciLifeModel.MciLifeResponse;
import cn.com.zenvifen.ahc_repository.network.MciLifeResponseException;
import cn.com.zenvifen.ahc_repository.repository.MciLifeRepository;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Holds only the listener and repository given to the constructor, so no state is shared between
 * requests apart from the inherited disposables.
 */
public class OlderSchoolPresenter extends cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter  {

    private OlderSchoolPresenterListener listener;
    private MciLifeRepository mciLifeRepository;

    public OlderSchoolPresenter(OlderSchoolPresenterListener listener, MciLifeRepository mciLifeRepository) {
        this.listener = listener;
        this.mciLifeRepository = mciLifeRepository;
    }
    /**
     * Loads the content list for category 51 with the given song, text, video and album last
     * times.
     */
    public void loadSchoolList(String songLastTime,String textLastTime,String videoLastTime,String albumLastTime){
        if(listener != null){
         listener.showProgressDialog();
        }

        // 51 is passed as the category argument, the same value that loadSchoolCategoriesAndList
        // passes to both of its requests.
        mciLifeRepository.getListByCategory(songLastTime,textLastTime,videoLastTime,albumLastTime,51)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MciLifeResponse<GetListByCategoryResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(MciLifeResponse<GetListByCategoryResModel> response) {
                        // With a model, showListByCategory runs; otherwise the string resultCode
                        // is parsed and stays -1 when it is null or not a number.
                        if(response.model != null){
                            listener.showListByCategory(response.model);
                        }else {
                            int resultCode = -1;
                            try{
                                resultCode  = Integer.parseInt(response.resultCode);
                            }catch (Exception ignored){

                        }
                            listener.logMessage(resultCode, response.resultDesc);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        MciLifeResponseException mciExceRepository = MciLifeResponseException.convertThrowable(e);
                        if (listener != null) {
                            // -2 is the fallback for a failure whose code cannot be parsed, a
                            // different value from the -1 used for responses without a model.
                            int resultCode = -2;
                            try {
                                resultCode = Integer.parseInt(mciExceRepository.getResultCode());
                            } catch (Exception ignored) {

                            }
                            listener.logMessage(resultCode, mciExceRepository.getResultMessage());
                            listener.dismissProgressDialog();//关闭加载动画
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (listener != null) {
                            listener.dismissProgressDialog();

                            //关闭加载动画
                        }
                    }
                });
        }

        /**
         * concat subscribes to getListByCategory only after getCategoryList completes, so
         * showCategoryList runs before showListByCategory; if the first request fails, onError
         * fires and the second request is never made.
         */
        public void loadSchoolCategoriesAndList(String songLastTime,String textLastTime,String videoLastTime,String albumLastTime){
        if (listener != null){
            listener.showProgressDialog();
        }

        // 先取分类列表，再取分类下的内容列表
        Observable.concat(mciLifeRepository.getCategoryList(51), mciLifeRepository.getListByCategory(songLastTime,textLastTime,videoLastTime,albumLastTime,51))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MciLifeResponse<?>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(MciLifeResponse<?> response) {

                        // The stream carries two model types, so the concrete class of
                        // response.model decides which show method runs; a model of any other type
                        // is ignored.
                        if (response.model != null){
                            if (response.model instanceof GetCategoryListResModel){
                                listener.showCategoryList(  (GetCategoryListResModel) response.model);
                            }else if (response.model instanceof GetListByCategoryResModel){
                                listener.showListByCategory( (GetListByCategoryResModel) response.model);
                            }

                        }else {
                            // Same parsing as in loadSchoolList: a code such as "12" becomes 12,
                            // while null or non-numeric text leaves -1.
                            int resultCode = -1;
                            try {
                                resultCode = Integer.parseInt(response.resultCode);
                            }catch (Exception ignored){

                            }
                            listener.logMessage(resultCode, response.resultDesc);
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        MciLifeResponseException mciLifeResponseException = MciLifeResponseException.convertThrowable(e);
                        if (listener != null) {
                            int resultCode = -2;
                            try {
                                resultCode = Integer.parseInt(mciLifeResponseException.getResultCode());
                            }catch (Exception ignored){

                            }
                            listener.logMessage(resultCode, mciLifeResponseException.getResultMessage());
                            listener.dismissProgressDialog();
                        }
                    }

                    // concat calls onComplete once, after both requests have finished, so the
                    // single dialog shown at the start is dismissed once.
                    @Override
                    public void onComplete() {
                        if (listener != null) {
                            listener.dismissProgressDialog();
                        }
                    }
                });
        }
}
