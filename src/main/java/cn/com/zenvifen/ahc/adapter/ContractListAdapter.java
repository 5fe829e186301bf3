/*
 * Backs an AdapterView with contract entries, reusing row views through a holder kept in each
 * view's tag. getCount returns the list size, or 0 when the list is null or empty, so getView runs
 * only for existing positions. Each row shows the contract type name with its number, a start-end
 * date range, the card type with its number, and an icon chosen by contract type.
 */
package cn.com.zenvifen.ahc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_general_ui.ui.ShadowHelper;
import cn.com.zenvifen.ahc_repository.model.GetContractListResModel;

import java.util.List;

public class ContractListAdapter extends BaseAdapter {
    private Context context;
    private List<GetContractListResModel.Contract> contracts;

    public ContractListAdapter(Context context, List<GetContractListResModel.Contract> contracts) {
        this.context = context;
        this.contracts = contracts;
    }

    @Override
    public int getCount() {
        if (contracts != null && contracts.size() > 0) {
            return contracts.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        // Positions at or past the end, or a null list, give null rather than an exception.
        if (contracts != null && position < contracts.size()) {
            return contracts.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A fresh row is inflated only when there is no view to recycle. The holder is stored as
        // the tag so a recycled view skips the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_contract_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }

        if (contracts.size() > 0){
            GetContractListResModel.Contract contract = contracts.get(position);
            // The values are concatenated with no separator: type name A and number 001 show as
            // A001, while the dates are joined with a hyphen.
            holder.tvContractNumber.setText(contract.contract_type_name + contract.contract_num);
            holder.tvContractTime.setText(contract.date_start + "-" +  contract.date_end);
            holder.typeName.setText(contract.cardtype_name + contract.card_num);
            // Type id 2 gets the consumption icon and every other id gets the power icon. An icon
            // is set on every bind, so a recycled row never keeps the previous one.
            if(contract.contract_type_id == 2){
                holder.imageView.setImageResource(R.drawable.ic_contract_consumption);
            }else{
                holder.imageView.setImageResource(R.drawable.ic_contract_power);
            }

        }
        return convertView;
    }

    class ViewHolder {

        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(R.id.tv_contract_number)
        TextView tvContractNumber;
        @BindView(R.id.type_name)
        TextView typeName;
        @BindView(R.id.tv_contract_time)
        TextView tvContractTime;
        @BindView(R.id.rl_group)
        RelativeLayout rlGroup;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // The shadow is applied once per inflated row, not on every rebind.
            ShadowHelper.applyShadow(context, rlGroup);
        }
    }
}
