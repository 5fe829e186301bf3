package cn.com.zenvifen.ahc_repository.model;

/**
 * 业务状态
 */
public class BusinessResModel {
    /**
     * 业务代码
     */
    public int business_code;
}
