package cn.com.zenvifen.ahc_repository.mciLifeModel;

import java.util.List;

/**
 * 欢迎页内容数据
 */
public class ContentInfoIndexResModel {

    /**
     * 菜单
     */
    public List<MenuModel> menuList;

}
