/*
 * Feeds a RecyclerView either one row per travel contract or, when the list is null or empty, a
 * single placeholder row. getItemCount and getItemViewType apply the same null-or-empty test, so a
 * count of 1 from the placeholder case always comes with the placeholder type. onCreateViewHolder
 * picks the layout from that type. onBindViewHolder fills only real contract rows. Each row
 * remembers the position it was last bound to, and a tap on the row passes that position to the
 * listener given at construction.
 */
package cn.com.zenvifen.ahc.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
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
import cn.com.zenvifen.ahc_general_ui.ui.ShadowHelper;
import cn.com.zenvifen.ahc_repository.model.TravelContractModel;

import java.util.List;

public class TravelContractAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * -1 cannot clash with real rows, because super.getItemViewType returns 0 for every position.
     */
    private static final int emptyViewType = -1;
    private Context context;
    /**
     * The list is stored as passed, not copied, so it is read live on every count and bind.
     */
    private List<TravelContractModel> contracts;
    private TravelContractAdapterListener listener;

    public TravelContractAdapter(Context context, List<TravelContractModel> contracts, TravelContractAdapterListener listener) {
        this.context = context;
        this.contracts = contracts;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // For example, null or an empty list gives 1, which is the placeholder row; three
        // contracts give 3.
        return contracts != null && contracts.size() > 0 ? contracts.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // This must use the same test as getItemCount, or the placeholder row would be created as
        // a contract row and then read from an empty list.
        return contracts != null && contracts.size() > 0 ? super.getItemViewType(position) : emptyViewType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Only contract rows reach here, and they exist only when the list is non-empty, so
            // position indexes a real entry.
            TravelContractModel model = contracts.get(position);
            // Stored on every bind so that a recycled holder reports its current row when clicked,
            // not the row it showed before.
            viewHolder.position = position;
            if (model != null) {
                // A null entry skips all three setText calls, so a recycled view keeps the text it
                // last showed.
                viewHolder.tvContractNumber.setText("旅游合同 " +model.travel_contract_num);
                viewHolder.tvContractTime.setText(model.start_time + "-" + model.end_time);
                // Type name and card number are joined with no separator, so "A" and "123" display
                // as "A123".
                viewHolder.tvCardTypeNameAndNumber.setText(model.type_name+model.card_num);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == emptyViewType) {
            // attachToRoot is false: the parent only supplies layout params, and the RecyclerView
            // attaches the row itself.
            View view = LayoutInflater.from(context).inflate(R.layout.item_empty_tv, parent, false);
            return new EmptyViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_travel_contract, parent, false);
            return new ViewHolder(view);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(R.id.rl_contract_item)
        RelativeLayout rlContractItem;
        @BindView(R.id.tv_contract_number)
        TextView tvContractNumber;
        @BindView(R.id.tv_card_type_name_and_number)
        TextView tvCardTypeNameAndNumber;
        @BindView(R.id.tv_contract_time)
        TextView tvContractTime;
        int position;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The shadow and the click listener are set once per holder at creation, not on each
            // bind.
            ShadowHelper.addShadow(context,rlContractItem);
            rlContractItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // The position is the one recorded in onBindViewHolder; it is not re-read
                        // from the adapter at click time.
                        listener.onItemClick(position);
                    }
                }
            });
        }
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_list_no_data)
        TextView tvListNoData;
        @BindView(R.id.iv_list_no_data)
        ImageView ivListNoData;
        EmptyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes whenever entries before it are inserted or
        // removed.
        return position;
    }

    public interface TravelContractAdapterListener{
        void onItemClick(int position);
    }
}
