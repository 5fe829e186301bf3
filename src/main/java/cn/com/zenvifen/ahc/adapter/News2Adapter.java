/*
 * Lists news items in a RecyclerView with an image, title and time per row, or one placeholder row
 * when the list is null or empty. getItemCount and getItemViewType apply the same empty test, so
 * the single extra position always gets typeEmpty and the placeholder layout. Taps on a row are
 * passed as positions to an optional OnItemClickListener.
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

public class News2Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<NewsModel> news;

    /**
     * Public so callers can tell the placeholder type apart. Rows of a non-empty list use the base
     * class default type, 0.
     */
    public static final int typeEmpty = -1;
    /**
     * Set after construction through setOnItemClickListener; while null, taps are ignored.
     */
    private OnItemClickListener itemClickListener;

    public News2Adapter(Context context, List<NewsModel> news) {
        this.context = context;
        this.news = news;
    }

    @Override
    public int getItemCount() {
        // A null list or 0 items gives 1 (the placeholder), while 8 items gives 8.
        if (news != null && news.size() > 0) {
            return news.size();
        } else {
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (news == null || news.size() <= 0) {
            return typeEmpty;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            if (news.size() > 0) {
                // Stored on the holder for its click listener, since holders are reused for other
                // positions.
                viewHolder.position = position;
                NewsModel newsModel = news.get(position);

                if (newsModel != null) {
                    // The 130 by 73 dp thumbnail size is converted to pixels for this screen. It
                    // is then passed with news_pic to SimpleDrawHelper.buildResizedUrl, whose
                    // result becomes the image URI.
                    int targetWidth = ScreenUtils.dpToPxWithContext(context, 130.0F);
                    int targetHeight = ScreenUtils.dpToPxWithContext(context, 73.0F);
                    viewHolder.sdvNewImg
                            .setImageURI(SimpleDrawHelper.buildResizedUrl(newsModel.news_pic,
                                    targetWidth, targetHeight));
                    viewHolder.tvNewsTitle.setText(newsModel.news_title);
                    viewHolder.tvNewsTime.setText(newsModel.news_time);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than typeEmpty gets the news row layout.
        if (viewType == typeEmpty) {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.item_empty_tv, parent, false);
            return new EmptyViewHolder(view);
        } else {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.item_news, parent, false);
            return new ViewHolder(view);
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sdv_new_img)
        SimpleDraweeView sdvNewImg;
        @BindView(R.id.tv_news_title)
        TextView tvNewsTitle;
        @BindView(R.id.tv_news_time)
        TextView tvNewsTime;

        int position;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // Attached once per holder. It reads the position field at click time, so it follows
            // the holder's latest bind.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks whose stored position no longer fits the list are dropped, for
                    // example after items were removed without a rebind.
                    if (position >= 0 && position < news.size()) {
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(position);
                        }
                    }
                }
            });
        }
    }

    /**
     * Placeholder row. Only its image is set here, and onBindViewHolder does nothing for it, so
     * the text stays as the layout defines it.
     */
    class EmptyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_list_no_data)
        TextView tvListNoData;
        @BindView(R.id.iv_list_no_data)
        ImageView ivListNoData;

        EmptyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            ivListNoData.setImageResource(R.drawable.pic_none_news);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
