/*
 * Shows a read-only list of travel companions, or a single placeholder row when the list is null
 * or empty. The item count and view type use the same emptiness test, so creation and binding
 * choose between the empty holder and the peer holder. Each peer row shows the name, the telephone
 * and the certificate number after IdCardUtil.maskIdCard.
 */
package cn.com.zenvifen.ahc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_general_ui.util.IdCardUtil;
import cn.com.zenvifen.ahc_repository.model.TravelPeerModel;

import java.util.List;

public class TravelPeerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Held as passed in; null is treated as an empty list.
     */
    private List<TravelPeerModel> peers;
    /**
     * Negative so it cannot match the default type 0 used for peer rows.
     */
    private static final int VIEW_TYPE_EMPTY = -1;

    public TravelPeerAdapter(Context context, List<TravelPeerModel> peers) {
        this.context = context;
        this.peers = peers;
    }

    @Override
    public int getItemCount() {
        // Example: 2 peers give 2 rows, while null or 0 peers give 1 placeholder row.
        if (peers != null && peers.size() > 0) return peers.size();
        else return 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (peers != null && peers.size() > 0) return super.getItemViewType(position);
        else return VIEW_TYPE_EMPTY;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Only peer rows are bound, so peers.get is never reached when the list is null or empty.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            TravelPeerModel peer = peers.get(position);
            if (peer != null) {
                viewHolder.tvPeerName.setText(peer.peers_real_name);
                // A null or empty telephone shows as an empty string, so a reused holder does not
                // keep the previous peer's number.
                viewHolder.tvPeerPhone.setText(TextUtils.isEmpty(peer.peers_telephone) ? "" : peer.peers_telephone);
                // A fixed label and two spaces come before the result of IdCardUtil.maskIdCard for
                // the certificate.
                viewHolder.tvPeerIdCard.setText("身份证" + "  " + IdCardUtil.maskIdCard(peer.peers_certificate));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_EMPTY) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_empty_tv, parent, false);
            return new EmptyViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_travel_peer, parent, false);
            return new ViewHolder(view);
        }
    }


    @Override
    public long getItemId(int position) {
        return position;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_peer_name)
        TextView tvPeerName;
        @BindView(R.id.tv_peer_phone)
        TextView tvPeerPhone;
        @BindView(R.id.tv_peer_id_card)
        TextView tvPeerIdCard;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_list_no_data)
        TextView tvListNoData;
        @BindView(R.id.iv_list_no_data)
        ImageView ivListNoData;

        EmptyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Set once when the holder is created, since binding skips the empty row.
            ivListNoData.setImageResource(R.drawable.pic_none_person);
        }
    }
}
