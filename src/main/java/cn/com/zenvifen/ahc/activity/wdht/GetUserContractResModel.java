/*
 * Plain response holder: the member's contracts plus two string fields returned alongside them,
 * with no logic of its own.
 */
package cn.com.zenvifen.ahc.activity.wdht;

import cn.com.zenvifen.ahc_repository.model.ContractModel;

import java.util.List;

/**
 * 会员的合同列表
 */
public class GetUserContractResModel {
    public List<ContractModel> contracts;
    /**
     * 一卡通号
     */
    public String nextPageToken;
    /**
     * 投资总金额（万元）
     */
    public String message;
}
