package cn.com.zenvifen.ahc_repository.model;

/**
 * 取消订单结果
 */
public class CancelOrderResModel {
    /**
     * 状态码
     */
    public int businesscode;
}
