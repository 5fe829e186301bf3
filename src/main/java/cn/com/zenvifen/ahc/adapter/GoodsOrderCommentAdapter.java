/*
 * Lists order comments in a RecyclerView, falling back to a single placeholder row when the
 * comment list is null or empty. Each comment row shows the goods name, star rating, comment text
 * with a fallback message, a three-column grid of comment pictures and, when present, the seller's
 * reply. Each ViewHolder owns two CommentPicAdapter instances, each backed by its own list.
 * Binding refills the comment-picture list in place and notifies its adapter. Picture taps are
 * passed to the GoodsOrderCommentAdapterListener given to setListener, along with the row
 * position, the picture position and which grid was tapped.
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
import cn.com.zenvifen.ahc_general_ui.util.ScreenUtils;
import cn.com.zenvifen.ahc_repository.model.CommentModel;
import cn.com.zenvifen.ahc_repository.model.ImageModel;

import java.util.ArrayList;
import java.util.List;

public class GoodsOrderCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The value is negative so it stays apart from the default type 0 returned by
     * super.getItemViewType.
     */
    private static final int EMPTY_VIEW_TYPE = -1;

    class EmptyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_list_no_data)
        TextView tvListNoData;
        @BindView(R.id.iv_list_no_data)
        ImageView ivListNoData;

        EmptyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            ivListNoData.setImageResource(R.drawable.pic_none_evaluate);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_score_tip)
        TextView tvScoreTip;
        @BindView(R.id.ratingbar_score)
        AppCompatRatingBar ratingbarScore;
        @BindView(R.id.line_comment_detail)
        View lineCommentDetail;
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
         * Set on every bind, and read by the picture click callbacks as the parent row index.
         */
        int position;

        /**
         * These lists are the live data of the two CommentPicAdapters, so they are changed in
         * place rather than replaced.
         */
        List<ImageModel> commentImages;
        CommentPicAdapter commentPicAdapter;

        List<ImageModel> sellerReplyPics;
        CommentPicAdapter sellerReplyPicAdapter;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // context resolves to the enclosing adapter's field, so this inner class needs an
            // adapter instance. Each grid row holds three pictures.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
            rvGoodsCommentImage.setLayoutManager(gridLayoutManager);

            commentImages = new ArrayList<>();
            commentPicAdapter = new CommentPicAdapter(context, commentImages);
            commentPicAdapter.setItemClickListener(new CommentPicAdapter.ItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // listener is read at tap time, so a listener set after this holder was built
                    // still receives events. With no listener set, the tap is ignored.
                    if (listener != null) {
                        // ViewHolder.this.position is the comment row, while the parameter
                        // position is the picture within that row. false marks the comment grid.
                        listener.onPicClick(ViewHolder.this.position,position,false);
                    }
                }
            });
            rvGoodsCommentImage.setAdapter(commentPicAdapter);

            // Uses a transparent divider with no height and a width of 10 between pictures, no
            // header, and the last divider kept.
            GridItemDecoration gridDecoration = new GridItemDecoration.Builder(context)
                    .setColor(R.color.transparent)
                    .setHeight(0)
                    .setWidth(10)
                    .setSpacing(0, 0)
                    .setShowHeader(false)
                    .setHideLastDivider(false)
                    .build();
            rvGoodsCommentImage.addItemDecoration(gridDecoration);


            GridLayoutManager gridLayoutManager2 = new GridLayoutManager(context, 3);
            rvSellerReplyPic.setLayoutManager(gridLayoutManager2);

            sellerReplyPics = new ArrayList<>();
            sellerReplyPicAdapter = new CommentPicAdapter(context, sellerReplyPics);
            sellerReplyPicAdapter.setItemClickListener(new CommentPicAdapter.ItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    if (listener != null) {
                        // true marks a picture from the seller reply grid.
                        listener.onPicClick(ViewHolder.this.position,position,true);
                    }
                }
            });
            rvSellerReplyPic.setAdapter(sellerReplyPicAdapter);

            // Same setup as the comment grid, except that the width is 18 dp converted to pixels
            // for this context.
            GridItemDecoration gridDecoration2 = new GridItemDecoration.Builder(context)
                    .setColor(R.color.transparent)
                    .setHeight(0)
                    .setWidth(ScreenUtils.dpToPxWithContext(context,18.0F))
                    .setSpacing(0, 0)
                    .setShowHeader(false)
                    .setHideLastDivider(false)
                    .build();
            rvSellerReplyPic.addItemDecoration(gridDecoration2);
        }
    }
    private Context context;
    private List<CommentModel> commentList;

    public GoodsOrderCommentAdapter(Context context, List<CommentModel> list) {
        this.context = context;
        this.commentList = list;
    }

    @Override
    public int getItemCount() {
        // A null or empty list still counts as one row so the placeholder shows. This matches the
        // test in getItemViewType.
        if (commentList == null || commentList.size() <= 0)
            return 1;
        return commentList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (commentList == null || commentList.size() <= 0)
            return EMPTY_VIEW_TYPE;
        else
            return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so it is not tied to any particular comment.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) viewHolder;
            // Reached only for comment rows, which exist only when commentList has items.
            CommentModel commentModel = commentList.get(position);
            if (commentModel != null) {
                holder.position = position;

                holder.tvGoodsName.setText(commentModel.goods_name);
                holder.ratingbarScore.setRating(commentModel.point);
                // A null or empty comment text shows a fixed string resource instead.
                holder.tvCommentContent.setText(TextUtils.isEmpty(commentModel.comment_details) ? context.getString(R.string.info_this_user_no_comment_detail) : commentModel.comment_details);
                // Both branches set visibility, because a recycled holder keeps whatever the
                // previous row left. The pictures are copied into the holder's own list, not
                // shared with the model.
                if (commentModel.image_list != null && commentModel.image_list.size() > 0) {
                    holder.commentImages.clear();
                    holder.commentImages.addAll(commentModel.image_list);
                    holder.commentPicAdapter.notifyDataSetChanged();
                    holder.rvGoodsCommentImage.setVisibility(View.VISIBLE);
                }else{
                    holder.rvGoodsCommentImage.setVisibility(View.GONE);
                }

                //商家回复
                holder.llSellerReply.setVisibility(View.GONE);
                if (TextUtils.isEmpty(commentModel.reply_info)){
                    holder.llSellerReply.setVisibility(View.GONE);
                }else{
                    // The reply text is inserted into a format string resource, and the reply
                    // picture grid stays hidden.
                    holder.tvSellerReplyContent.setText(context.getString(R.string.format_seller_reply_content,commentModel.reply_info));
                    holder.llSellerReply.setVisibility(View.VISIBLE);

                    holder.rvSellerReplyPic.setVisibility(View.GONE);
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
            View view = LayoutInflater.from(context).inflate(R.layout.item_goods_order_comment, parent, false);
            return new ViewHolder(view);
        }
    }

    private GoodsOrderCommentAdapterListener listener;
    /**
     * Holds one listener: a later call replaces it, and passing null stops picture taps from being
     * reported.
     */
    public void setListener (GoodsOrderCommentAdapterListener listener){
        this.listener = listener;
    }
    public interface GoodsOrderCommentAdapterListener{
        /**
         * parentPosition is the comment row and position is the picture index within its grid.
         * isBelowSellerReply tells whether the picture came from the seller reply grid.
         */
        void onPicClick(int parentPosition, int position, boolean isBelowSellerReply);
    }
}
