package cn.com.zenvifen.ahc_repository.model;

/**
 * 首页banner图片
 */
public class BannerImageModel extends ImageModel {
    /**
     * 此条广告的跳转链接
     */
    public String target;
    /**
     * 跳转的类型
     */
    public int link_type;
}
