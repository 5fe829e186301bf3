/*
 * Lists the title and content pairs of one transaction group, one row per TransactionViewModel.
 * The parent adapter creates a fresh instance on each bind, passing that group's list.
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
import cn.com.zenvifen.ahc_repository.model.TransactionViewModel;

import java.util.List;

public class TransactionDetailChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<TransactionViewModel> models;

    public TransactionDetailChildAdapter(Context context, List<TransactionViewModel> models) {
        this.context = context;
        this.models = models;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so an empty or missing group draws nothing.
        int count = 0;
        if (this.models != null && this.models.size() > 0) {
            count = this.models.size();
        }
        return count;
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they shift when items are inserted or removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {

        // Always the default type, so every row uses the same layout.
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_transaction_detail_child, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // The list passed to the constructor is read at bind time, so changes to it show only
            // after a rebind or a notify call.
            TransactionViewModel model = this.models.get(position);
            viewHolder.tvItemTitle.setText(model.title);
            viewHolder.tvItemContent.setText(model.content);
        }
    }

    /**
     * Static, so it holds no reference to the adapter, unlike the parent adapter's holders, which
     * read its context.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_title)
        TextView tvItemTitle;
        @BindView(R.id.tv_item_content)
        TextView tvItemContent;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
