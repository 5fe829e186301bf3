/*
 * Adds divider room and painted divider bars to a RecyclerView laid out as a grid or staggered
 * grid. A Builder gathers colors, divider sizes and spacing, and build hands it to the decoration,
 * which keeps a reference and reads its sizes on every pass. getItemOffsets reserves space around
 * each item by its column and row. onDraw then paints a horizontal bar under each visible child
 * and a vertical bar to its right inside that space. Colors are copied into the two Paint objects
 * once at construction, but later setter calls on the same Builder still change sizes and spacing.
 */
package cn.com.zenvifen.ahc.helper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorRes;
import android.support.annotation.Px;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

public class GridItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Setters return the builder for chaining. Color setters resolve the resource through the
     * context right away, so the context is used only while configuring. A color left unset stays
     * 0, which paints as fully transparent.
     */
    public static class Builder {
        private Context context;
        int horizontalColor;
        int verticalColor;
        /**
         * Besides the bar width, this is the total gap between neighboring columns, which
         * getItemOffsets splits between the two cells.
         */
        int width; // the width of vertical divider
        /**
         * Also the bottom offset of every item, except last-row items when hideLastDivider is set.
         */
        int height; // the height of horizontal divider
        boolean hideLastDivider = false;
        //header以上位置后移一位
        boolean shiftPosition = false;
        //是否显示列表头部的divider
        boolean showHeader = false;
        /**
         * Both are extra horizontal offsets that applySpacing adds on top of the divider room;
         * when both are 0 no spacing is applied.
         */
        int totalSpacing;
        int startSpacing;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setColor(@ColorRes int color) {
            this.horizontalColor = context.getResources().getColor(color);
            this.verticalColor = context.getResources().getColor(color);
            return this;
        }

        public Builder setHorizontalColor(@ColorRes int color) {
            this.horizontalColor = context.getResources().getColor(color);
            return this;
        }

        public Builder setHeight(@Px int height) {
            this.height = height;
            return this;
        }

        public Builder setSize(@Px int size) {
            this.height = size;
            this.width = size;
            return this;
        }

        public Builder setVerticalColor(@ColorRes int color) {
            this.verticalColor = context.getResources().getColor(color);
            return this;
        }

        public Builder setWidth(@Px int width) {
            this.width = width;
            return this;
        }

        /**
         * 是否显示列表头部的divider
         */
        public Builder setShowHeader(boolean showHeader) {
            this.showHeader = showHeader;
            return this;
        }

        /**
         * 是否去除列表底部的divider
         */
        public Builder setHideLastDivider(boolean hideLastDivider) {
            this.hideLastDivider = hideLastDivider;
            return this;
        }

        /**
         * 设置item的横向spacing
         *
         * @param startSpacing 首列被左边切掉的宽度
         * @param totalSpacing 每列要切掉的宽度
         */
        public Builder setSpacing(@Px int startSpacing, @Px int totalSpacing) {
            this.startSpacing = startSpacing;
            this.totalSpacing = totalSpacing;
            return this;
        }

        /**
         * header以上位置后移一位
         */
        public Builder setShiftPosition(boolean shiftPosition) {
            this.shiftPosition = shiftPosition;
            return this;
        }

        public GridItemDecoration build() {
            return new GridItemDecoration(this);
        }
    }


    /**
     * Both paints are built once in initPaints from the builder colors, and onDraw reuses them for
     * every bar.
     */
    Paint verticalPaint;
    Paint horizontalPaint;


    /**
     * Assigned only in initPaints; every offset and draw call reads its sizes and flags through
     * it.
     */
    Builder builder;

    public GridItemDecoration(Builder builder) {
        super();
        initPaints(builder);
    }

    /**
     * Draws a bar builder.height tall directly below each attached child, spanning the child's
     * width including horizontal margins, so it fills the bottom offset reserved in
     * getItemOffsets.
     */
    private void drawHorizontal(Canvas c, RecyclerView parent) {
        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            //类型为1的item视为头部，未要求显示时跳过
            if (parent.getChildViewHolder(child).getItemViewType() == 1 && !builder.showHeader) {
                continue;
            }

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getLeft() - params.leftMargin;
            final int right = child.getRight() + params.rightMargin;
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + builder.height;

            c.drawRect(left, top, right, bottom, horizontalPaint);
        }
    }

    /**
     * Draws a bar builder.width wide to the right of each child, from its top margin down past its
     * bottom margin by builder.height, so it also fills the corner where it meets the horizontal
     * bar below.
     */
    private void drawVertical(Canvas c, RecyclerView parent) {
        final int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final int itemPosition = parent.getChildViewHolder(child).getAdapterPosition();

            // The last adapter position of each row gets no vertical line. With 3 spans, positions
            // 2, 5 and 8 are skipped. A removed item reports position -1, and (-1 + 1) % 3 is 0,
            // so it is skipped too.
            if ((itemPosition + 1) % getSpanCount2(parent) == 0) {
                continue;
            }

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getTop() - params.topMargin;
            final int bottom = child.getBottom() + params.bottomMargin + builder.height;
            final int left = child.getRight() + params.rightMargin;
            final int right = left + builder.width;

            c.drawRect(left, top, right, bottom, verticalPaint);
        }
    }

    void initPaints(Builder builder) {

        this.builder = builder;

        //线条
        verticalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        verticalPaint.setStyle(Paint.Style.FILL);
        verticalPaint.setColor(builder.verticalColor);

        horizontalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        horizontalPaint.setStyle(Paint.Style.FILL);
        horizontalPaint.setColor(builder.horizontalColor);
    }

    /**
     * The column comes from position modulo span count, which matches the layout only when every
     * item takes a single span. Left and right shares are chosen so each column gives up the same
     * width: with width 30 and 3 spans, columns 0, 1 and 2 get (0, 20), (10, 10) and (20, 0).
     * Every cell loses 20 pixels, and each gap between neighbors adds up to 30.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int spanCount = getSpanCount2(parent);
        int itemCount = parent.getAdapter().getItemCount();
        int childPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        // With shiftPosition the first item becomes -1, so columns count from the item after it.
        if (builder.shiftPosition) {
            childPosition--;
        }

        //header view补齐缺失的divider
        if (builder.showHeader && childPosition == -1) {
            outRect.set(0, 0, 0, builder.height);
        }

        //header以上的不管
        if (childPosition < 0) {
            return;
        }

        int column = childPosition % spanCount;
        int width = builder.width;
        //设定divider区域
        outRect.set(
                column * width / spanCount,
                0,
                width - (column + 1) * width / spanCount,
                //哪些情况不用画下划线呢？
                isLastRow(parent, childPosition, spanCount, itemCount) && builder.hideLastDivider ? 0 : builder.height);


        //横向spacing
        applySpacing(outRect, spanCount, childPosition);
    }

    /**
     * Bars are painted in onDraw, so item views drawn afterwards cover any part that overlaps
     * them.
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        //横线
        drawHorizontal(c, parent);
        //竖线
        drawVertical(c, parent);
    }

    /**
     * Returns -1 when the layout manager is neither a GridLayoutManager nor a
     * StaggeredGridLayoutManager.
     */
    private int getSpanCount2(RecyclerView parent) {
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return spanCount;
    }

    /**
     * childCount here is the adapter item count. When the count is an exact multiple of spanCount,
     * the last spanCount positions test as last row. For a horizontal staggered grid,
     * the last item of each span group counts instead.
     */
    private boolean isLastRow(RecyclerView parent, int pos, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            if ((pos) >= childCount - ((childCount - 1) % spanCount + 1))
                return true;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                if ((pos) >= childCount - ((childCount - 1) % spanCount + 1))
                    return true;
            } else {
                // In horizontal orientation with 3 spans, positions 2, 5 and 8 count here.
                if ((pos + 1) % spanCount == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Each column gains currentSpacing in total, and the first column's left edge gains
     * startSpacing. With startSpacing 10, totalSpacing 20 and 3 spans, currentSpacing is 10, and
     * columns 0, 1 and 2 gain (10, 0), (0, 10) and (-10, 20). The integer division drops any
     * remainder.
     */
    private void applySpacing(Rect outRect, int spanCount, int childPosition) {
        //横向spacing
        if (builder.totalSpacing != 0 || builder.startSpacing != 0) {
            int currentSpacing = (builder.totalSpacing + builder.startSpacing) / spanCount;
            outRect.left += (builder.startSpacing - (childPosition % spanCount) * currentSpacing);
            outRect.right += (((childPosition % spanCount) + 1) * currentSpacing - builder.startSpacing);
        }
    }
}
