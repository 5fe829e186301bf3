/*
 * Shows one content item and the other contents of its album in a RecyclerView. Position 0 is the
 * content header, position 1 the album header, and album entries start at position 2, so a list
 * index equals the adapter position minus 2. Nothing shows until setContentDetail supplies the
 * detail. The selection is kept both as a content id and as a list index, and the setters and row
 * clicks keep the two in step. None of the setters calls a notify method, so callers refresh the
 * list themselves.
 */
package cn.com.zenvifen.ahc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;
import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_repository.mciLifeModel.ContentByAlbumModel;
import cn.com.zenvifen.ahc_repository.mciLifeModel.ContentInfoModel;
import cn.com.zenvifen.ahc_repository.model.ContentDetailPageResModel;

import java.util.List;

public class OlderAlbumContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Negative view types keep the two headers apart from the default type 0 that getItemViewType
     * returns for album entries.
     */
    public static final int VIEW_TYPE_CONTENT_HEAD = -2;
    public static final int VIEW_TYPE_ALBUM_HEAD = -3;

    /**
     * Id of the content whose play label is shown. The constructor sets it to -1, so no entry
     * shows a play label until a setter or a click chooses one.
     */
    private int selectedContentId;
    /**
     * Index into albumContents of the selected entry, or -1 when setSelectedContentId finds no
     * matching entry.
     */
    private int selectedPosition;

    private Context context;
    private ContentDetailPageResModel contentDetail;
    /**
     * Held by reference, so rows read the caller's list as it is now; it may be null.
     */
    private List<ContentByAlbumModel> albumContents;

    private OnItemClickListener itemClickListener;

    public OlderAlbumContentAdapter(Context context, List<ContentByAlbumModel> albumContents) {
        this.context = context;
        this.albumContents = albumContents;

        selectedContentId = -1;
    }

    @Override
    public int getItemCount() {
        // Without content detail the list has no rows, even if album entries exist.
        if (contentDetail == null) {
            return 0;
        }
        // Example: three entries give 5 rows, two headers plus three entries. A null or empty list
        // gives 1 row, the content header only, with no album header.
        if (albumContents == null || albumContents.size() <= 0) {
            return 1;
        } else {
            return albumContents.size() + 2;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return VIEW_TYPE_CONTENT_HEAD;
        } else if (position == 1) {
            return VIEW_TYPE_ALBUM_HEAD;
        }
        // Positions from 2 on fall through to the parent's default type 0, which
        // onCreateViewHolder turns into an album entry row.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder albumContentHolder = (ViewHolder) holder;
            // Subtracting the two header rows gives the list index, so position 2 reads entry 0.
            ContentByAlbumModel albumContent = albumContents.get(position - 2);
            if (albumContent != null) {
                // Stored so the click listener can look up and report the entry without asking the
                // adapter for its position.
                albumContentHolder.position = position - 2;
                albumContentHolder.tvContentName.setText(albumContent.contentName);
                // Only the entry whose contentInfoId equals selectedContentId shows its play
                // label. INVISIBLE rather than GONE keeps every row the same size.
                albumContentHolder.ivContentPlayLabel.setVisibility((selectedContentId != albumContent.contentInfoId)
                                                                    ? View.INVISIBLE : View.VISIBLE);
            }
        } else if (holder instanceof ContentHeadViewHolder) {
            ContentHeadViewHolder contentHeadHolder = (ContentHeadViewHolder) holder;
            if (contentDetail != null) {
                ContentInfoModel contentInfo = contentDetail.contentInfo;
                if (contentInfo != null) {
                    contentHeadHolder.tvContentTitle.setText(contentInfo.contentName);
                    contentHeadHolder.tvContentIntroduction.setText(contentDetail.contentInfo.contentDescribe);
                }
                contentHeadHolder.llItemAlbumHead.setVisibility(View.VISIBLE);
            }
        } else if (holder instanceof HeadAlbumViewHolder) {
            HeadAlbumViewHolder headAlbumHolder = (HeadAlbumViewHolder) holder;
            if (contentDetail != null) {
                // Shows contentDetail.albumContentCount, not the size of albumContents; a count of
                // 12 gives "全部12个".
                headAlbumHolder.tvAlbumNum.setText("全部" + contentDetail.albumContentCount + "个");
                // The tip starts INVISIBLE in the holder constructor and is shown only when the
                // content has a non-empty album id.
                if (contentDetail.contentInfo != null &&
                        !TextUtils.isEmpty(contentDetail.contentInfo.albumId)) {
                    headAlbumHolder.llAlbumTip.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than the two header types builds an album entry row.
        if (viewType == VIEW_TYPE_CONTENT_HEAD) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_older_content_head, parent, false);
            return new ContentHeadViewHolder(view);
        } else if (viewType == VIEW_TYPE_ALBUM_HEAD) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_album_head, parent, false);
            return new HeadAlbumViewHolder(view);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_older_album_content, parent, false);
        return new ViewHolder(view);
    }

    public int getSelectedContentId() {
        return selectedContentId;
    }

    /**
     * Finds selectedPosition by scanning for the first entry with this contentInfoId, so
     * duplicates resolve to the earliest index. Example: with ids [7, 9, 9], id 9 gives position 1
     * and id 4 gives -1.
     */
    public void setSelectedContentId(int selectedContentId) {
        this.selectedContentId = selectedContentId;
        boolean isIncluded = false;
        if (albumContents != null && albumContents.size() > 0) {
            for (int i = 0; i < albumContents.size(); i++) {
                if (albumContents.get(i).contentInfoId == selectedContentId) {
                    isIncluded = true;
                    selectedPosition = i;
                    break;
                }
            }
        }
        if (!isIncluded) {
            selectedPosition = -1;
        }
    }

    public void setContentDetail(ContentDetailPageResModel contentDetail) {
        this.contentDetail = contentDetail;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        // Takes a list index, not an adapter position. An index at or past the list size is
        // ignored and leaves both selection fields unchanged.
        if (selectedPosition < albumContents.size()) {
            this.selectedPosition = selectedPosition;
            selectedContentId = albumContents.get(selectedPosition).contentInfoId;
        }
    }

    @Override
    public long getItemId(int position) {
        // The id of each row is its position, so ids stay with positions rather than with entries
        // when the list changes.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_content_name)
        TextView tvContentName;
        @BindView(R.id.iv_content_play_label)
        ImageView ivContentPlayLabel;
        @BindView(R.id.ll_album_content)
        LinearLayout llAlbumContent;

        /**
         * List index written in onBindViewHolder, not the adapter position.
         */
        int position;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Skips a stale index left over if the list shrank before this row was bound
                    // again.
                    if (position < albumContents.size()) {
                        ContentByAlbumModel content = albumContents.get(position);
                        // Tapping the entry that is already selected does nothing, and the
                        // listener is not called.
                        if (content.contentInfoId != selectedContentId) {
                            selectedContentId = content.contentInfoId;
                            selectedPosition = position;
                            // A full refresh lets the old entry hide its play label and the new
                            // one show it.
                            notifyDataSetChanged();
                            if (itemClickListener != null) {
                                // The listener receives the list index, so callers can pass it
                                // straight to albumContents.get.
                                itemClickListener.onItemClick(position);
                            }
                        }
                    }
                }
            });
        }
    }

    class ContentHeadViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_content_title)
        TextView tvContentTitle;
        @BindView(R.id.tv_content_introduction)
        ExpandableTextView tvContentIntroduction;
        @BindView(R.id.ll_item_album_head)
        LinearLayout llItemAlbumHead;

        ContentHeadViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class HeadAlbumViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_album_num)
        TextView tvAlbumNum;
        @BindView(R.id.ll_album_tip)
        LinearLayout llAlbumTip;

        HeadAlbumViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Hidden when created; onBindViewHolder shows it only when the album id check passes.
            llAlbumTip.setVisibility(View.INVISIBLE);
        }
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_list_no_data)
        TextView tvListNoData;

        EmptyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Called for taps on entry rows with the list index of the newly selected entry.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
