/*
 * Lists goods comments in a RecyclerView, or one placeholder row when the list is null or empty.
 * getItemCount and getItemViewType use the same emptiness test, so onCreateViewHolder and
 * onBindViewHolder agree on which holder a position gets. Each comment holder creates its own two
 * three-column picture grids once, each with a child CommentPicAdapter over a list the holder
 * owns. Binding refills the comment picture list in place and notifies the child adapter. Taps on
 * a picture go through the optional listener, together with the comment position saved at bind
 * time and a flag for which grid was tapped.
 */
package cn.com.zenvifen.ahc.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatRatingBar;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.helper.GridItemDecoration;
import cn.com.zenvifen.ahc.util.SimpleDrawHelper;
import cn.com.zenvifen.ahc.util.TextFormatUtil;
import cn.com.zenvifen.ahc_general_ui.util.ScreenUtils;
import cn.com.zenvifen.ahc_repository.model.CommentModel;
import cn.com.zenvifen.ahc_repository.model.ImageModel;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class GoodsCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * A negative type, kept apart from the default type the base class gives real rows.
     */
    private static final int EMPTY_VIEW_TYPE = -1;

    private Context context;
    private List<CommentModel> comments;
    /**
     * Optional: picture taps are dropped while this is null.
     */
    private GoodsCommentAdapterListener listener;

    public GoodsCommentAdapter(Context context, List<CommentModel> comments) {
        this.context = context;
        this.comments = comments;
    }

    /**
     * A null or empty list still reports one item, so the placeholder row is shown.
     */
    @Override
    public int getItemCount() {
        if (comments != null && comments.size() > 0) {
            return comments.size();
        } else {
            return 1;
        }
    }

    /**
     * This must match getItemCount's test. Otherwise the single placeholder position would reach
     * comments.get on an empty list.
     */
    @Override
    public int getItemViewType(int position) {
        if (comments != null && comments.size() > 0) {
            return super.getItemViewType(position);
        } else {
            return EMPTY_VIEW_TYPE;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            CommentModel commentModel = comments.get(position);
            if (commentModel != null) {
                // The position is saved before the views are filled, so both picture click
                // listeners report this comment's index.
                viewHolder.position = position;
                // The avatar is requested at 50dp by 50dp, converted to pixels for this context's
                // screen.
                int width = ScreenUtils.dpToPxWithContext(context, 50.0F);
                int height = ScreenUtils.dpToPxWithContext(context, 50.0F);
                viewHolder.sdvUserPic.setImageURI(SimpleDrawHelper.buildResizedUrl(commentModel.headimgurl, width, height));
                // The user name is not shown as stored: it is passed through
                // TextFormatUtil.maskFirstChar first.
                viewHolder.tvUserName.setText(TextFormatUtil.maskFirstChar(commentModel.user_name));
                // The same point value drives both the star rating and the text, which appends the
                // character 分. For example, a point of 4 shows four stars and "4分".
                viewHolder.ratingbarScore.setRating(commentModel.point);
                viewHolder.tvScore.setText(commentModel.point + "分");
                viewHolder.tvCommentTime.setText(commentModel.comment_time);
                // An empty or null specification shows the default label instead of an empty value
                // after the prefix.
                if (TextUtils.isEmpty(commentModel.specification)) {
                    viewHolder.tvGoodsSpecification.setText("规格：默认");
                } else {
                    viewHolder.tvGoodsSpecification.setText("规格：" + commentModel.specification);
                }
                // Empty comment text is replaced by a string resource, so the content line is
                // never blank.
                viewHolder.tvCommentContent.setText(TextUtils.isEmpty(commentModel.comment_details) ?
                        context.getString(R.string.info_this_user_no_comment_detail) : commentModel.comment_details);
                List<ImageModel> commentImages = commentModel.image_list;
                // The shared list is changed in place because the child adapter was built on this
                // same list instance, and the child adapter is then notified of the change.
                if (commentImages != null && commentImages.size() > 0) {
                    viewHolder.commentImages.clear();
                    viewHolder.commentImages.addAll(commentModel.image_list);
                    viewHolder.commentPicAdapter.notifyDataSetChanged();
                    viewHolder.rvGoodsCommentImage.setVisibility(View.VISIBLE);
                } else {
                    // When there are no images the grid is only hidden; commentImages keeps its old
                    // entries until a later binding with images replaces them.
                    viewHolder.rvGoodsCommentImage.setVisibility(View.GONE);
                }
                // With no reply text, the whole reply block is hidden.
                if (TextUtils.isEmpty(commentModel.reply_info)) {
                    viewHolder.llSellerReply.setVisibility(View.GONE);
                } else {
                    viewHolder.tvSellerReplyContent.setText(context.getString(R.string.format_seller_reply_content, commentModel.reply_info));
                    viewHolder.llSellerReply.setVisibility(View.VISIBLE);
                    // When a reply is shown, its picture grid is always hidden here, whatever
                    // sellerReplyImages holds.
                    viewHolder.rvSellerReplyPic.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == EMPTY_VIEW_TYPE) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_empty_tv, parent, false);
            return new EmptyViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_goods_comment, parent, false);
            return new ViewHolder(view);
        }
    }

    /**
     * Can be set or replaced at any time. The holders' click listeners read the field when a tap
     * happens, not when they are created.
     */
    public void setListener(GoodsCommentAdapterListener listener) {
        this.listener = listener;
    }

    @Override
    public long getItemId(int position) {
        // The id is the row index, so it tracks position rather than a particular comment.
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
        @BindView(R.id.tv_comment_time)
        TextView tvCommentTime;
        @BindView(R.id.tv_goods_specification)
        TextView tvGoodsSpecification;
        @BindView(R.id.tv_comment_content)
        TextView tvCommentContent;
        @BindView(R.id.rv_goods_comment_image)
        RecyclerView rvGoodsCommentImage;
        @BindView(R.id.ll_seller_reply)
        LinearLayout llSellerReply;
        @BindView(R.id.tv_seller_reply_content)
        TextView tvSellerReplyContent;
        @BindView(R.id.rv_seller_reply_pic)
        RecyclerView rvSellerReplyPic;
        /**
         * Written on each bind and read by both picture click listeners when a tap happens.
         */
        int position;
        /**
         * The holder owns this list, and commentPicAdapter wraps the same instance. Replacing the
         * reference instead of mutating it would detach it from the adapter.
         */
        List<ImageModel> commentImages;
        CommentPicAdapter commentPicAdapter;
        List<ImageModel> sellerReplyImages;
        CommentPicAdapter sellerReplyPicAdapter;

        /**
         * The grids, child adapters and decorations are built once per holder and reused every
         * time the holder is recycled, so binding only changes their data and visibility.
         */
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Comment pictures are laid out three per row.
            GridLayoutManager commentGridLM = new GridLayoutManager(context, 3);
            rvGoodsCommentImage.setLayoutManager(commentGridLM);
            commentImages = new ArrayList<>();
            commentPicAdapter = new CommentPicAdapter(context, commentImages);
            commentPicAdapter.setItemClickListener(new CommentPicAdapter.ItemClickListener() {
                @Override
                public void onItemClick(int imagePos) {
                    if (listener != null) {
                        // The false flag marks a tap in the comment's own pictures. imagePos is
                        // the index within that grid.
                        listener.onCommentPicClick(position, imagePos, false);
                    }
                }
            });
            rvGoodsCommentImage.setAdapter(commentPicAdapter);
            // A transparent 18dp horizontal divider with zero height spaces the pictures without
            // drawing a line.
            GridItemDecoration hDecoration = new GridItemDecoration.Builder(context)
                    .setColor(R.color.transparent)
                    .setHeight(0)
                    .setWidth(ScreenUtils.dpToPxWithContext(context, 18.0F))
                    .setSpacing(0, 0)
                    .setShowHeader(false)
                    .setHideLastDivider(false)
                    .build();
            rvGoodsCommentImage.addItemDecoration(hDecoration);
            GridLayoutManager sellerReplyGridLM = new GridLayoutManager(context, 3);
            rvSellerReplyPic.setLayoutManager(sellerReplyGridLM);
            sellerReplyImages = new ArrayList<>();
            sellerReplyPicAdapter = new CommentPicAdapter(context, sellerReplyImages);
            sellerReplyPicAdapter.setItemClickListener(new CommentPicAdapter.ItemClickListener() {
                @Override
                public void onItemClick(int imagePos) {
                    if (listener != null) {
                        // The true flag marks a tap in the seller-reply pictures, so the listener
                        // can tell the two grids apart.
                        listener.onCommentPicClick(position, imagePos, true);
                    }
                }
            });
            rvSellerReplyPic.setAdapter(sellerReplyPicAdapter);
            GridItemDecoration sellerReplyHDecoration = new GridItemDecoration.Builder(context)
                    .setColor(R.color.transparent)
                    .setHeight(0)
                    .setWidth(ScreenUtils.dpToPxWithContext(context, 18.0F))
                    .setSpacing(0, 0)
                    .setShowHeader(false)
                    .setHideLastDivider(false)
                    .build();
            rvSellerReplyPic.addItemDecoration(sellerReplyHDecoration);
        }
    }

    /**
     * The placeholder shown when there are no comments. Its image is fixed, unlike the goods
     * adapter's placeholder.
     */
    class EmptyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_list_no_data)
        ImageView ivListNoData;
        @BindView(R.id.tv_list_no_data)
        TextView tvListNoData;

        EmptyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ivListNoData.setImageResource(R.drawable.pic_none_evaluate);
        }
    }

    /**
     * Reports a picture tap as the comment index, the picture index within its grid, and whether
     * the seller-reply grid was tapped.
     */
    public interface GoodsCommentAdapterListener {
        void onCommentPicClick(int commentPos, int imagePos, boolean isSellerReply);
    }
}
