package cn.com.zenvifen.ahc.listener;

import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;

/**
 * Adds a failure callback, with numeric code and message, to BasePresentListener.
 */
public interface BasePresenterListener extends BasePresentListener{
    void onRequestFailed(int code, String message);
}
