/*
 * Sets RecyclerView item offsets for a GoodsActivityAdapter list that mixes section items with a
 * two-column grid of goods. Items of view type 1 after position 0 get a top gap. Items of view
 * type 2 are placed in the grid by counting from the end of the banner items; each gets a left or
 * right column inset and a first-row or later-row top gap. Every spacing value from the
 * constructor passes through ScreenUtils.dpToPxWithContext on each call.
 */
package cn.com.zenvifen.ahc.view;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.com.zenvifen.ahc.adapter.GoodsActivityAdapter;
import cn.com.zenvifen.ahc_general_ui.util.ScreenUtils;

public class GoodsActivityItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * 第一行上间距
     */
    private int firstRowTopSpacing;
    /**
     * 左右两侧间距
     */
    private int leftEdgeSpacing, rightEdgeSpacing;
    /**
     * 每列之间的间距
     */
    private int gutterSpacing;

    private int columnCount;
    /**
     * 其余行的上间距
     */
    private int otherRowTopSpacing;

    /**
     * Banner或标题上边距
     */
    private int headerTopSpacing;

    /**
     * These tags are compared only for equality; with columnCount fixed at 2, only LEFT and RIGHT
     * are produced, MIDDLE needs three or more columns and SINGLE needs one.
     */
    private static final int POSITION_LEFT = 1;
    private static final int POSITION_MIDDLE = 1 << 1;
    private static final int POSITION_RIGHT = 3;
    private static final int POSITION_SINGLE = 4;
    private Context context;

    public GoodsActivityItemDecoration(
            Context context,
            int headerTopSpacing,
            int firstRowTopSpacing, int leftEdgeSpacing, int rightEdgeSpacing,
            int gutterSpacing,
            int otherRowTopSpacing) {
        this.context = context;
        this.headerTopSpacing = headerTopSpacing;
        this.firstRowTopSpacing = firstRowTopSpacing;
        this.gutterSpacing = gutterSpacing;
        this.leftEdgeSpacing = leftEdgeSpacing;
        this.rightEdgeSpacing = rightEdgeSpacing;
        this.otherRowTopSpacing = otherRowTopSpacing;
        columnCount = 2;
    }

    private void applyHeaderOffset(int index, Rect outRect) {
        outRect.top = ScreenUtils.dpToPxWithContext(context, headerTopSpacing);
    }

    private void applyRowOffset(int index, Rect outRect) {
        outRect.top = ScreenUtils.dpToPxWithContext(context, otherRowTopSpacing);
    }

    private void applyFirstRowOffset(int index, Rect outRect) {
        outRect.top = ScreenUtils.dpToPxWithContext(context, firstRowTopSpacing);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The base call zeroes outRect, so items matching neither branch below, including a view
        // type 1 item at position 0, get no offsets.
        super.getItemOffsets(outRect, view, parent, state);
        int itemPosition = parent.getChildLayoutPosition(view);
        // Requires the attached adapter to be a GoodsActivityAdapter; the cast fails otherwise.
        GoodsActivityAdapter adapter = (GoodsActivityAdapter) parent.getAdapter();
        int viewType = parent.getAdapter().getItemViewType(itemPosition);
        if (viewType == 1 && itemPosition != 0) {
            applyHeaderOffset(itemPosition, outRect);
        } else if (viewType == 2) {
            // 获取商品的 spanIndex
            int spanIndex = itemPosition - adapter.getBannerCount();
            int position = POSITION_LEFT;

            if (columnCount == 1) {
                // 只有一列时，设置为单独处理
                position = POSITION_SINGLE;
            } else {
                // 根据列数和所在列的位置来决定布局方式
                int column = spanIndex % columnCount;
                if (column == 0) {
                    position = POSITION_LEFT;
                } else if (column == columnCount - 1) {
                    position = POSITION_RIGHT;
                } else {
                    position = POSITION_MIDDLE;
                }
            }

            applyColumnOffsets(spanIndex, position, outRect);

            // 判断是否是第一行
            int rowPosition = spanIndex / columnCount;
            if (rowPosition == 0) {
                applyFirstRowOffset(spanIndex, outRect);
            } else {
                applyRowOffset(spanIndex, outRect);
            }
        }
    }

    private void applyColumnOffsets(int index, int position, Rect outRect) {
        if (position == POSITION_SINGLE) {
            // 单列的情况，左右使用两侧边距
            outRect.left = ScreenUtils.dpToPxWithContext(context, leftEdgeSpacing);
            outRect.right = ScreenUtils.dpToPxWithContext(context, rightEdgeSpacing);
            return;
        }

        if (position == POSITION_LEFT) {
            // 第一列，左侧间距和中间间距的结合
            outRect.left = ScreenUtils.dpToPxWithContext(context, leftEdgeSpacing);
            // Each side of a gutter gets half of gutterSpacing, so two neighbouring cards end up a
            // full gutter apart; e.g. 10 gives 5 on each side.
            outRect.right = ScreenUtils.dpToPxWithContext(context, gutterSpacing / 2f);
        } else if (position == POSITION_MIDDLE) {
            // 中间列，左右都有中间间距
            outRect.left = ScreenUtils.dpToPxWithContext(context, gutterSpacing / 2f);
            outRect.right = ScreenUtils.dpToPxWithContext(context, gutterSpacing / 2f);
        } else if (position == POSITION_RIGHT) {
            // 最后一列，右侧间距
            outRect.left = ScreenUtils.dpToPxWithContext(context, gutterSpacing / 2f);
            outRect.right = ScreenUtils.dpToPxWithContext(context, rightEdgeSpacing);
        }
    }

}
