/*
 * Response data for a content detail page: a category id, the content info, an album content count
 * and a list of recommended content items.
 */
package cn.com.zenvifen.ahc_repository.model;

import cn.com.zenvifen.ahc_repository.mciLifeModel.ContentInfoModel;
import cn.com.zenvifen.ahc_repository.mciLifeModel.RecommendContentInfoModel;

import java.util.List;

public class ContentDetailPageResModel {

    public String categoryId;
    public ContentInfoModel contentInfo;
    public int albumContentCount;
    public List<RecommendContentInfoModel> recommendContentInfoList;
}
