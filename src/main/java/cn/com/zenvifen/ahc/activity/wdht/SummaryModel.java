/*
 * Holds one contract's details as public fields with no logic of its own, filled and read by code
 * elsewhere. Unset strings and lists start as null and numbers as 0, so flags documented as 1 or 2
 * read as neither until they are set.
 */
package cn.com.zenvifen.ahc.activity.wdht;

import cn.com.zenvifen.ahc_repository.model.ImageUrlModel;

import java.util.List;

/**
 * 合同明细
 */
public class SummaryModel {
    /**
     * 电子合同地址
     */
    public String eContract;
    public String eContractPath;

    /**
     * 转让来源合同，合同号为空表示不是转让来的
     */
    public String transferFromContractNo;
    public String transferFromContractType;
    public String transferFromMemberName;
    public String transferFromMemberInfo;
    public String transferFromMemberNo;

    /**
     * 更名来源合同，合同号为空表示不是更名来的
     */
    public String changeNameFromContractNo;
    public String changeNameFromContractType;
    public String changeNameFromMemberName;
    public String changeNameFromMemberInfo;
    public String changeNameFromMemberNo;

    public String updateMemberReason;
    /**
     * 付款方式名称
     */
    public String payType;
    public String contractNo;
    public String name;
    public String memberName;
    public String contractStartTime;
    public String contractEndTime;
    /**
     * 1 有西安返利
     */
    public int hasXiAnRebate;
    /**
     * 1 市内，2 市外
     */
    public int signArea;
    /**
     * 会员资格费（万元）
     */
    public String memberEligibleFee;
    /**
     * 含西安年收益（万元）
     */
    public String annualIncomeIncludeXian;

    /**
     * 赠送方式，2 表示按总额平均到每年
     */
    public int giftMode;
    /**
     * The gift amounts are doubles while the fee amounts above are strings, so each needs a
     * different empty check: 0.0 here, null there.
     */
    public double giftTotalAmount;
    public int giftYears;
    public double annualGift;
    public double totalGift;
    public double leftGift;
    public double freezeGift;

    public double annualGiftFd;
    public double totalGiftFd;
    public double leftFd;
    public double freezeFd;

    public String remark;
    public String rejectReason;
    /**
     * Both lists start as null and nothing here fills them, so check for null before iterating
     * either one.
     */
    public List<ImageUrlModel> imageList;
    public List<ImageUrlModel> imageUrls;
}
