/*
 * Builds and posts each contract request. A query model carrying one id is wrapped with the
 * caller's token in a BaseRequest and sent through HttpClientHelper.postMobile to the CONTRACT
 * module on the stored host. The three public calls differ only in the query model, the api code
 * and the class the response data is typed as. The instance is a lazily created singleton, so both
 * host and context come from the first getInstance call. Nothing here subscribes; each call
 * returns the Observable that postMobile builds.
 */
package cn.com.zenvifen.ahc.activity.wdht;

import android.content.Context;

import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.BaseRequest;
import cn.com.zenvifen.ahc_repository.network.HttpClientHelper;

import io.reactivex.Observable;

/**
 * 合同接口，请求发往 contract 模块
 */
public class ContractRemoteData {
    /**
     * Stays null until getInstance assigns it, right after the constructor runs; postContract
     * reads it for every request.
     */
    private String host;
    private Context context;

    private static ContractRemoteData instance = null;

    private ContractRemoteData(Context context) {
        this.context = context;
    }

    /**
     * Only the first call's host is kept.
     */
    public static ContractRemoteData getInstance(Context context, String host) {
        if (instance == null) {
            instance = new ContractRemoteData(context);
            instance.host = host;
        }
        return instance;
    }

    /**
     * Fixes the two null arguments and the CONTRACT module for every call. tClass tells postMobile
     * which type to read the response data as, matching the Observable's T.
     */
    private <T> Observable<AHCBaseResponse<T>> postContract(String method, BaseRequest baseRequest, Class<T> tClass) {
        return HttpClientHelper.postMobile(host, null, null, Constant.ApiModule.CONTRACT, method, baseRequest, tClass);
    }

    /**
     * Example: contract id "c1" becomes a GetContractDetailInfoPostModel whose contract_id is
     * "c1". It is sent under GET_CONTRACT_DETAIL_INFO and the result is typed as SummaryModel.
     */
    public Observable<AHCBaseResponse<SummaryModel>> getContractDetailInfo(String contractId, String token) {
        GetContractDetailInfoPostModel postModel = new GetContractDetailInfoPostModel(contractId);
        BaseRequest<GetContractDetailInfoPostModel> baseRequest = new BaseRequest<>(postModel, token);
        return postContract(Constant.ApiCode.GET_CONTRACT_DETAIL_INFO, baseRequest, SummaryModel.class);
    }

    public Observable<AHCBaseResponse<GetRentContractDetailResModel>> getRentContractDetail(String contractId, String token) {
        GetRentContractDetailPostModel postModel = new GetRentContractDetailPostModel(contractId);
        BaseRequest<GetRentContractDetailPostModel> baseRequest = new BaseRequest<>(postModel, token);
        return postContract(Constant.ApiCode.GET_RENT_CONTRACT_DETAIL, baseRequest, GetRentContractDetailResModel.class);
    }

    public Observable<AHCBaseResponse<GetUserContractResModel>> getContractList(String userId, String token) {
        GetUserContractPostModel postModel = new GetUserContractPostModel(userId);
        BaseRequest<GetUserContractPostModel> baseRequest = new BaseRequest<>(postModel, token);
        return postContract(Constant.ApiCode.GET_CONTRACT_LIST, baseRequest, GetUserContractResModel.class);
    }
}
