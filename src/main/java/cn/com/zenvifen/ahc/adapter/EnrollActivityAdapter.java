/*
 * Lists enrollment activities in a RecyclerView, one item_enroll_activity row per
 * EnrollActivityModel, showing the image URL, name, end time, a count pair and a status label
 * whose text, color and enabled state follow activity_status. A tap anywhere on a row reports that
 * row's position to the ItemClickListener from the constructor. The holder stores the position
 * during binding, and its click handler, set up once in the holder's constructor, checks it
 * against the current list size before calling the listener.
 */
package cn.com.zenvifen.ahc.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.common.ItemClickListener;
import cn.com.zenvifen.ahc_repository.model.EnrollActivityModel;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class EnrollActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<EnrollActivityModel> activities;
    private ItemClickListener itemClickListener;

    public EnrollActivityAdapter(Context context, List<EnrollActivityModel> activities, ItemClickListener itemClickListener) {
        this.context = context;
        this.activities = activities;
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_enroll_activity, viewGroup, false);

        return new EnrollActivityAdapter.ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.sdv_activity_image) SimpleDraweeView sdvActivityImage;
        @BindView(R.id.tv_activity_title) TextView tvActivityTitle;
        @BindView(R.id.tv_activity_apply_limit_time) TextView tvActivityApplyLimitTime;
        @BindView(R.id.tv_activity_apply_people_num) TextView tvActivityApplyPeopleNum;
        @BindView(R.id.tv_activity_apply_status) TextView tvActivityApplyStatus;

        /**
         * Written by onBindViewHolder and read at tap time.
         */
        private int position;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rejects positions outside the list, such as after items were removed without
                    // the holder being rebound.
                    if (position < getAdapter().activities.size() && position >= 0){
                        getAdapter().itemClickListener.onItemClick(position);
                    }
                }
            });
        }

        final EnrollActivityAdapter getAdapter() {
            return EnrollActivityAdapter.this;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder = (ViewHolder) viewHolder;

        // Empty lists skip binding; getItemCount reports 0 rows for them anyway.
        if (activities.size() > 0) {
            holder.position = i;
            EnrollActivityModel model = activities.get(i);

            holder.sdvActivityImage.setImageURI(model.activity_url);
            holder.tvActivityTitle.setText(model.activity_name);
            holder.tvActivityApplyLimitTime.setText(model.end_time);
            // Shows total_count and max_count joined by a slash; for example 12 and 30 give
            // "12/30".
            holder.tvActivityApplyPeopleNum.setText(model.total_count + "/" + model.max_count);

            // Only status 2 shows the apply text in white and enables the label.
            if (model.activity_status == 2){
                holder.tvActivityApplyStatus.setText(R.string.i_want_apply);
                holder.tvActivityApplyStatus.setTextColor(ContextCompat.getColor(context, R.color.white));
                holder.tvActivityApplyStatus.setEnabled(true);
            }
            else {
                // Every other status is grey and disabled; statuses 1, 3 and 4 get their own
                // texts, and any other value leaves the text from the layout or from the row this
                // holder showed before.
                holder.tvActivityApplyStatus.setTextColor(ContextCompat.getColor(context, R.color.tv_color_secondary));
                holder.tvActivityApplyStatus.setEnabled(false);
                if (model.activity_status == 1){
                    holder.tvActivityApplyStatus.setText(R.string.un_start);
                }
                else if (model.activity_status == 3){
                    holder.tvActivityApplyStatus.setText(R.string.has_over);
                }
                else if (model.activity_status == 4){
                    holder.tvActivityApplyStatus.setText(R.string.applied);
                }
            }
        }
    }

    @Override
    public long getItemId(int i) {
        // Position doubles as the item id.
        return i;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        if (activities != null && activities.size() > 0)
            return activities.size();
        else
            return 0;
    }
}
