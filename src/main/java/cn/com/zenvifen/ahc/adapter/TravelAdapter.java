/*
 * Renders a list of TraceBean entries, each as a place line and a time line. The first entry is
 * drawn in the selected state, so the layout can style it apart from the rest.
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
import cn.com.zenvifen.ahc_repository.model.TraceBean;

import java.util.List;

public class TravelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<TraceBean> traces;

    public TravelAdapter(Context context, List<TraceBean> traces) {
        this.context = context;
        this.traces = traces;
    }

    @Override
    public int getItemCount() {
        // A null or empty trace list gives zero rows.
        int count = 0;
        if (this.traces != null && this.traces.size() > 0) {
            count = this.traces.size();
        }
        return count;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {

        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses one layout, inflated without attaching so RecyclerView can add it itself.
        RecyclerView.ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_travel, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            TraceBean trace = this.traces.get(position);
            viewHolder.tvPosition.setText(trace.AcceptStation);
            // The location is wrapped in 【】 brackets before the accept time: Location "A" and
            // AcceptTime "T" display as "【A】T".
            viewHolder.tvTime.setText("【" + trace.Location + "】" + trace.AcceptTime);
            // The selected state is set on every bind, true or false, so a recycled row from
            // position 0 does not keep its selected look at another position.
            viewHolder.tvPosition.setSelected(position == 0);
            viewHolder.tvTime.setSelected(position == 0);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_position)
        TextView tvPosition;
        @BindView(R.id.tv_time)
        TextView tvTime;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
