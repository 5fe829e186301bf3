/*
 * Pure static checks on a contract's status name and type id, which the detail screen uses to pick
 * which rows to show and which icon to draw.
 */
package cn.com.zenvifen.ahc.activity.wdht;

import cn.com.zenvifen.ahc.R;

/**
 * 合同状态和类型的判断
 */
public class ContractDataHelper {

    /**
     * 审核中
     */
    public static final String STATUS_REVIEWING = "审核中";
    /**
     * 审核不通过
     */
    public static final String STATUS_REJECTED = "审核不通过";

    /**
     * 更名转来的合同在审核中或审核不通过时，详情显示修改会员信息的原因和说明图片
     */
    public static boolean isReviewable(String contractStatusName, int isChangeFromContract) {
        // Both conditions are needed, so a rejected contract with isChangeFromContract 0 returns
        // false. A null status name also gives false, because equals is called on the constant.
        return isChangeFromContract == 1 && (STATUS_REVIEWING.equals(contractStatusName) || isRejected(contractStatusName));
    }

    public static boolean isRejected(String contractStatusName) {
        return STATUS_REJECTED.equals(contractStatusName);
    }

    /**
     * 合同类型图标：2 销售合约用消费图标，其他类型用权益图标
     */
    public static int getContractIcon(int contractTypeId) {
        return contractTypeId == 2 ? R.drawable.ic_contract_consumption : R.drawable.ic_contract_power;
    }
}
