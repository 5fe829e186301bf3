/*
 * Response holding only a business code; its comment gives 0 for success.
 */
package cn.com.zenvifen.ahc_repository.model;

public class PayGroupPayGoodsOrderResModel {
    public int businesscode; //错误码：0成功 1失败
}
