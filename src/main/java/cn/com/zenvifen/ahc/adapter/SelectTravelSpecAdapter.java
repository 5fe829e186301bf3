/*
 * Shows a selectable list of travel specs and collects the chosen ones. Each row has a name, a
 * price and a checkbox. Selection is kept as SKU ids rather than positions: a row click toggles an
 * id, binding reads the ids to set each checkbox, and getSelectedVisitorModels maps them back to
 * spec models. priceMode and payType decide which price a row shows and, through PayWayUtils,
 * whether rows can be selected at all. An empty or null list appears as a single placeholder row.
 */
package cn.com.zenvifen.ahc.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.util.CalUtils;
import cn.com.zenvifen.ahc.util.PayWayUtils;
import cn.com.zenvifen.ahc_repository.model.PayTypeModel;
import cn.com.zenvifen.ahc_repository.model.TravelLineSpecModel;
import cn.com.zenvifen.ahc_repository.model.TravelLineSpecSelectVisitorModel;

import java.util.ArrayList;
import java.util.List;

public class SelectTravelSpecAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<TravelLineSpecModel> specs;
    /**
     * Holds no duplicates, because a click removes an id that is already present instead of adding
     * it again.
     */
    private List<Integer> selectedSkuIds;
    private int priceMode;
    private int payType;
    /**
     * Negative, so it cannot clash with the default view type 0 that super.getItemViewType
     * returns.
     */
    private static final int emptyViewType = -1;


    public SelectTravelSpecAdapter(Context context, List<TravelLineSpecModel> travelLineSpecModels, int priceMode) {
        this.context = context;
        this.specs = travelLineSpecModels;
        this.priceMode = priceMode;
        this.payType = 4;
        this.selectedSkuIds = new ArrayList<>();
    }

    public void setPayType(int type) {
        this.payType = type;
        // Switching pay type discards the whole selection, so getSelectedVisitorModels returns an
        // empty list until rows are clicked again.
        if (selectedSkuIds != null && selectedSkuIds.size() > 0) {
            selectedSkuIds.clear();
        }
    }

    @Override
    public int getItemCount() {
        // Example: with 0 specs or a null list the count is 1 and getItemViewType gives -1, so
        // only the placeholder row is drawn.
        return specs != null && specs.size() > 0 ? specs.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        return specs != null && specs.size() > 0 ? super.getItemViewType(position) : emptyViewType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) viewHolder;
            // specs is non-empty here, because a ViewHolder is only created for view types other
            // than -1.
            TravelLineSpecModel spec = specs.get(position);
            if (spec != null) {
                holder.position = position;
                holder.tvSpecName.setText(spec.spec_name);
                // Any priceMode other than 1 shows the normal RMB price, passed through
                // CalUtils.roundString with scale 2 and suffixed with 元. Mode 1 shows the member
                // price when payType is 4, otherwise the price from a matching payment entry.
                if (priceMode != 1) {
                    holder.tvSpecPrice.setText(CalUtils.roundString(spec.normal_rmb_price + "", 2) + "元");
                } else {
                    if (payType == 4) {
                        holder.tvSpecPrice.setText(CalUtils.roundString(spec.member_rmb_price + "", 2) + "元");
                    } else {
                        // If no payment entry matches payType, the price text stays empty.
                        holder.tvSpecPrice.setText("");
                        // The first entry whose pay_type_id equals payType supplies the formatted
                        // price; later matches are ignored.
                        for (PayTypeModel payTypeModel : spec.business_extend_payment_list) {
                            if (payTypeModel.pay_type_id == payType) {
                                holder.tvSpecPrice.setText(PayWayUtils.formatPayTypePrice(payTypeModel));
                                break;
                            }
                        }
                    }
                }
                // For a pay type PayWayUtils rejects, the checkbox is hidden and the item view
                // disabled, so its click listener does not fire.
                if (PayWayUtils.isSupportedPayType(payType)) {
                    // Checked state is recomputed from the id list on every bind, because holders
                    // are recycled across positions.
                    if (selectedSkuIds != null && selectedSkuIds.size() > 0 && selectedSkuIds.contains(spec.travel_tourist_group_sku_id)) {
                        holder.cbSelect.setChecked(true);
                    } else {
                        holder.cbSelect.setChecked(false);
                    }
                    holder.cbSelect.setVisibility(View.VISIBLE);
                    holder.itemView.setEnabled(true);
                } else {
                    //不支持的支付方式
                    holder.cbSelect.setVisibility(View.GONE);
                    holder.itemView.setEnabled(false);
                }

            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (i == emptyViewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_empty_only_tv, viewGroup, false);
            return new EmptyViewHolder(view);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_select_travel_spec, viewGroup, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private int position;
        @BindView(R.id.rl_travel_spec)
        RelativeLayout rlTravelSpec;
        @BindView(R.id.cb_select)
        CheckBox cbSelect;
        @BindView(R.id.tv_spec_name)
        TextView tvSpecName;
        @BindView(R.id.tv_spec_price)
        TextView tvSpecPrice;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the position saved at bind time and toggles by SKU id, then rebinds
                    // only this row so its checkbox reflects the new state.
                    TravelLineSpecModel spec = specs.get(position);
                    if (selectedSkuIds != null && selectedSkuIds.size() > 0 && selectedSkuIds.contains(spec.travel_tourist_group_sku_id)) {
                        // The Integer cast selects remove(Object), which removes by value;
                        // remove(int) would treat the id as an index.
                        selectedSkuIds.remove((Integer) spec.travel_tourist_group_sku_id);
                    } else {
                        selectedSkuIds.add(spec.travel_tourist_group_sku_id);
                    }
                    notifyItemChanged(position);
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

    /**
     * Walks specs in list order, so the result follows display order, not click order. Each model
     * also captures the current priceMode and payType.
     */
    public ArrayList<TravelLineSpecSelectVisitorModel> getSelectedVisitorModels() {
        ArrayList<TravelLineSpecSelectVisitorModel> models = new ArrayList<>();
        if (specs != null && specs.size() > 0) {
            for (TravelLineSpecModel spec : specs) {
                if (selectedSkuIds.contains(spec.travel_tourist_group_sku_id)) {
                    models.add(new TravelLineSpecSelectVisitorModel(spec, priceMode, payType));
                }
            }
        }

        return models;
    }

    public int getPayType() {
        return payType;
    }

    public void setPriceMode(int priceMode) {
        this.priceMode = priceMode;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
