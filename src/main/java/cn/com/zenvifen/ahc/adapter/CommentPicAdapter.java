/*
 * Shows comment pictures in a RecyclerView and reports taps, by position, to an optional
 * ItemClickListener. Each holder stores the position it was last bound to. Its click listener,
 * attached once at creation, reads that field and the current listener at tap time, so
 * setItemClickListener may be called before or after rows exist.
 */
package cn.com.zenvifen.ahc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.util.SimpleDrawHelper;
import cn.com.zenvifen.ahc_repository.model.ImageModel;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class CommentPicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ImageModel> images;
    private Context context;
    private ItemClickListener itemClickListener;


    public CommentPicAdapter(Context context,List<ImageModel> images) {
        this.context = context;
        this.images = images;
    }


    @Override
    public int getItemCount() {
        // A null or empty list gives no rows; unlike the refund goods adapter, there is no
        // placeholder row.
        if (images != null && images.size() > 0) {
            return images.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder vh = (ViewHolder) holder;
            ImageModel imageModel = images.get(position);
            if (imageModel != null) {
                vh.position = position;
                // Requests the image resized to 100 by 100 through buildResizedUrl; the holder's
                // position is refreshed only when the model is non-null.
                vh.sdvCommendPic.setImageURI(SimpleDrawHelper.buildResizedUrl(imageModel.images_path,100, 100));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_commend_pic, parent, false);
        return new ViewHolder(view);
    }

    public void setItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Updated on each bind; the click listener reports this stored value to itemClickListener.
         */
        int position;

        @BindView(R.id.sdv_commend_pic)
        SimpleDraweeView sdvCommendPic;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position);
                    }
                }
            });

        }

    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

}
