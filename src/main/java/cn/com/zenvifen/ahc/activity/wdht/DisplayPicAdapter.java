/*
 * Shows a list of image models as a RecyclerView of picture views and opens a full-screen viewer
 * when one is tapped. The adapter keeps the list it was given rather than a copy, so callers
 * change that list's contents and then notify the adapter. Binding writes the row index into each
 * ViewHolder. The holder's click listener reads that index back, gathers every image URL from the
 * shared list and hands both to PicDisplayActivity.
 */
package cn.com.zenvifen.ahc.activity.wdht;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.CommonActivity.PicDisplayActivity;
import cn.com.zenvifen.ahc_repository.model.ImageUrlModel;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目简述: DisplayPicAdapter
 **/

public class DisplayPicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<ImageUrlModel> imageModels;
    private ItemClickListener itemClickListener;

    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero rows, so the adapter works before any
        // images arrive.
        if (imageModels != null && imageModels.size() > 0) {
            return imageModels.size();
        }
        return 0;
    }

    public DisplayPicAdapter(Context context, List<ImageUrlModel> imageModels) {
        this.context = context;
        this.imageModels = imageModels;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Stored so the click listener, which is created once per holder, knows which row the
            // holder shows after it has been recycled.
            viewHolder.position = position;
            // Skips binding for a position past the end of the list; the view then keeps whatever
            // image it had before.
            if (position < imageModels.size()) {
                viewHolder.sdvPic.setImageURI(imageModels.get(position).complete_image_url);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_display_pic, parent, false);
        return new ViewHolder(v);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_pic)
        SimpleDraweeView sdvPic;

        int position;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            sdvPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ignores taps whose stored index no longer falls inside the list, for
                    // instance after the list has shrunk.
                    if (position < 0 || position >= imageModels.size()) {
                        return;
                    }
                    // The URL list is built from the whole list at tap time, so the viewer can
                    // page through every image. For example, tapping the third of five pictures
                    // opens the viewer at index 2 of five URLs.
                    ArrayList<String> urls = new ArrayList<>();
                    for (ImageUrlModel m : imageModels) {
                        urls.add(m.complete_image_url);
                    }
                    PicDisplayActivity.start(context, urls, position);
                }
            });
        }
    }
}
