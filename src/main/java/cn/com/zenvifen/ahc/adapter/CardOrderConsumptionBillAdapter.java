/*
 * Lists the consumption items of a card order bill in a RecyclerView, or one text-only placeholder
 * row when the list is null or empty. The count and view-type methods share the same emptiness
 * test, and that test decides whether onCreateViewHolder inflates the consumption row or the empty
 * layout. Binding builds each row's display name from two optional fields, prints the quantity as
 * a whole number and passes price formatting to PayWayUtils. No click handling is attached, so
 * rows only display data.
 */
package cn.com.zenvifen.ahc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.util.PayWayUtils;
import cn.com.zenvifen.ahc_repository.model.CardOrderConsumptionModel;

import java.util.List;

public class CardOrderConsumptionBillAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<CardOrderConsumptionModel> consumptions;

    /**
     * -1 keeps the placeholder type apart from the default 0 used for consumption rows.
     */
    private static final int EMPTY_VIEW_TYPE = -1;

    public CardOrderConsumptionBillAdapter(Context context, List<CardOrderConsumptionModel> consumptions) {
        this.context = context;
        this.consumptions = consumptions;
    }

    @Override
    public int getItemCount() {
        // A null or empty list still counts as one row so that the placeholder appears.
        if (consumptions != null && consumptions.size() > 0)
            return consumptions.size();
        else
            return 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (consumptions != null && consumptions.size() > 0)
            return super.getItemViewType(position);
        else
            return EMPTY_VIEW_TYPE;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            CardOrderConsumptionModel consumption = consumptions.get(position);

            if (consumption != null) {
                // If both parts are present the name reads parent-type, if only one is present
                // that one is shown, and if neither is present the info_unknow string is used; for
                // example, parents_name "A" with an empty type name shows "A".
                if (TextUtils.isEmpty(consumption.parents_name)) {
                    if (TextUtils.isEmpty(consumption.consumption_type_name)) {
                        viewHolder.tvConsumptionName.setText(R.string.info_unknow);
                    } else {
                        viewHolder.tvConsumptionName.setText(consumption.consumption_type_name);
                    }
                } else {
                    if (TextUtils.isEmpty(consumption.consumption_type_name)) {
                        viewHolder.tvConsumptionName.setText(consumption.parents_name);
                    } else {
                        viewHolder.tvConsumptionName.setText(consumption.parents_name + "-" + consumption.consumption_type_name);
                    }
                }

                // The cast drops any fraction, so both 2.0 and 2.7 show as "x2".
                viewHolder.tvConsumptionNum.setText("x" + (int) consumption.consumption_num);

                // Uses the same formatter as the order list, here given the pay type id and two
                // unit amount and unit pairs.
                viewHolder.tvConsumptionPrice
                        .setText(PayWayUtils.formatGroupPayDiscount(consumption.pay_type_id, consumption.consumption_unit_amount,
                                consumption.consumption_unit, consumption.consumption_unit_amount2, consumption.consumption_unit2));

            }

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == EMPTY_VIEW_TYPE) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_empty_only_tv, parent, false);
            return new EmptyViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_card_order_consumption, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_consumption_name)
        TextView tvConsumptionName;
        @BindView(R.id.tv_consumption_num)
        TextView tvConsumptionNum;
        @BindView(R.id.tv_consumption_price)
        TextView tvConsumptionPrice;

        ViewHolder(View view) {
            super(view);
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
