/*
 * Holds a view-type constant and a RecyclerView holder for a no-data row, whose text view is bound
 * by id when the holder is constructed.
 */
package cn.com.zenvifen.ahc.activity.wdht;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;

public class EmptyView {
    /**
     * View-type value for the no-data row; an adapter that uses it has to keep its other view
     * types distinct from 1.
     */
    public static final int TYPE_EMPTY = 1;


    public static class EmptyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_list_no_data)
        TextView tvListNoData;

        public EmptyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
