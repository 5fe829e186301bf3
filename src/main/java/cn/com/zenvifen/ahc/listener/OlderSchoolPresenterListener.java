/*
 * Callback contract on top of BasePresentListener that receives a category list model and a
 * list-by-category model, both from the mciLifeModel package, through separate methods.
 */
package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.mciLifeModel.GetCategoryListResModel;
import cn.com.zenvifen.ahc_repository.mciLifeModel.GetListByCategoryResModel;

public interface OlderSchoolPresenterListener extends BasePresentListener {

    void showCategoryList(GetCategoryListResModel getCategoryListResModel);

    void showListByCategory(GetListByCategoryResModel getListByCategoryResModel);
}
