package cn.com.zenvifen.ahc.activity.wdht;

/**
 * Callback for a tap on a list row, given the row's adapter position.
 */
public interface ItemClickListener {
    /**
     * recycler view的item点击事件
     *
     * @param position 点击位置
     */
    void onItemClick(int position);
}
