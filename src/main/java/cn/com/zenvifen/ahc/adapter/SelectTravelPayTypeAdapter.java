/*
 * Shows pay types as checkable rows labelled by name and keeps the id of the chosen one, starting
 * from id 4. Binding checks the row whose id matches the stored id. A row tap replaces the id,
 * rebinds all rows and informs the listener. A null or empty list is shown as one empty-message
 * row, and getSelectedPayTypeId reports the current id.
 */
package cn.com.zenvifen.ahc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_repository.model.PayTypeModel;

import java.util.List;

public class SelectTravelPayTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int emptyViewType = -1;
    private Context context;
    private SelectPayWayAdapterListener listener;
    private List<PayTypeModel> payTypes;
    /**
     * Rows are matched by this id alone, so if no pay type has id 4, no checkbox is checked until
     * the user taps one.
     */
    private int selectedPayTypeId;

    public SelectTravelPayTypeAdapter(Context context, List<PayTypeModel> payTypes) {
        this.context = context;
        this.payTypes = payTypes;
        this.selectedPayTypeId = 4;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i == emptyViewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_empty_only_tv, viewGroup, false);
            return new EmptyViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_select_travel_pay_type, viewGroup, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) viewHolder;
            PayTypeModel payType = payTypes.get(i);

            if (payType != null) {
                // Saved for the click handler, which reads the pay type at this index when the row
                // is tapped.
                holder.position = i;

                holder.cbPayWay.setText(payType.pay_type_name);
                // Both states are set because recycled holders keep their previous checkbox state.
                if (selectedPayTypeId == payType.pay_type_id) {
                    holder.cbPayWay.setChecked(true);
                } else {
                    holder.cbPayWay.setChecked(false);
                }
            }
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        if (payTypes == null || payTypes.size() <= 0) {
            return emptyViewType;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list still counts one row, which getItemViewType marks as the
        // placeholder.
        return (payTypes != null && payTypes.size() > 0) ? payTypes.size() : 1;
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_list_no_data)
        TextView tvListNoData;

        EmptyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_pay_way)
        CheckBox cbPayWay;
        @BindView(R.id.ll_pay_type)
        LinearLayout llPayType;

        private int position;

        ViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PayTypeModel payType = payTypes.get(position);
                    // A tap on the already selected id is ignored, so the listener sees only
                    // changes.
                    if (selectedPayTypeId != payType.pay_type_id) {
                        selectedPayTypeId = payType.pay_type_id;
                        // Redraws every row so the old choice shows unchecked.
                        notifyDataSetChanged();
                        if (listener != null) {
                            listener.onPayTypeSelected(payType);
                        }
                    }
                }
            });
        }
    }

    /**
     * Only selection changes are reported; these rows have no balance line to tap.
     */
    public interface SelectPayWayAdapterListener {
        void onPayTypeSelected(PayTypeModel payType);
    }

    public void setListener(SelectPayWayAdapterListener listener) {
        this.listener = listener;
    }

    public int getSelectedPayTypeId() {
        return selectedPayTypeId;
    }

}
