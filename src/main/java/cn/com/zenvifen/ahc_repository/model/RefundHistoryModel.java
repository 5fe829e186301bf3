/*
 * Plain record of one step in a refund's history; all four fields are strings.
 */
package cn.com.zenvifen.ahc_repository.model;

public class RefundHistoryModel {
    public String create_time;        //创建时间
    public String operator_name;      //操作人
    public String history_info;       //操作
    public String headimg_url;        //人头像
}
