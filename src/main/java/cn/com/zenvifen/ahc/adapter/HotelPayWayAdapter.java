/*
 * Shows a list of payment types in a RecyclerView, one text row per PayTypeModel. When the list is
 * null or empty it shows a single placeholder row instead. getItemCount and getItemViewType use
 * the same check on the list, so the one fake position gets EMPTY_VIEW_TYPE and a placeholder
 * holder from onCreateViewHolder. onBindViewHolder fills only real rows. It builds each label from
 * the model and the shared selectedIndex, and it hides the divider on the last row.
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
import cn.com.zenvifen.ahc_repository.model.PayTypeModel;

import java.util.List;

public class HotelPayWayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The value is negative, so it cannot clash with 0, the type that
     * RecyclerView.Adapter.getItemViewType returns by default.
     */
    private static final int EMPTY_VIEW_TYPE = -1;

    private List<PayTypeModel> payTypeList;
    private Context context;
    private int selectedIndex;  //默认为1

    public HotelPayWayAdapter(Context context, List<PayTypeModel> payTypeList) {
        this.context = context;
        this.payTypeList = payTypeList;

        this.selectedIndex = 1;

    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Zero and negative values are clamped, so selectedIndex stays at least 1: 0 or -3 store 1,
     * and 4 stores 4. Rows already on screen show the new value only after they are rebound.
     */
    public void setSelectedIndex(int selectedIndex) {
        if (selectedIndex <= 0) {
            this.selectedIndex = 1;
        } else {
            this.selectedIndex = selectedIndex;
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list still counts as one item, the placeholder row.
        if (payTypeList != null && payTypeList.size() > 0) {
            return payTypeList.size();
        } else {
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // This must match the check in getItemCount, or the single placeholder position would get
        // a real row type and payTypeList.get would fail on it.
        if (payTypeList != null && payTypeList.size() > 0) {
            return super.getItemViewType(position);
        } else {
            return EMPTY_VIEW_TYPE;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Placeholder holders fail this check, so they keep the text from their layout.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;

            PayTypeModel payTypeModel = payTypeList.get(position);

            if (payTypeModel != null) {
                // Every row's label is built with the same selectedIndex, so changing it affects
                // all rows.
                viewHolder.tvPayWayName.setText(PayWayUtils.formatPayTypePriceWithCount(payTypeModel, selectedIndex));

                //最后一行隐藏分割线
                if (position == payTypeList.size() - 1) {
                    viewHolder.viewLine.setVisibility(View.GONE);
                } else {
                    // Holders are recycled, so a holder that once showed the last row would keep
                    // its divider hidden without this branch.
                    viewHolder.viewLine.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == EMPTY_VIEW_TYPE) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_empty_only_tv, parent, false);
            return new EmptyViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_hotel_pay_way, parent, false);
            return new ViewHolder(view);
        }
    }

    /**
     * RecyclerView uses these position-based ids only when hasStableIds is set.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_pay_way_name)
        TextView tvPayWayName;
        @BindView(R.id.view_line)
        View viewLine;

        ViewHolder(View view) {
            super(view);
            // ButterKnife fills the annotated fields through
            // HotelPayWayAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_list_no_data)
        TextView tvListNoData;

        EmptyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
