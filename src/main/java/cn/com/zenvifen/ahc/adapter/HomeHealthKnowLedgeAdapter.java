/*
 * Shows a list of news items as rows with a resized picture, title and time, and opens the tapped
 * item in ShareWebActivity. Each holder records its row index at bind time, and its click handler
 * reads that index back against the shared list to pick the news id.
 */
package cn.com.zenvifen.ahc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.CommonActivity.ShareWebActivity;
import cn.com.zenvifen.ahc.util.SimpleDrawHelper;
import cn.com.zenvifen.ahc_general_ui.util.ScreenUtils;
import cn.com.zenvifen.ahc_repository.model.NewsModel;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * The few health knowledge articles on the health life tab. A tap opens the article itself, so the
 * tab sets no listener; an empty list shows no rows.
 */
public class HomeHealthKnowLedgeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Held by reference; getItemCount treats null as zero rows, so binding and clicks only ever
     * run against a non-null list.
     */
    private List<NewsModel> news;

    public HomeHealthKnowLedgeAdapter(Context context, List<NewsModel> news) {
        this.context = context;
        this.news = news;
    }

    @Override
    public int getItemCount() {
        if (news != null && news.size() > 0) {
            return news.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever builds ViewHolder, so this check always passes here.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Recorded before the null check so the click handler looks up this row's item.
            viewHolder.position = position;
            NewsModel newsModel = news.get(position);
            if (newsModel != null) {
                // The picture is requested at the 80 dp size of the view.
                int targetSize = ScreenUtils.dpToPxWithContext(context, 80.0F);
                // On a 3x-density screen 80 dp would be 240 px, so the URL asks for a 240 by 240
                // image.
                viewHolder.sdvNewImg.setImageURI(SimpleDrawHelper.buildResizedUrl(newsModel.news_pic, targetSize, targetSize));
                viewHolder.tvNewsTitle.setText(newsModel.news_title);
                viewHolder.tvNewsTime.setText(newsModel.news_time);
            }
        }
    }

    /**
     * Passing the parent with attach false gives the row its layout params and leaves adding the
     * view to RecyclerView.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_news, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Ids equal positions, so they shift whenever rows are inserted or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * An inner, non-static class so its click handler can read the adapter's list and context.
     */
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

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bounds check covers a stored index that points past a list that has
                    // since shrunk.
                    if (position >= 0 && position < news.size()) {
                        NewsModel newsModel = news.get(position);
                        // Opened as a news detail (type 1), the same way a news banner opens.
                        ShareWebActivity.startWithNews(context, newsModel.news_id, 1,
                                context.getString(R.string.title_activity_news_detail));
                    }
                }
            });
        }
    }
}
