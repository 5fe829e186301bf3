/*
 * Drives an address edit screen: saving or deleting an address through the user repository and
 * loading area lists through the common repository, with each result sent to the listener. Each
 * public method shows the listener's progress dialog and subscribes to one or more repository
 * requests observed on the main thread. It adds every Disposable to the disposables collection
 * inherited from the general-UI base presenter and closes the dialog from onError or onComplete.
 * loadAreas starts up to three area requests at once and uses the three loaded flags so the dialog
 * closes only after the last of them ends.
 */
package cn.com.zenvifen.ahc.presenter;

import android.content.Context;
import android.text.TextUtils;

import cn.com.zenvifen.ahc.listener.AddressDetailPresenterListener;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetAreaListResModel;
import cn.com.zenvifen.ahc_repository.model.UpdateAddressInfoResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.ahc_repository.repository.CommonRepository;
import cn.com.zenvifen.ahc_repository.repository.UserRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * The parent is written with its full package because this package has its own BasePresenter,
 * which the simple name would resolve to instead.
 */
public class AddressDetailPresenter extends cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter {

    /**
     * The progress-dialog and error paths check this for null before calling it.
     */
    private AddressDetailPresenterListener listener;
    private UserRepository userRepository;
    private CommonRepository commonRepository;

    /* 省、市、区请求是否已结束，全部结束后才关闭进度框 */
    private boolean provinceLoaded;
    /**
     * Each flag becomes true when its request ends through onComplete or onError, or at once in
     * loadAreas when the code that request needs is empty, so a skipped request never holds the
     * dialog open.
     */
    private boolean cityLoaded;
    private boolean districtLoaded;

    /**
     * Both repositories are obtained from Injection with the given Context; only the listener is
     * kept as passed in.
     */
    public AddressDetailPresenter(AddressDetailPresenterListener listener, Context context) {
        this.listener = listener;
        userRepository = Injection.provideUserRepository(context);
        commonRepository = Injection.provideCommonRepository(context);
    }

    /**
     * 添加/修改地址
     */
    public void updateAddress(int addressId, String receiver, String phone, String address, String zip, int defaultAddress) {
        // The dialog is shown before subscribing and closed in whichever of onError or onComplete
        // ends the stream, since an RxJava stream ends with only one of the two.
        if (listener != null) {
            listener.showProgressDialog();
        }
        userRepository.updateAddressInfo(addressId, receiver, phone, address, zip, defaultAddress)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<UpdateAddressInfoResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Held in the inherited disposables together with the presenter's other
                        // subscriptions; every subscription in this class does the same.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<UpdateAddressInfoResModel> ahcBaseResponse) {
                        // A response counts as a success only when both it and its model are
                        // present, and the server prompt is handed over along with the model.
                        if(ahcBaseResponse != null && ahcBaseResponse.model != null) {
                            listener.onAddressUpdated(ahcBaseResponse.model, ahcBaseResponse.msg.prompt);
                        } else {
                            listener.logMessage(ahcBaseResponse.retcode, ahcBaseResponse.msg.prompt);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // convertThrowable turns any Throwable into a ResponseException, whose
                        // result code and message text are what logMessage receives.
                        ResponseException exception = ResponseException.convertThrowable(e);
                        if(listener != null) {
                            listener.logMessage(exception.getResultCode(), exception.getResultMessage().message);
                            // Closed here as well as in onComplete because a stream that fails
                            // never reaches onComplete.
                            listener.dismissProgressDialog();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if(listener != null) {
                            listener.dismissProgressDialog();
                        }
                    }
                });
    }

    /**
     * 删除地址
     */
    public void deleteAddress(int addressId) {
        // Follows the same show, subscribe and dismiss sequence as updateAddress, with only the
        // address id sent to the repository.
        if (listener != null) {
            listener.showProgressDialog();
        }
        userRepository.deleteAddress(addressId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<Object> ahcBaseResponse) {
                        if(ahcBaseResponse != null) {
                            listener.onAddressFailed(ahcBaseResponse.msg.prompt);
                        } else {
                            listener.logMessage(ahcBaseResponse.retcode, ahcBaseResponse.msg.prompt);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ResponseException exception = ResponseException.convertThrowable(e);
                        if(listener != null) {
                            listener.logMessage(exception.getResultCode(), exception.getResultMessage().message);
                            listener.dismissProgressDialog();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if(listener != null) {
                            listener.dismissProgressDialog();
                        }
                    }
                });
    }

    /**
     * 获取省市信息
     */
    public void loadArea(int type, String code) {
        if (listener != null) {
            listener.showProgressDialog();
        }
        // The type and code are passed to getAreaList unchanged; loadAreas sends this same request
        // with types 1, 2 and 3.
        commonRepository.getAreaList(type, code)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetAreaListResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetAreaListResModel> ahcBaseResponse) {
                        if (ahcBaseResponse != null && ahcBaseResponse.model != null) {
                            // With a model present, type 1 goes to onSubAreaListLoaded, 2 to
                            // onAreaDetailLoaded and 3 to onAreaListLoaded; any other type gets no
                            // success callback, though the dialog still closes on completion.
                            if(type == 1) {
                                listener.onSubAreaListLoaded(ahcBaseResponse.model);
                            } else if(type == 2) {
                                listener.onAreaDetailLoaded(ahcBaseResponse.model);
                            } else if (type == 3) {
                                listener.onAreaListLoaded(ahcBaseResponse.model);
                            }
                        } else {
                            listener.logMessage(ahcBaseResponse.retcode, ahcBaseResponse.msg.prompt);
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
     * 获取省市区信息
     */
    public void loadAreas(final String provinceCode, final String cityCode) {
        // Reset before any request starts so flags left true by an earlier call cannot close this
        // call's dialog before its own requests end.
        provinceLoaded = false;
        cityLoaded = false;
        districtLoaded = false;
        if (listener != null) {
            listener.showProgressDialog();
        }
        // This first request always runs, with type 1 and code "0" whatever codes are passed in,
        // and its model goes to onSubAreaListLoaded.
        commonRepository.getAreaList(1, "0")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<GetAreaListResModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AHCBaseResponse<GetAreaListResModel> ahcBaseResponse) {
                        if (ahcBaseResponse != null && ahcBaseResponse.model != null) {
                            listener.onSubAreaListLoaded(ahcBaseResponse.model);
                        } else {
                            listener.logMessage(ahcBaseResponse.retcode, ahcBaseResponse.msg.prompt);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The flag is set before the check so the other handlers see this request
                        // as finished; the dialog closes here only if the other two have already
                        // ended.
                        provinceLoaded = true;
                        ResponseException exception = ResponseException.convertThrowable(e);
                        if (listener != null) {
                            listener.logMessage(exception.getResultCode(), exception.getResultMessage().message);
                            if (cityLoaded && districtLoaded) {
                                listener.dismissProgressDialog();
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        provinceLoaded = true;
                        if (listener != null) {
                            if (cityLoaded && districtLoaded) {
                                listener.dismissProgressDialog();
                            }
                        }
                    }
                });
        // With no provinceCode the type 2 and type 3 requests are both skipped and their flags set
        // at once. Checking provinceLoaded covers a first request that has already ended;
        // otherwise that request's own onComplete or onError closes the dialog when it finds these
        // flags true.
        if(TextUtils.isEmpty(provinceCode)) {
            cityLoaded = true;
            districtLoaded = true;
            if (listener != null) {
                if (provinceLoaded) {
                    listener.dismissProgressDialog();
                }
            }
        } else {
            // Type 2 request for the given province code; its model goes to onAreaDetailLoaded.
            commonRepository.getAreaList(2, provinceCode)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<AHCBaseResponse<GetAreaListResModel>>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(AHCBaseResponse<GetAreaListResModel> ahcBaseResponse) {
                            if (ahcBaseResponse != null && ahcBaseResponse.model != null) {
                                listener.onAreaDetailLoaded(ahcBaseResponse.model);
                            } else {
                                listener.logMessage(ahcBaseResponse.retcode, ahcBaseResponse.msg.prompt);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Same pattern as the first request: mark this one done, report the
                            // error, and close only if the other two flags are already true.
                            cityLoaded = true;
                            ResponseException exception = ResponseException.convertThrowable(e);
                            if (listener != null) {
                                listener.logMessage(exception.getResultCode(), exception.getResultMessage().message);
                                if (provinceLoaded && districtLoaded) {
                                    listener.dismissProgressDialog();
                                }
                            }
                        }

                        @Override
                        public void onComplete() {
                            cityLoaded = true;
                            if (listener != null) {
                                if (provinceLoaded && districtLoaded) {
                                    listener.dismissProgressDialog();
                                }
                            }
                        }
                    });
            // The type 3 request is reached only when provinceCode is non-empty, so a cityCode
            // given with an empty provinceCode is ignored. Example: provinceCode "A" with an empty
            // cityCode starts two requests and sets districtLoaded here. If the first request
            // completes first, it sees cityLoaded false and leaves the dialog open. When the type
            // 2 request then completes, it finds provinceLoaded and districtLoaded true and closes
            // the dialog.
            if(TextUtils.isEmpty(cityCode)) {
                districtLoaded = true;
                if (listener != null) {
                    if (provinceLoaded && cityLoaded) {
                        listener.dismissProgressDialog();
                    }
                }
            } else {
                // Type 3 request for cityCode; its model goes to onAreaListLoaded, and its
                // handlers mirror the other two using districtLoaded.
                commonRepository.getAreaList(3, cityCode)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<AHCBaseResponse<GetAreaListResModel>>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                disposables.add(d);
                            }

                            @Override
                            public void onNext(AHCBaseResponse<GetAreaListResModel> ahcBaseResponse) {
                                if (ahcBaseResponse != null && ahcBaseResponse.model != null) {
                                    listener.onAreaListLoaded(ahcBaseResponse.model);
                                } else {
                                    listener.logMessage(ahcBaseResponse.retcode, ahcBaseResponse.msg.prompt);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                districtLoaded = true;
                                ResponseException exception = ResponseException.convertThrowable(e);
                                if (listener != null) {
                                    listener.logMessage(exception.getResultCode(), exception.getResultMessage().message);
                                    if (provinceLoaded && cityLoaded) {
                                        listener.dismissProgressDialog();
                                    }
                                }
                            }

                            @Override
                            public void onComplete() {
                                districtLoaded = true;
                                if (listener != null) {
                                    if (provinceLoaded && cityLoaded) {
                                        listener.dismissProgressDialog();
                                    }
                                }
                            }
                        });
            }
        }
    }
}
