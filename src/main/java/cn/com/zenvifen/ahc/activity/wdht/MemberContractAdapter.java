/*
 * Lists a member's contracts as cards and turns a tap on a card into navigation to the matching
 * detail screen. When the list is null or empty, the adapter reports one item of view type 1,
 * which inflates an empty placeholder instead of a card. Bound cards show type, number, date
 * range, status and icon, plus an optional rename or transfer tag. Each holder remembers the
 * position it was last bound to, and its click handler uses that position to look up the contract.
 */
package cn.com.zenvifen.ahc.activity.wdht;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.util.TextHelper;
import cn.com.zenvifen.ahc.view.ShadowDrawable;
import cn.com.zenvifen.ahc_repository.model.ContractModel;

import java.util.List;

/**
 * 用户的合同
 */

public class MemberContractAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference, so changes made by the owner appear once the owner notifies the adapter.
     */
    private List<ContractModel> contracts;
    private Context context;

    public MemberContractAdapter(Context context, List<ContractModel> contracts) {
        this.context = context;
        this.contracts = contracts;
    }

    @Override
    public int getItemCount() {
        // Never returns less than 1: a null or empty list yields a single placeholder row. For
        // example, 0 contracts give a count of 1, and 3 contracts give 3.
        return contracts != null && contracts.size() > 0 ? contracts.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Real rows use RecyclerView's default type, 0, so only the placeholder uses 1.
        // onCreateViewHolder chooses the layout by this value.
        return contracts != null && contracts.size() > 0 ? super.getItemViewType(position) : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The placeholder holder is not a ViewHolder, so it is left untouched.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).position = position;
            // Only positions inside the list read a contract.
            if (position < contracts.size()) {
                ContractModel contract = contracts.get(position);
                ((ViewHolder) holder).tvContractType.setText(contract.contract_type_name);//合同类型
                ((ViewHolder) holder).tvContractNum.setText(contract.contract_num);//合同编号
                ((ViewHolder) holder).tvContractTime.setText(TextHelper.formatDateRange(contract.date_start, contract.date_end));//时间
                ((ViewHolder) holder).tvContractStatus.setText(contract.contract_status_name);//合同状态
                ((ViewHolder) holder).ivContractType.setImageResource(ContractDataHelper.getContractIcon(contract.contract_type_id));//图标

                // Tags are tried in order: renamed away, then rename per
                // ContractDataHelper.isReviewable, then expired transfer state. The first match
                // wins.
                if (contract.is_change_to_new_contract == 1) {
                    ((ViewHolder) holder).tvContractChange.setText("(被更名)");
                    ((ViewHolder) holder).tvContractChange.setVisibility(View.VISIBLE);
                } else if (ContractDataHelper.isReviewable(contract.contract_status_name, contract.is_change_from_contract)) {
                    ((ViewHolder) holder).tvContractChange.setText("(更名)");
                    ((ViewHolder) holder).tvContractChange.setVisibility(View.VISIBLE);
                } else {
                    // Expired contracts of any type except 2 show whether they were transferred,
                    // based on is_change_contract being 1. Every other case hides the tag, so a
                    // recycled row does not keep an old tag.
                    if (contract.contract_type_id != 2 && contract.contract_status_name.equals("已过期")) {
                        ((ViewHolder) holder).tvContractChange.setVisibility(View.VISIBLE);
                        ((ViewHolder) holder).tvContractChange.setText(contract.is_change_contract == 1 ? "(已转单)" : "(未转单)");
                    } else {
                        ((ViewHolder) holder).tvContractChange.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Type 1 comes only from getItemViewType's empty case and gets the placeholder layout.
        // Every other type gets a contract card.
        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_empty_tv, parent, false);
            holder = new EmptyView.EmptyViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_member_contract, parent, false);
            holder = new ViewHolder(view);
        }
        return holder;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_contract_type)
        ImageView ivContractType;
        @BindView(R.id.tv_contract_type)
        TextView tvContractType;
        @BindView(R.id.tv_contract_status)
        TextView tvContractStatus;
        @BindView(R.id.tv_contract_change)
        TextView tvContractChange;
        @BindView(R.id.tv_contract_num)
        TextView tvContractNum;
        @BindView(R.id.tv_contract_time)
        TextView tvContractTime;
        @BindView(R.id.rl_member_contract)
        RelativeLayout rlMemberContract;

        /**
         * Updated on every bind, so a recycled holder refers to its current row.
         */
        int position;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The shadow is applied once, when the holder is created, rather than on each bind.
            ShadowDrawable.applyShadow(rlMemberContract, 7, ContextCompat.getColor(context, R.color.color_white_shadow), 7, 8, 2);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Checked against the list's current size, since the list may have shrunk
                    // after this holder was last bound.
                    if (position >= 0 && position < contracts.size()) {
                        ContractModel contract = contracts.get(position);
                        // This overload opens the detail screen with both checkContract and
                        // isRenewContract set to false.
                        JumpActivityHelper.jumpToContractDetail(context, contract, false);
                    }
                }
            });
        }
    }
}
