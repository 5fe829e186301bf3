package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.GetCardOrderDetailResModel;

/**
 * Extends BasePresentListener with one callback receiving the loaded card order detail response.
 */
public interface CardOrderDetailPresenterListener extends BasePresentListener {
    void onCardOrderDetailLoaded(GetCardOrderDetailResModel resModel);
}
