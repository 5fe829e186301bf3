package cn.com.zenvifen.ahc_repository.model;

/**
 * 地区模型
 */
public class AreaModel {
    /**
     * 地区级别Code
     */
    public String area_code;
    /**
     * 地区名称
     */
    public String area_name;
}
