/*
 * Sits between screens and ContractRemoteData and adds the client token that LocalData holds at
 * the moment each call is made. Because of this, a token changed after startup is used by the next
 * request. The singleton keeps the first LocalData and ContractRemoteData it receives, and any
 * later getInstance arguments are ignored.
 */
package cn.com.zenvifen.ahc.activity.wdht;

import android.support.annotation.NonNull;

import cn.com.zenvifen.ahc_repository.datasource.local.LocalData;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;

import io.reactivex.Observable;

/**
 * Process-wide singleton for the contract details and a member's contracts; every call sends the
 * stored client token.
 */
public class ContractRepository {
    private static ContractRepository instance;
    private LocalData localData;
    private ContractRemoteData remoteData;

    private ContractRepository(@NonNull LocalData localData, @NonNull ContractRemoteData remoteData) {
        this.localData = localData;
        this.remoteData = remoteData;
    }

    public static ContractRepository getInstance(@NonNull LocalData localData, @NonNull ContractRemoteData remoteData) {
        if (instance == null) {
            instance = new ContractRepository(localData, remoteData);
        }
        return instance;
    }

    /**
     * 合同明细
     */
    public Observable<AHCBaseResponse<SummaryModel>> getContractDetail(String contractId) {
        // The token is read on every call instead of being stored in a field, and whatever
        // getClientToken returns, null included, is handed straight to the remote call.
        return remoteData.getContractDetailInfo(contractId, localData.getClientToken());
    }

    /**
     * 租赁合同详情
     */
    public Observable<AHCBaseResponse<GetRentContractDetailResModel>> getRentContractDetail(String contractId) {
        return remoteData.getRentContractDetail(contractId, localData.getClientToken());
    }

    /**
     * 会员的合同列表
     */
    public Observable<AHCBaseResponse<GetUserContractResModel>> getUserContract(String userId) {
        return remoteData.getContractList(userId, localData.getClientToken());
    }
}
