/*
 * Displays product reviews, each with a resized avatar, a name passed through
 * TextFormatUtil.maskFirstChar, a star rating with a numeric score, the review text and its time.
 * A null or empty list is replaced by one placeholder row of type -1. That row is chosen by the
 * test shared by getItemCount and getItemViewType and inflated from the text-only empty layout.
 * Rows of real data use the base class's default type, so onCreateViewHolder only needs to compare
 * against the placeholder constant.
 */
package cn.com.zenvifen.ahc.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatRatingBar;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.util.SimpleDrawHelper;
import cn.com.zenvifen.ahc.util.TextFormatUtil;
import cn.com.zenvifen.ahc_general_ui.util.ScreenUtils;
import cn.com.zenvifen.ahc_repository.model.CommentModel;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class GoodsReviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<CommentModel> comments;

    public GoodsReviewAdapter(Context context, List<CommentModel> comments) {
        this.context = context;
        this.comments = comments;
    }

    private static final int emptyViewType = -1;

    @Override
    public int getItemCount() {
        if (comments != null && comments.size() > 0) {
            return comments.size();
        } else {
            // A null or empty list still yields one row so the placeholder can be shown; a list of
            // five comments yields 5.
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (comments != null && comments.size() > 0) {
            return super.getItemViewType(position);
        } else {
            return emptyViewType;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Positions come from getItemCount, which equals the list size whenever a ViewHolder
            // is in use.
            CommentModel commentModel = comments.get(position);
            // For a present entry every view is refreshed. An empty or null comment_details is
            // replaced by a string resource, so the review text is never left blank.
            if (commentModel != null) {
                // Both sides request 50 dp converted to pixels, giving a square avatar size for
                // the resize call.
                int width = ScreenUtils.dpToPxWithContext(context, 50.0F);
                int height = ScreenUtils.dpToPxWithContext(context, 50.0F);
                viewHolder.sdvUserPic.setImageURI(SimpleDrawHelper.buildResizedUrl(commentModel.headimgurl, width, height));
                viewHolder.tvUserName.setText(TextFormatUtil.maskFirstChar(commentModel.user_name));

                //评分
                viewHolder.ratingbarScore.setRating(commentModel.point);
                // The score text is the point value with 分 appended, so it always matches the
                // stars set just above.
                viewHolder.tvScore.setText(commentModel.point + "分");

                //评论内容
                viewHolder.tvReviewContent.setText(TextUtils.isEmpty(commentModel.comment_details) ?
                        context.getString(R.string.info_this_user_no_comment_detail) : commentModel.comment_details);

                //评论时间
                viewHolder.tvReviewTime.setText(commentModel.comment_time);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == emptyViewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_empty_only_tv, parent, false);
            return new EmptyViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_goods_review, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sdv_user_pic)
        SimpleDraweeView sdvUserPic;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.ratingbar_score)
        AppCompatRatingBar ratingbarScore;
        @BindView(R.id.tv_score)
        TextView tvScore;
        @BindView(R.id.ll_review_top)
        LinearLayout llReviewTop;
        @BindView(R.id.tv_review_content)
        TextView tvReviewContent;
        @BindView(R.id.tv_review_time)
        TextView tvReviewTime;
        @BindView(R.id.ll_goods_review)
        RelativeLayout llGoodsReview;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_list_no_data)
        TextView tvListNoData;

        /**
         * onBindViewHolder never sets the placeholder text, so users see whatever the text-only
         * empty layout holds.
         */
        EmptyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
