/*
 * Shows goods parameters as key/value rows in a RecyclerView, or a single placeholder row when the
 * list is null or empty. getItemCount and getItemViewType apply the same null-or-empty test, so
 * the placeholder case always yields one row of type -1. onCreateViewHolder turns that type into
 * an EmptyViewHolder, and onBindViewHolder fills it with a fixed no-data message. The list is held
 * by reference, so callers who change it must notify the adapter themselves.
 */
package cn.com.zenvifen.ahc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_repository.model.GoodsParametersModel;

import java.util.List;

public class GoodsParametersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<GoodsParametersModel> parameters;

    public GoodsParametersAdapter(Context context, List<GoodsParametersModel> parameters) {
        this.context = context;
        this.parameters = parameters;
    }

    /**
     * Kept negative so it cannot collide with the default type 0 that the base class returns for
     * real rows.
     */
    private static final int emptyViewType = -1;

    @Override
    public int getItemCount() {
        if (parameters != null && parameters.size() > 0) {
            return parameters.size();
        } else {
            // One row is reserved for the placeholder; for example, an empty list gives a count of
            // 1, with position 0 of type -1.
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (parameters != null && parameters.size() > 0) {
            return super.getItemViewType(position);
        } else {
            return emptyViewType;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Reached only when the list has entries, since a ViewHolder is created only for
            // non-placeholder types.
            GoodsParametersModel goodsParametersModel = parameters.get(position);
            if (goodsParametersModel != null) {
                viewHolder.tvGoodsParametersKey.setText(goodsParametersModel.key);
                viewHolder.tvGoodsParametersValue.setText(goodsParametersModel.value);
            }
        } else if (holder instanceof EmptyViewHolder) {
            ((EmptyViewHolder) holder).tvListNoData.setText("暂无商品参数");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == emptyViewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_empty_tv, parent, false);
            return new EmptyViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_goods_parameters, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_goods_parameters_key)
        TextView tvGoodsParametersKey;
        @BindView(R.id.tv_goods_parameters_value)
        TextView tvGoodsParametersValue;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_list_no_data)
        ImageView ivListNoData;
        @BindView(R.id.tv_list_no_data)
        TextView tvListNoData;

        EmptyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The placeholder image is set once at creation, while the text is set at each bind.
            ivListNoData.setImageResource(R.drawable.pic_none_goods);
        }
    }
}
