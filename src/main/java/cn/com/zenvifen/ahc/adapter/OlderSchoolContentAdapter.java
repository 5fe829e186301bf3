/*
 * Feeds a RecyclerView with content items, each showing a cover image, a name and a type label,
 * and falls back to a single placeholder row when the list is null or empty. getItemCount,
 * getItemViewType and onCreateViewHolder agree on that fallback: an empty list yields one item of
 * EMPTY_VIEW_TYPE, which inflates the empty layout and spans two grid columns. Clicks on content
 * rows reach the listener set through setOnItemClickListener, using the row position recorded
 * during binding.
 */
package cn.com.zenvifen.ahc.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_repository.mciLifeModel.ContentInfoModel;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class OlderSchoolContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ContentInfoModel> contents;

    private Context context;

    /**
     * Negative, so it cannot collide with the default type 0 that super.getItemViewType returns
     * for content rows.
     */
    public static final int EMPTY_VIEW_TYPE = -1;

    private OnItemClickListener itemClickListener;

    public OlderSchoolContentAdapter(Context context, List<ContentInfoModel> contents) {
        this.context = context;
        this.contents = contents;
    }

    @Override
    public int getItemCount() {
        // With no data one row is still reported (an empty list gives 1), so the placeholder has a
        // position to occupy.
        if(contents !=null && contents.size()>0){
            return contents.size();
        }else{
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Uses the same emptiness test as getItemCount. The position is ignored in that case
        // because the only row is the placeholder.
        if(contents ==null || contents.size() <=0){
            return EMPTY_VIEW_TYPE;
        }else{
            return super.getItemViewType(position);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        // The span lookup is installed only under a GridLayoutManager. With other layout managers
        // the placeholder is laid out as an ordinary row.
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if(layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int viewType = getItemViewType(position);
                    // The placeholder takes two spans and content rows take one, so in a
                    // two-column grid the empty view fills the whole width.
                    return viewType!=EMPTY_VIEW_TYPE?1:2;
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The placeholder holder is skipped here, since it has no data and its image is set when
        // it is constructed.
        if(holder instanceof OlderSchoolContentAdapter.ViewHolder){
            OlderSchoolContentAdapter.ViewHolder viewHolder = (OlderSchoolContentAdapter.ViewHolder)holder;
            ContentInfoModel content = contents.get(position);
            if(content !=null){
                // The position is stored on the holder so that its click listener can report which
                // item was tapped.
                viewHolder.position = position;
                viewHolder.sdvCoverMap.setImageURI(content.coverMap);
                viewHolder.tvContentName.setText(content.contentName);
                // contentType picks the label. album gets the red background and its own text.
                // Every other type gets the green background, with a distinct text for imgText,
                // video and song.
                if(content.contentType.equals("album")){
                    viewHolder.tvTopicLabel.setBackgroundResource(R.drawable.pic_list_topic_red);
                    viewHolder.tvTopicLabel.setText("专题");
                }else{
                    viewHolder.tvTopicLabel.setBackgroundResource(R.drawable.pic_list_topic_green);
                    if(content.contentType.equals("imgText")){
                        viewHolder.tvTopicLabel.setText("文章");
                    }else if(content.contentType.equals("video")){
                        viewHolder.tvTopicLabel.setText("视频");
                    }else if(content.contentType.equals("song")){
                        viewHolder.tvTopicLabel.setText("音频");
                    }
                }

            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, so the empty layout is inflated only when the list
        // has no items.
        if(viewType == EMPTY_VIEW_TYPE){
            View view = LayoutInflater.from(context).inflate(R.layout.item_empty_tv,parent,false);
            return new OlderSchoolContentAdapter.EmptyViewHolder(view);
        }else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_older_school_content, parent, false);
            return new OlderSchoolContentAdapter.ViewHolder(view);
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sdv_cover_map) SimpleDraweeView sdvCoverMap;
        @BindView(R.id.tv_topic_label) TextView tvTopicLabel;
        @BindView(R.id.tv_content_name) TextView tvContentName;

        int position;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The stored position is checked against the current list size before the
                    // listener is called, so a click whose index lies past the end of the list is
                    // ignored.
                    if(position < getAdapter().contents.size()) {
                        if(itemClickListener != null){
                            itemClickListener.onItemClick(position);
                        }
                    }
                }
            });
        }

        final OlderSchoolContentAdapter getAdapter() {
            return OlderSchoolContentAdapter.this;
        }
    }

    /***空布局ViewHolder**/
    class EmptyViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_list_no_data)
        TextView tvListNoData;
        @BindView(R.id.iv_list_no_data)
        ImageView ivListNoData;

        EmptyViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this,itemView);
            // Only the empty-state image is set here. This adapter never writes text to
            // tvListNoData.
            ivListNoData.setImageResource(R.drawable.pic_none_order);
        }
    }

    public interface OnItemClickListener {

        void onItemClick(int position);
    }
}
