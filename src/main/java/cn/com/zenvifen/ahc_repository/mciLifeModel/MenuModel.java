package cn.com.zenvifen.ahc_repository.mciLifeModel;

/**
 * 首页菜单
 */
public class MenuModel {
    /**
     * 菜单标示
     */
    public String menuIdentify;
    /**
     * 菜单名称
     */
    public String menuName;
    /**
     * 菜单图标
     */
    public String menuIcon;
}
