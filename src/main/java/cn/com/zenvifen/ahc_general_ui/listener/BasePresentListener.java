package cn.com.zenvifen.ahc_general_ui.listener;

/**
 * What every presenter needs from its screen: a progress dialog and a way to show a message with
 * its code.
 */
public interface BasePresentListener {

    void showProgressDialog();

    void dismissProgressDialog();

    /**
     * The code comes first, then the message.
     */
    void logMessage(int code, String msg);

    /**
     * The methods below are other names some presenters use for the three above.
     */
    default void showLoading() {
        // These defaults only forward, so an implementer needs to provide just the three methods
        // above.
        showProgressDialog();
    }

    default void hideLoading() {
        dismissProgressDialog();
    }

    default void showError(int code, String msg) {
        logMessage(code, msg);
    }
}
