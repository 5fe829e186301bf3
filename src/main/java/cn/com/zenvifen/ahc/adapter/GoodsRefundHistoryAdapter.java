/*
 * Lists refund history entries, each showing the operator's avatar, name, time and message, with a
 * divider under every row except the last. When the list is null or empty it shows one placeholder
 * row instead. getItemCount and getItemViewType share the null-or-empty test, so the placeholder
 * arrives as type -1 and onCreateViewHolder inflates the empty layout for it. The avatar URL is
 * resized through SimpleDrawHelper to the pixel size that ScreenUtils gives for 40 dp.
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
import cn.com.zenvifen.ahc_repository.model.RefundHistoryModel;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class GoodsRefundHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<RefundHistoryModel> refundHistories;

    public GoodsRefundHistoryAdapter(Context context, List<RefundHistoryModel> refundHistories) {
        this.context = context;
        this.refundHistories = refundHistories;
    }

    private static final int emptyViewType = -1;

    @Override
    public int getItemCount() {
        if (refundHistories != null && refundHistories.size() > 0) {
            return refundHistories.size();
        } else {
            // Returns 1 rather than 0 so the placeholder row still appears for a null or empty
            // list.
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (refundHistories != null && refundHistories.size() > 0) {
            return super.getItemViewType(position);
        } else {
            return emptyViewType;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Guards the get call, so a position past the end leaves the holder's views as they
            // were bound before.
            if (position < refundHistories.size()) {
                RefundHistoryModel refundHistoryModel = refundHistories.get(position);
                if (refundHistoryModel != null) {
                    // Width and height use the same value, so the requested avatar is square.
                    int avatarSize = ScreenUtils.dpToPxWithContext(context, 40.0F);
                    viewHolder.sdvUserPic.setImageURI(SimpleDrawHelper.buildResizedUrl(refundHistoryModel.headimg_url, avatarSize, avatarSize));
                    viewHolder.tvUserName.setText(refundHistoryModel.operator_name);
                    viewHolder.tvMessageTime.setText(refundHistoryModel.create_time);
                    viewHolder.tvMessageContent.setText(refundHistoryModel.history_info);
                }

                // Hides the divider on the last row only. With three entries, positions 0 and 1
                // show it and position 2 gets INVISIBLE, which still keeps its space in the
                // layout.
                if (position < refundHistories.size() - 1) {
                    viewHolder.viewLine.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.viewLine.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == emptyViewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_empty_tv, parent, false);
            return new EmptyViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_goods_refund_history, parent, false);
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
        @BindView(R.id.tv_message_time)
        TextView tvMessageTime;
        @BindView(R.id.tv_message_content)
        TextView tvMessageContent;
        @BindView(R.id.view_line)
        View viewLine;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_list_no_data)
        ImageView ivListNoData;
        @BindView(R.id.tv_list_no_data)
        TextView tvListNoData;

        /**
         * The placeholder's text and image stay as the inflated layout defines them, since
         * onBindViewHolder does nothing for this holder.
         */
        EmptyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
