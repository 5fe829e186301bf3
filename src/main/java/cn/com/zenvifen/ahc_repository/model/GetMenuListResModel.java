/*
 * Response returning MenuModel entries in menu_list.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class GetMenuListResModel {
    public List<MenuModel> menu_list;
}
