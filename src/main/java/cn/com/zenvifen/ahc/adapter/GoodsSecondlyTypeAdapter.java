/*
 * Shows second-level goods types as checkbox rows in a RecyclerView and checks the row whose
 * second_type_id equals selectedId. A tap on a row's layout passes that row's position to the
 * SecondlyTypeListener. The adapter never changes selectedId itself, so the checked row moves only
 * after setSelectedId is called and the rows are bound again.
 */
package cn.com.zenvifen.ahc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_repository.model.GoodsSecondTypeModel;

import java.util.List;

public class GoodsSecondlyTypeAdapter extends RecyclerView.Adapter<GoodsSecondlyTypeAdapter.ViewHolder>{

    /**
     * Holds a second_type_id, not a list position.
     */
    private int selectedId;
    private List<GoodsSecondTypeModel> secondTypes;
    private Context context;
    private SecondlyTypeListener listener;

    public GoodsSecondlyTypeAdapter(Context context, List<GoodsSecondTypeModel> secondTypes, int id, SecondlyTypeListener listener){
        this.context = context;
        this.secondTypes = secondTypes;
        this.selectedId = id;
        this.listener = listener;
    }
    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows.
        if(secondTypes != null && secondTypes.size() > 0){
            return secondTypes.size();
        }else{
            return 0;
        }
    }

    public int getSelectedId(){
        return this.selectedId;
    }

    public void setSelectedId(int selectedId){
        this.selectedId = selectedId;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they do not stay with an item when the list changes.
        return position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_goods_type_secondly, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        GoodsSecondTypeModel secondlyModel = secondTypes.get(i);
        if(secondlyModel != null){
            // Stored on each bind because holders are recycled, and the click listener reads it to
            // know which row it currently shows.
            viewHolder.position = i;
            viewHolder.cbGoodsTypeSecond.setText(secondlyModel.second_type_name);
            // Checked is set on every bind, including false, so a recycled holder does not keep an
            // old tick; with selectedId 5 only the row whose id is 5 is checked.
            viewHolder.cbGoodsTypeSecond.setChecked(selectedId == secondlyModel.second_type_id);
        }
    }

    public interface SecondlyTypeListener{
        void onSecondlyTypeSelected(int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        int position;
        @BindView(R.id.cb_goods_type_second)
        CheckBox cbGoodsTypeSecond;
        @BindView(R.id.ll_goods_type_second)
        LinearLayout llGoodsTypeSecond;

        ViewHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
            llGoodsTypeSecond.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Skips a position left over from an earlier bind that no longer exists in the
                    // list.
                    if(position < outerAdapter().secondTypes.size()){
                        if(listener != null){
                            listener.onSecondlyTypeSelected(position);
                        }
                    }
                }
            });
        }

        final GoodsSecondlyTypeAdapter outerAdapter(){
            return GoodsSecondlyTypeAdapter.this;
        }
    }
}
