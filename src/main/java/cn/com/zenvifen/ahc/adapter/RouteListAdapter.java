/*
 * Lists news entries with a resized picture, title and time, or one placeholder row when the list
 * is null or empty. The row count and view type decide between the two layouts, and
 * onBindViewHolder fills a news row and records its position in the holder. The click handler
 * attached when a holder is created reads that position and reports taps to the listener
 * registered through setOnItemClickListener.
 */
package cn.com.zenvifen.ahc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.util.SimpleDrawHelper;
import cn.com.zenvifen.ahc_general_ui.util.ScreenUtils;
import cn.com.zenvifen.ahc_repository.model.NewsModel;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class RouteListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int EMPTY_VIEW_TYPE = -1;
    private Context context;
    private List<NewsModel> newsList;
    /**
     * Null until setOnItemClickListener is called; taps are ignored while it is null.
     */
    private onItemClickListener itemClickListener;

    public interface onItemClickListener {
        void onItemClick(int position);
    }

    public RouteListAdapter(Context context, List<NewsModel> newsList) {
        this.context = context;
        this.newsList = newsList;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_new_img)
        SimpleDraweeView sdvNewImg;
        @BindView(R.id.tv_news_title)
        TextView tvNewsTitle;
        @BindView(R.id.tv_news_time)
        TextView tvNewsTime;
        /**
         * Set on every bind, so it holds the index of the entry the row currently shows; the click
         * handler depends on it.
         */
        int position;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the listener at tap time, so one registered after rows exist still
                    // receives taps; with no listener, or a position beyond the list, the tap does
                    // nothing.
                    if (position < newsList.size() && itemClickListener != null) {
                        itemClickListener.onItemClick(position);
                    }
                }
            });
        }

    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_list_no_data)
        TextView tvListNoData;
        @BindView(R.id.iv_list_no_data)
        ImageView ivListNoData;

        EmptyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Set once at creation, since the placeholder holder is never bound with data.
            ivListNoData.setImageResource(R.drawable.pic_none_route);
        }
    }

    @Override
    public int getItemCount() {
        // One placeholder row when the list is null or empty; otherwise one row per entry.
        return newsList != null && newsList.size() > 0 ? newsList.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        return newsList != null && newsList.size() > 0 ? super.getItemViewType(position) : EMPTY_VIEW_TYPE;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            NewsModel newsModel = newsList.get(position);
            // Recorded before the null check so a row for a null entry still reports its index
            // when tapped.
            viewHolder.position = position;
            if (newsModel != null) {
                // The picture size, 130 by 73 dp converted to pixels for this screen, is passed to
                // buildResizedUrl together with the entry's picture path.
                int width = ScreenUtils.dpToPxWithContext(context, 130.0F);
                int height = ScreenUtils.dpToPxWithContext(context, 73.0F);
                viewHolder.sdvNewImg.setImageURI(SimpleDrawHelper.buildResizedUrl(newsList.get(position).news_pic, width, height));
                viewHolder.tvNewsTitle.setText(newsModel.news_title);
                viewHolder.tvNewsTime.setText(newsModel.news_time);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // EMPTY_VIEW_TYPE comes only from getItemViewType's empty case; every other type gets a
        // news row.
        if (viewType == EMPTY_VIEW_TYPE) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_empty_tv, parent, false);
            return new EmptyViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_news, parent, false);
            return new ViewHolder(view);
        }

    }

    /**
     * Replaces any earlier listener; passing null turns tap handling off.
     */
    public void setOnItemClickListener(onItemClickListener listener) {
        itemClickListener = listener;
    }

    public onItemClickListener getOnItemClickListener() {
        return itemClickListener;
    }

    @Override
    public long getItemId(int i) {
        // Row ids equal positions, so they are not tied to a particular news entry.
        return i;
    }
}
