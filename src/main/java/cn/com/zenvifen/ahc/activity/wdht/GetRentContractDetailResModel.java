/*
 * Plain response holder with public fields and no logic.
 * HouseContractDetailActivity.onDetailLoaded decides where each field appears on screen, so check
 * that method before renaming or reusing a field.
 */
package cn.com.zenvifen.ahc.activity.wdht;

import cn.com.zenvifen.ahc_repository.model.ImageUrlModel;

import java.util.List;

/**
 * 租赁合同详情。字段按接口返回的名字，界面上各自显示在对应的位置。
 */
public class GetRentContractDetailResModel {
    public String contractTypeName;
    public String contractNo;
    public String contractStatusName;
    public String changeNameMemberPrefix;
    public String changeNameFromMemberName;
    public String transferFromMemberName;
    public String personalName;
    public String idCard;
    public String thumbnailUrl;
    public String address;
    public String rejectReasonText;
    public String bankName;
    public String signAreaId;
    public String payType;
    public String updateTime;
    public String customerName;
    public String contactPhone;
    /**
     * The detail screen compares status with 1 to choose between the first and second sign-area
     * labels.
     */
    public int status;
    public int entrustedYear;
    public String leaseTermYear;
    public String payMethod;
    public String annualGiftFd;
    public String annualGiftDian;
    public String leftDian;
    public String freezeDian;
    public String totalGiftFd;
    public String buildingNo;
    /**
     * These three amounts are doubles, unlike the string amounts above, so they hold 0 rather than
     * null when never set.
     */
    public double leftMoney;
    public double totalMoney;
    public double enterMoney;
    public String areaName;
    public String remark;
    /**
     * Can be null or empty; the activity checks both cases before filling its picture grid.
     */
    public List<ImageUrlModel> displayPics;
}
