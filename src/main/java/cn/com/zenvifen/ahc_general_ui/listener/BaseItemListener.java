package cn.com.zenvifen.ahc_general_ui.listener;

/**
 * Item callbacks shared by list adapters whose rows hold a bank card or a similar item.
 */
public interface BaseItemListener<T> {

    /**
     * Called with the row's item; the implementer decides whether it is deleted.
     */
    void deleteBankCardIfNotDefault(T item);
}
