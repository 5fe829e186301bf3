/*
 * Response carrying only a business code, 0 for success and 1 for failure per its comment.
 */
package cn.com.zenvifen.ahc_repository.model;

public class PayPointPurchaseOrderResModel {
    public int businesscode; //错误码0成功1失败
}
