/*
 * Shows one editable comment card for each entry in items: a goods name, a star rating, a text box
 * and a grid of pictures. Listeners are set up once per holder and write point and comment_details
 * back into the shared SubmitGoodsCommentItemModel at the holder's stored position, so the
 * caller's list is changed in place as the user edits. Picture taps go from the holder's
 * picListener to the optional SubmitGoodsCommentListener, tagged with the card position.
 * goodsNames is read at the same index as items, so it must be at least as long.
 */
package cn.com.zenvifen.ahc.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatRatingBar;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.util.EmojiFilter;
import cn.com.zenvifen.ahc_general_ui.ui.TrimEditText;
import cn.com.zenvifen.ahc_repository.model.SubmitGoodsCommentItemModel;

import java.util.List;

public class SubmitGoodsCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<String> goodsNames;
    private List<SubmitGoodsCommentItemModel> items;
    private SubmitGoodsCommentListener listener;
    private int spanCount;

    public SubmitGoodsCommentAdapter(Context context, List<String> goodsNames, List<SubmitGoodsCommentItemModel> list, int spanCount) {
        this.context = context;
        this.items = list;
        this.goodsNames = goodsNames;
        // GridLayoutManager rejects spans below 1, so 0 or a negative value becomes 1; for
        // example, 4 stays 4.
        this.spanCount = spanCount>0?spanCount:1;
    }

    @Override
    public int getItemViewType(int position) {
        // Keeps the default type, so every row uses one layout and onCreateViewHolder ignores
        // viewType.
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_submit_goods_comment, parent, false);
            return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ViewHolder) {
            final ViewHolder normalHolder = (ViewHolder) holder;
            // A null entry skips binding, so a recycled holder keeps the text and rating of its
            // previous card.
            SubmitGoodsCommentItemModel item = items.get(position);
            if (item!=null) {
                // Set before the setters below because setRating and setText can fire the
                // constructor's listeners, which write to items.get(position); with position
                // updated first, those writes reach this item, and the comment is stored back
                // trimmed.
                normalHolder.position = position;
                normalHolder.tvGoodsName.setText(goodsNames.get(position));
                normalHolder.ratingbarScore.setRating(item.point);
                normalHolder.etCommentDetail.setText(item.comment_details);

                // A fresh picture adapter on each bind shares item.imageUrlList and this holder's
                // picListener, so picture events report the card currently shown.
                UploadGoodsCommentPicAdapter uploadGoodsCommentPicAdapter = new UploadGoodsCommentPicAdapter(context, item.imageUrlList, spanCount, normalHolder.picListener);
                normalHolder.rvUploadCommentPic.setAdapter(uploadGoodsCommentPicAdapter);

            }
        }

    }

    public void setListener(SubmitGoodsCommentListener listener) {
        this.listener = listener;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it changes whenever rows are inserted or removed before it.
        return position;
    }

    @Override
    public int getItemCount() {
        // Both a null list and an empty list give zero rows, with no placeholder.
        if (items!=null && items.size()>0) {
            return items.size();
        }
        return 0;
    }

    /**
     * All listeners are attached once here and read position when an event fires, so
     * onBindViewHolder only has to update position to retarget them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.ratingbar_score)
        AppCompatRatingBar ratingbarScore;
        @BindView(R.id.et_comment_detail)
        TrimEditText etCommentDetail;
        @BindView(R.id.rv_upload_comment_pic)
        RecyclerView rvUploadCommentPic;

        /**
         * Index into items and goodsNames of the card now shown.
         */
        int position;
        UploadGoodsCommentPicAdapter.UploadPicAdapterListener picListener;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            ratingbarScore.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                    SubmitGoodsCommentItemModel item = items.get(position);
                    // fromUser is not checked, so programmatic rating changes are stored as well.
                    item.point = ratingBar.getRating();
                }
            });
            // setFilters replaces any filters the view already had with just the EmojiFilter.
            etCommentDetail.setFilters(new InputFilter[]{new EmojiFilter()});
            etCommentDetail.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    SubmitGoodsCommentItemModel item = items.get(position);
                    // Leading and trailing spaces stay visible in the box but never reach the
                    // model.
                    item.comment_details = s.toString().trim();
                }
            });
            // keep the parent from stealing touches while the comment box is being scrolled
            etCommentDetail.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int action = event.getAction();

                    switch (action) {
                        case MotionEvent.ACTION_DOWN:
                            v.getParent().requestDisallowInterceptTouchEvent(true);
                            break;
                        case MotionEvent.ACTION_UP:
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                    // Returning false leaves the event to the EditText's own handling, so cursor
                    // placement and scrolling still work.
                    return false;
                }
            });

            // Each holder needs its own layout manager because a layout manager can serve only one
            // RecyclerView.
            GridLayoutManager layoutManager = new GridLayoutManager(context, spanCount);
            rvUploadCommentPic.setLayoutManager(layoutManager);

            // listener is read at tap time, so setListener also works after holders exist; while
            // it is null, taps do nothing.
            picListener = new UploadGoodsCommentPicAdapter.UploadPicAdapterListener() {
                @Override
                public void onAddPicClick() {
                    if (listener != null) {
                        listener.onPreviewPicture(position);
                    }
                }

                @Override
                public void onPicClick(int clickPosition) {
                    if (listener != null) {
                        listener.onPreviewPictureAt(position, clickPosition);
                    }
                }

                @Override
                public void onDeletePicClick(int clickPosition) {
                    if (listener != null) {
                        listener.onDeletePicture(position, clickPosition);
                    }
                }
            };
        }
    }

    /**
     * Each callback gets the card position first, and the single-picture callbacks also get the
     * index within that card's picture list.
     */
    public interface SubmitGoodsCommentListener {

        void onPreviewPicture(int position);

        void onPreviewPictureAt(int position, int previewPosition);

        void onDeletePicture(int position, int deletePosition);
    }
}
