/*
 * Callback that reports a clicked item by its list position.
 */
package cn.com.zenvifen.ahc.common;

public interface ItemClickListener {
    void onItemClick(int position);
}
