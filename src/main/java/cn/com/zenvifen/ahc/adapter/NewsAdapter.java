/*
 * Feeds news rows (image, title, time) to a list widget through BaseAdapter. getView reuses a
 * recycled row when one is offered and keeps the row's ViewHolder in the view's tag, so the view
 * lookups run only when a row is first inflated. A null or empty list simply yields zero rows,
 * with no placeholder.
 */
package cn.com.zenvifen.ahc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.util.SimpleDrawHelper;
import cn.com.zenvifen.ahc_general_ui.util.ScreenUtils;
import cn.com.zenvifen.ahc_repository.model.NewsModel;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class NewsAdapter extends BaseAdapter {
    private List<NewsModel> newsList;

    private Context context;

    public NewsAdapter(List<NewsModel> newsList, Context context) {
        this.newsList = newsList;
        this.context = context;
    }

    @Override
    public int getCount() {
        if (newsList != null && newsList.size() > 0) {
            return newsList.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        // A null list or a position at or past the end returns null, and getView then leaves the
        // row's views as they were.
        if (newsList != null && position < newsList.size()) {
            return newsList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and its holder is stored as the tag. A recycled row hands back the
        // holder stored when it was first inflated, so every convertView must come from this
        // adapter.
        if (convertView == null) {
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.item_news, parent, false);

            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (newsList.size() > 0) {
            NewsModel newsModel = (NewsModel) getItem(position);

            if (newsModel != null) {
                // The 130 by 73 dp thumbnail size is converted to pixels and passed with news_pic
                // to SimpleDrawHelper.buildResizedUrl.
                int targetWidth = ScreenUtils.dpToPxWithContext(context, 130.0F);
                int targetHeight = ScreenUtils.dpToPxWithContext(context, 73.0F);
                holder.sdvNewImg
                        .setImageURI(SimpleDrawHelper.buildResizedUrl(newsList.get(position)
                                .news_pic, targetWidth, targetHeight));
                holder.tvNewsTitle.setText(newsModel.news_title);
                holder.tvNewsTime.setText(newsModel.news_time);
            }
        }

        return convertView;
    }

    /**
     * Static, so it keeps no reference to the adapter. ButterKnife fills its fields from the row
     * view once per inflated row.
     */
    static class ViewHolder {
        @BindView(R.id.sdv_new_img)
        SimpleDraweeView sdvNewImg;
        @BindView(R.id.tv_news_title)
        TextView tvNewsTitle;
        @BindView(R.id.tv_news_time)
        TextView tvNewsTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
