/*
 * Lists payment types as radio-button rows with a single selection held as a PayTypeModel
 * reference. A tap on a row stores that row's model and redraws the list, so the old row unchecks.
 * selectById sets the selection from outside by pay_type_id, clearSelection removes it and
 * getSelectedPayType reads it. Binding compares pay_type_id, so another object with the same id
 * also shows checked.
 */
package cn.com.zenvifen.ahc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.util.PayWayUtils;
import cn.com.zenvifen.ahc_repository.model.PayTypeModel;

import java.util.List;

public class GoodsSelectPayWayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<PayTypeModel> payTypes;
    private Context context;
    /**
     * Null means nothing is selected, which is the state the constructor starts in.
     */
    private PayTypeModel selectedPayType;

    public GoodsSelectPayWayAdapter(Context context, List<PayTypeModel> payTypes) {
        this.context = context;
        this.payTypes = payTypes;
        selectedPayType = null;
    }

    /**
     * Id 0 returns at once and leaves the current selection. The loop does not stop at a match, so
     * the last entry with the id wins. An id not in the list also leaves the selection unchanged.
     * No redraw is requested here.
     */
    public void selectById(int id){
        if(id == 0) return;
        if(payTypes != null && payTypes.size() > 0){
            for(PayTypeModel payType : payTypes){
                if(payType.pay_type_id == id){
                    selectedPayType = payType;
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        if (payTypes != null && payTypes.size() > 0) {
            return payTypes.size();
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the default type is returned, so every row uses the same holder.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof ViewHolder) {
            ViewHolder vh = (ViewHolder) viewHolder;
            PayTypeModel payType = payTypes.get(i);
            if (payType != null) {
                vh.position = i;
                // The label text comes from PayWayUtils.formatPayTypePrice for this payment type.
                vh.rbGoodsSpecificationValue.setText(PayWayUtils.formatPayTypePrice(payType));

                // Enabled is reset on every bind so recycled holders look the same.
                vh.llGoodsSpecificationValue.setEnabled(true);
                vh.rbGoodsSpecificationValue.setEnabled(true);
                // The radio button takes no taps itself, so a tap reaches the row layout, whose
                // listener sets the selection.
                vh.rbGoodsSpecificationValue.setClickable(false);
                // Matching by pay_type_id, with an explicit false branch, keeps exactly the
                // selected type checked on recycled holders.
                if(selectedPayType != null && selectedPayType.pay_type_id == payType.pay_type_id){
                    vh.rbGoodsSpecificationValue.setChecked(true);
                }else{
                    vh.rbGoodsSpecificationValue.setChecked(false);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_goods_specification_value, viewGroup, false);
        return new ViewHolder(view);
    }

    public void clearSelection(){
        selectedPayType = null;
    }

    public PayTypeModel getSelectedPayType(){
        return this.selectedPayType;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        int position;
        @BindView(R.id.rb_goods_specification_value)
        RadioButton rbGoodsSpecificationValue;
        @BindView(R.id.ll_goods_specification_value)
        LinearLayout llGoodsSpecificationValue;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            llGoodsSpecificationValue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ignores a stale position beyond the current list size.
                    if(position < outerAdapter().payTypes.size()){
                        selectedPayType = outerAdapter().payTypes.get(position);
                        // The whole list is redrawn so the previously checked row is bound again
                        // and unchecked.
                        notifyDataSetChanged();
                    }
                }
            });
        }

        final GoodsSelectPayWayAdapter outerAdapter() {
            return GoodsSelectPayWayAdapter.this;
        }
    }
}
