/*
 * Callback contract on top of BasePresentListener with one method that receives a
 * SearchResourceResModel from the mciLifeModel package.
 */
package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.mciLifeModel.SearchResourceResModel;

public interface OlderSearchResultPresenterListener extends BasePresentListener {

    void showSearchResults(SearchResourceResModel searchResourceResModel);

}
