/*
 * Drives a RecyclerView of uploaded comment pictures plus one trailing add-picture cell, all
 * sharing one cell layout. getItemCount decides how many cells exist. onBindViewHolder shows a
 * remote picture with a delete button for indexes inside the list, and a placeholder image without
 * the button for the rest. Each holder remembers its bound position, and photo or delete clicks
 * use it to call the constructor's listener: add for a cell past the list, view or delete for a
 * picture.
 */
package cn.com.zenvifen.ahc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.util.SimpleDrawHelper;
import cn.com.zenvifen.ahc_repository.model.ImageUrlModel;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class UploadGoodsCommentPicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    private List<ImageUrlModel> pics;

    private UploadPicAdapterListener listener;

    private int maxCount;

    public UploadGoodsCommentPicAdapter(Context context, List<ImageUrlModel> pics, int maxCount, UploadPicAdapterListener listener) {
        this.context = context;
        this.pics = pics;
        // A zero or negative limit falls back to 9 cells.
        this.maxCount = maxCount > 0 ? maxCount : 9;
        this.listener = listener;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * With maxCount 9, for example, 3 pictures give 4 cells and 8 give 9. At 9 pictures the count
     * stays 9, so the add cell disappears once the limit is reached. A null or empty list gives
     * just the add cell.
     */
    @Override
    public int getItemCount() {
        // one extra slot for the "add picture" cell, capped at maxCount
        return pics != null && pics.size() > 0 ?
                (pics.size() + 1) <= maxCount ? pics.size() + 1 : maxCount : 1;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder holder1 = (ViewHolder) holder;
            // Recorded for every cell, including the add cell, because the click handlers below
            // decide between add, view and delete from it.
            holder1.position = position;
            if (pics != null && position < pics.size()) {
                holder1.ivPhoto.setImageURI(SimpleDrawHelper.buildResizedUrl(pics.get(position).complete_image_url, 100,100));
                holder1.ibtnPhotoDelete.setVisibility(View.VISIBLE);
            } else {
                // Cells past the list show the placeholder drawable and hide delete, so a recycled
                // picture cell loses its old image and button.
                holder1.ibtnPhotoDelete.setVisibility(View.GONE);
                holder1.ivPhoto.setActualImageResource(R.drawable.pic_photo_none);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_upload_pic, parent, false);
        return new ViewHolder(view);
    }

    public interface UploadPicAdapterListener {
        void onAddPicClick();

        void onDeletePicClick(int position);

        void onPicClick(int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_photo)
        SimpleDraweeView ivPhoto;
        @BindView(R.id.ibtn_photo_delete)
        ImageButton ibtnPhotoDelete;

        int position;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // A position at or beyond the list size is the add cell, so tapping it asks
                    // for a new picture instead of opening one.
                    if (pics == null || position >= pics.size()) {
                        if (listener != null) {
                            listener.onAddPicClick();
                        }
                    } else {
                        if (listener != null) {
                            listener.onPicClick(position);
                        }
                    }
                }
            });

            ibtnPhotoDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only indexes inside the list reach the delete callback, which also leaves
                    // out the add cell, whose button is hidden anyway.
                    if (position >= 0 && position < pics.size()) {
                        if (listener != null) {
                            listener.onDeletePicClick(position);
                        }
                    }
                }
            });
        }
    }
}
