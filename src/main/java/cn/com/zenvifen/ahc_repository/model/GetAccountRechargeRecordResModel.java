/*
 * Response holder for one recharge record. The amount and dates are strings, while pay_type,
 * change_status and account_type are integer codes, with pay_type also given a display name.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetAccountRechargeRecordResModel {

    public String pay_amount;
    public String account_encode_number;
    public String add_time;
    public int pay_type;
    public String pay_info;
    public String remark;
    public String opt_name;
    public int change_status;
    public int account_type;
    public String pay_space;
    public String validity_start;
    public String validity_end;
    public String pay_purpose_name;
    public String pay_type_name;
}
