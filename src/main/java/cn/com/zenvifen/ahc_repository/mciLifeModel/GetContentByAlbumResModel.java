/*
 * Holds an album's content list, each item a trimmed ContentByAlbumModel.
 */
package cn.com.zenvifen.ahc_repository.mciLifeModel;

import java.util.List;

public class GetContentByAlbumResModel {
    /**
     * 资源列表
     */
    public List<ContentByAlbumModel> contentInfoList;
}
