package cn.com.zenvifen.ahc_general_ui.presenter;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the presenters: subclasses add each subscription to disposables, and the screen calls
 * dispose when it goes away so no late reply reaches its views.
 */
public class BasePresenter {

    protected CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Cancels the running requests. The container stays usable, so a presenter kept across
     * fragment views can subscribe again.
     */
    public void dispose() {
        // clear(), not dispose(): after dispose() the container would cancel at once every
        // subscription added later, so a reused presenter could never load again.
        disposables.clear();
    }

    /**
     * The methods below are other names screens use for dispose.
     */
    public void detachView() {
        dispose();
    }

    public void unsubscribe() {
        dispose();
    }

    public void destroy() {
        dispose();
    }
}
