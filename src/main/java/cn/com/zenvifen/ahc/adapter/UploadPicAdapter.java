/*
 * Drives a RecyclerView of locally stored pictures waiting for upload, followed by an add-picture
 * cell, with the cell count capped by maxCount. Each picture's file path becomes a content Uri
 * through FileProvider and is loaded at 100x100. Cells beyond the list show a placeholder and hide
 * their delete button. Holders keep the position they were last bound to, and their photo and
 * delete clicks pass it to the constructor's listener. loadImage is a separate static helper that
 * shows any Uri in a drawee view.
 */
package cn.com.zenvifen.ahc.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.util.SimpleDrawHelper;
import cn.com.zenvifen.ahc_repository.model.UploadPicModel;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.io.File;
import java.util.List;

public class UploadPicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    private List<UploadPicModel> pics;

    private UploadPicAdapterListener listener;

    private int maxCount;

    public UploadPicAdapter(Context context, List<UploadPicModel> pics, int maxCount, UploadPicAdapterListener listener) {
        this.context = context;
        this.pics = pics;
        // A non-positive limit becomes 9.
        this.maxCount = maxCount > 0 ? maxCount : 9;
        this.listener = listener;
    }

    /**
     * With the default limit of 9, for example, an empty list gives 1 add cell, 5 pictures give 6
     * cells, and 9 pictures give 9 cells with no add cell.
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
            holder1.position = position;
            if (position < pics.size()) {
                UploadPicModel pic = pics.get(position);
                // The authority comes from a format string filled with the application's package
                // name and has to match a FileProvider declared for that authority. imgUrl is used
                // as a file path here, not as a URL.
                Uri uri = FileProvider.getUriForFile(context, context.getString(R.string.format_file_provider_authorities, context.getApplicationContext().getPackageName()), new File(pic.imgUrl));
                if (uri != null) {
                    SimpleDrawHelper.loadImageUriResized(holder1.ivPhoto, uri, 100, 100);
                } else
                    holder1.ivPhoto.setImageURI("");
                holder1.ibtnPhotoDelete.setVisibility(View.VISIBLE);
            } else {
                holder1.ibtnPhotoDelete.setVisibility(View.GONE);
                // The placeholder drawable replaces whatever the recycled cell showed before.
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

    /**
     * Requests the image scaled down to 200x200 before decoding and hands Fresco the view's
     * current controller, so Fresco can reuse it instead of building a fresh one. Animated images
     * start playing on their own.
     */
    public static void loadImage(Uri uri, SimpleDraweeView sdv){
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                .setResizeOptions(new ResizeOptions(200, 200))
                .build();
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setAutoPlayAnimations(true)
                .setOldController(sdv.getController())
                .setControllerListener(new BaseControllerListener<ImageInfo>())
                .build();
        sdv.setController(controller);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface UploadPicAdapterListener{
        public void onAddPicClick();

        public void onDeletePicClick(int position);

        public void onPicClick(int position);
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

                    // Any position at or past the list size belongs to the add cell.
                    if (position >= pics.size()) {
                        if (listener != null) {
                            listener.onAddPicClick();
                        }
                    } else {
                        if (position >= 0) {
                            if (listener != null) {
                                listener.onPicClick(position);
                            }
                        }
                    }
                }
            });

            ibtnPhotoDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Delete fires only for a position inside the list, which leaves out the add
                    // cell and any negative value.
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
