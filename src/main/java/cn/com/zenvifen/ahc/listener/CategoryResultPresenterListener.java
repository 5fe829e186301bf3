package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.mciLifeModel.GetListByCategoryResModel;

/**
 * Extends BasePresentListener with one callback receiving the loaded list-by-category response
 * model.
 */
public interface CategoryResultPresenterListener extends BasePresentListener {
    void onCategoryResultLoaded(GetListByCategoryResModel resModel);
}
