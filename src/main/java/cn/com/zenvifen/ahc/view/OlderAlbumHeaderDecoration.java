/*
 * Draws a sticky album header over a list. Once the first row has scrolled off the top, a header
 * layout showing the album's content count is inflated, measured against the list and painted over
 * the rows on every frame. No item space is reserved, so the header covers the top of whatever
 * rows lie beneath it. The list must use a LinearLayoutManager, and the nested holder binds the
 * header's views through the generated binding.
 */
package cn.com.zenvifen.ahc.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_repository.model.ContentDetailPageResModel;

public class OlderAlbumHeaderDecoration extends RecyclerView.ItemDecoration {

    /**
     * Starts as 50 in dp and is overwritten in the constructor with the pixel value, e.g. 150 px
     * at a display density of 3. It is used only when the header layout gives a fixed height.
     */
    private int headerHeight = 50;//dp
    private ContentDetailPageResModel contentModel;
    private Context context;
    private LayoutInflater inflater;

    public OlderAlbumHeaderDecoration(Context context, ContentDetailPageResModel contentModel) {
        this.context = context;
        headerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, headerHeight,
                context.getResources().getDisplayMetrics());
        this.contentModel = contentModel;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        int position = layoutManager.findFirstVisibleItemPosition();
        // Nothing is drawn while the first row is at the top. An empty list reports
        // RecyclerView.NO_POSITION (-1), so it also skips drawing.
        if (position >=1) {
            // A new header view and holder are built on every draw pass. Passing the list as
            // parent with attach set to false lets the inflater create layout params from the XML
            // without adding the view to the list.
            View headerView = inflater.inflate(R.layout.item_album_head, parent, false);
            OlderAlbumHeaderDecoration.ViewHolder headHolder = new OlderAlbumHeaderDecoration.ViewHolder(headerView);
            if (contentModel != null) {
                // A null model leaves the layout's own text in place.
                headHolder.tvAlbumNum.setText("全部" + contentModel.albumContentCount + "个");
            }
            measureView(headerView, parent);
            headerView.draw(c);
        }
    }

    private void measureView(View child, ViewGroup parent) {

        // Inflating with a parent already sets params, so the null branch matters only for views
        // inflated without one.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            child.setLayoutParams(layoutParams);

        }
        child.setLayoutParams(layoutParams);
        int tempSpec;
        // MATCH_PARENT and WRAP_CONTENT both use the list's inner width (width minus left and
        // right padding), as an exact size or as an upper bound. Any other value is taken as an
        // exact pixel width.
        if (layoutParams.width == ViewGroup.LayoutParams.MATCH_PARENT) {
            //MATCH_PARENT认为最大化显示
            tempSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth() - parent.getPaddingLeft() -
                    parent.getPaddingRight(), View.MeasureSpec.EXACTLY);
        } else if (layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            //.AT_MOST 根据你的子view大小决定
            tempSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth() - parent.getPaddingLeft() -
                    parent.getPaddingRight(), View.MeasureSpec.AT_MOST);
        } else {
            //EXACTLY 固定值
            tempSpec = View.MeasureSpec.makeMeasureSpec(layoutParams.width, View.MeasureSpec.EXACTLY);
        }
        int childWidthSpec = tempSpec;

        // Height follows the same pattern using the inner height, except that a fixed height from
        // the layout is replaced by headerHeight.
        if (layoutParams.height == ViewGroup.LayoutParams.MATCH_PARENT) {
            //MATCH_PARENT认为最大化显示
            tempSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight() - parent.getPaddingTop() - parent.getPaddingBottom(), View.MeasureSpec.EXACTLY);
        } else if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            //.AT_MOST 根据你的子view大小决定
            tempSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight() - parent.getPaddingTop() - parent.getPaddingBottom(), View.MeasureSpec.AT_MOST);
        } else {
            //EXACTLY 固定值
            tempSpec = View.MeasureSpec.makeMeasureSpec(headerHeight, View.MeasureSpec.EXACTLY);
        }
        int childHeightSpec = tempSpec;

        child.measure(childWidthSpec, childHeightSpec);

        // Layout at the list's padding corner gives the view bounds of its measured size, so draw
        // has an area to render into.
        child.layout(parent.getPaddingLeft(), parent.getPaddingTop(),
                parent.getPaddingLeft() + child.getMeasuredWidth(),
                parent.getPaddingTop() + child.getMeasuredHeight());
    }

    static class ViewHolder {
        @BindView(R.id.ll_album_tip)
        LinearLayout llAlbumTip;
        @BindView(R.id.tv_album_num)
        TextView tvAlbumNum;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
