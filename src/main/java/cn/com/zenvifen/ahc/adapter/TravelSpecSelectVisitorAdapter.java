/*
 * Lists travel specs for choosing visitors in a RecyclerView, and falls back to a single
 * placeholder row when the list is null or empty. getItemCount and getItemViewType apply the same
 * emptiness test, so the placeholder type appears exactly when the count is the fallback 1, and
 * onCreateViewHolder inflates the matching layout. Each spec row shows its name, formatted price
 * and guest count. It records its adapter position at bind time so that its click handler can
 * report that position to the registered listener.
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
import cn.com.zenvifen.ahc.util.PayWayUtils;
import cn.com.zenvifen.ahc_repository.model.TravelLineSpecSelectVisitorModel;
import cn.com.zenvifen.ahc_repository.model.TravellerListModel;

import java.util.List;

public class TravelSpecSelectVisitorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    /**
     * Negative, so it can never equal the type the base adapter reports for real rows, which is 0.
     */
    private final static int EMPTY_VIEW_TYPE = -1;

    private List<TravelLineSpecSelectVisitorModel> specs;

    private OnItemClickListener itemClickListener;

    public TravelSpecSelectVisitorAdapter(Context context, List<TravelLineSpecSelectVisitorModel> specs) {
        this.context = context;
        this.specs = specs;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // an empty list still shows one placeholder row
        return specs != null && specs.size() > 0
                ? specs.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        return specs != null && specs.size() > 0 ? super.getItemViewType(position) : EMPTY_VIEW_TYPE;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder holder1 = (ViewHolder) holder;

            // Only real rows reach this point, because a ViewHolder is created only for a
            // non-empty list. A null entry skips every update, including the stored position.
            TravelLineSpecSelectVisitorModel spec = specs.get(position);
            if (spec != null) {
                holder1.position = position;

                holder1.tvSpecName.setText(spec.spec_name);
                holder1.tvSpecPrice.setText(PayWayUtils.formatPayTypePrice(spec.selectPayTypeModel));

                List<TravellerListModel> guestList = spec.guest_list;
                // The count text is written only when guests exist and is cleared otherwise, so a
                // recycled row does not keep a previous spec's count. For example, 3 guests put 3
                // into the text, and no guests leave it empty.
                if (guestList != null && guestList.size() > 0)
                    holder1.tvVisitorNumber.setText("已添加" + spec.guest_list.size() + "位");
                else
                    holder1.tvVisitorNumber.setText("");
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == EMPTY_VIEW_TYPE) {
            View emptyView = LayoutInflater.from(context)
                    .inflate(R.layout.item_empty_only_tv, parent, false);
            return new EmptyViewHolder(emptyView);
        }
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_travel_spec_select_visitor, parent, false);
        return new ViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_visitor_number)
        TextView tvVisitorNumber;
        @BindView(R.id.tv_spec_name)
        TextView tvSpecName;
        @BindView(R.id.tv_spec_price)
        TextView tvSpecPrice;

        /**
         * Set on each bind of a non-null spec and read by the click listener, so a click reports
         * the row this holder was last bound to.
         */
        private int position;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The adapter's listener field is read at click time, so setOnItemClickListener may be
            // called after rows already exist.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null)
                        itemClickListener.onItemClick(position);
                }
            });
        }
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_list_no_data)
        TextView tvListNoData;

        EmptyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
