/*
 * Shows up to five goods images from a list of ImageModel, loading each one into a
 * SimpleDraweeView from its images_path. The adapter keeps the caller's list and reads it directly
 * in getItemCount and onBindViewHolder. There is one view type, and item ids are just positions.
 */
package cn.com.zenvifen.ahc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_repository.model.ImageModel;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class GroupGoodsImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<ImageModel> images;

    public GroupGoodsImageAdapter(Context context, List<ImageModel> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getItemCount() {
        // Caps the count at five: a list of 8 images shows only positions 0 to 4, and a null or
        // empty list shows nothing.
        if (images != null && images.size() > 0) {
            if (images.size() > 5){
                return 5;
            } else {
                return images.size();
            }
        }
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
            ImageModel model = images.get(position);
            // A null model or an empty path sets an empty URI, so a reused holder does not keep
            // the picture of the row it showed before.
            if (model != null && !TextUtils.isEmpty(model.images_path)) {
                viewHolder.sdvGoodsImage.setImageURI(model.images_path);
            } else {
                viewHolder.sdvGoodsImage.setImageURI("");
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_group_goods_image, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so an item's id changes whenever its position changes.
        return position;
    }

    /**
     * The image field is filled by ButterKnife.bind in the constructor, before any bind call reads
     * it.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sdv_goods_image)
        SimpleDraweeView sdvGoodsImage;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
