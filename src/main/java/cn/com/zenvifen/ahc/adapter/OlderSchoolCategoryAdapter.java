/*
 * Lists category names as checkbox rows and reports taps by position. Each holder records its
 * position when bound, and the click listener set in the holder constructor passes that position
 * to OnItemClickListener. The caller's list is kept by reference and read again on every bind.
 */
package cn.com.zenvifen.ahc.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_repository.mciLifeModel.CategoryModel;

import java.util.List;

public class OlderSchoolCategoryAdapter extends RecyclerView.Adapter<OlderSchoolCategoryAdapter.ViewHolder> {

    private List<CategoryModel> categories;
    private Context context;
    private OnItemClickListener itemClickListener;

    public OlderSchoolCategoryAdapter(Context context, List<CategoryModel> categories) {
        this.context = context;
        this.categories = categories;
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows, so onBindViewHolder is never reached with a null
        // list.
        if (categories != null && categories.size() > 0) {
            return categories.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Positions past the end of the list are skipped, and the row keeps its earlier text.
        if (position < categories.size()) {
            CategoryModel category = categories.get(position);
            // Recorded for the click listener, which has no other way to learn the row's position.
            holder.position = position;
            holder.cbCategoryName.setText(category.content);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_older_school_category, parent, false);
        return new ViewHolder(view);
    }

    public void setOnItemClickListener(@NonNull OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public long getItemId(int position) {
        // The id of each row is its position.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_category_name)
        CheckBox cbCategoryName;

        int position;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps before a listener is set are ignored, and the position reported is the
                    // one from the last bind.
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position);
                    }
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
