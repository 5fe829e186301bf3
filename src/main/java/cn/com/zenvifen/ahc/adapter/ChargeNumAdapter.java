/*
 * Shows a list of charge amounts as check boxes, where a box is checked when its amount equals
 * selectedCharge. A tap on a row stores that row's amount and redraws the whole list so the
 * previous box unchecks, then reports the amount to the ChargeNumListener. Selection is kept by
 * value, not by position, so equal amounts share the same checked state. Callers can preset or
 * read the amount through setSelectedCharge and getSelectedCharge.
 */
package cn.com.zenvifen.ahc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;

import java.util.List;

public class ChargeNumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<Double> charges;
    private ChargeNumListener listener;

    /**
     * Holds the chosen amount itself, with -1 as the no-selection marker set in the constructor.
     */
    private double selectedCharge;

    public ChargeNumAdapter(Context context, List<Double> charges, ChargeNumListener listener) {
        this.context = context;
        this.charges = charges;
        this.listener = listener;

        // -1 means nothing is selected yet
        selectedCharge = -1;
    }

    @Override
    public int getItemCount() {
        // Unlike the order adapters there is no placeholder, so null or empty gives zero rows.
        if (charges != null && charges.size() > 0)
            return charges.size();
        else
            return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            Double charge = charges.get(position);

            if (charge != null) {

                viewHolder.position = position;

                // The label shows the amount truncated to an int, so 50.0 shows as "50".
                viewHolder.cbChargeNum.setText("" + (int) charge.doubleValue());
                // Exact double equality against the stored amount decides the checked state on
                // every bind.
                viewHolder.cbChargeNum.setChecked(charge.doubleValue() == selectedCharge);


            }

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_charge_num, parent, false);
        return new ViewHolder(view);
    }

    public double getSelectedCharge() {
        return selectedCharge;
    }

    /**
     * Rows are not refreshed here, so the new value shows at the next bind.
     */
    public void setSelectedCharge(double selectedCharge) {
        this.selectedCharge = selectedCharge;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cb_charge_num)
        CheckBox cbChargeNum;

        int position;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The size check guards against a position left over from a longer list, and
                    // tapping the amount already selected does nothing, so the listener fires only
                    // on a change.
                    if (position < charges.size() && (selectedCharge == -1 || selectedCharge != charges.get(position))) {
                        selectedCharge = charges.get(position);

                        // A full refresh is needed because the position of the previously checked
                        // row is not tracked.
                        notifyDataSetChanged();

                        if (listener != null)
                            listener.onChargeSelected(selectedCharge);
                    }
                }
            });
        }
    }

    public interface ChargeNumListener {
        void onChargeSelected(double num);
    }
}
