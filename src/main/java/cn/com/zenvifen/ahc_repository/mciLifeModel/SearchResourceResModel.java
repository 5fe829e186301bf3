/*
 * Holds search results as full ContentInfoModel items.
 */
package cn.com.zenvifen.ahc_repository.mciLifeModel;

import java.util.List;

public class SearchResourceResModel {
    /*
     * 资源列表
     * */
    public List<ContentInfoModel> contentInfoList;
}
