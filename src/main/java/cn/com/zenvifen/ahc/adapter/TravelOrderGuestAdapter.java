/*
 * Lists the guests of a travel order, or one placeholder row when the list is null or empty. Item
 * count and view type share the same emptiness test, so creation and binding pick either the empty
 * holder or the guest holder. Binding writes the name, certificate type, certificate number and
 * telephone, and shows the divider on every row but the last.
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
import cn.com.zenvifen.ahc_repository.model.TravelOrderGuestModel;

import java.util.List;

public class TravelOrderGuestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * The caller's list, used in place; null counts as empty.
     */
    private List<TravelOrderGuestModel> guests;
    /**
     * Negative so it never matches the base class's default type 0.
     */
    private static final int VIEW_TYPE_EMPTY = -1;
    private AadapterListener listener;

    public TravelOrderGuestAdapter(Context context, List<TravelOrderGuestModel> guests, AadapterListener listener) {
        this.context = context;
        this.guests = guests;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Example: 4 guests give 4 rows, while null or 0 guests give 1 placeholder row.
        if (guests != null && guests.size() > 0) return guests.size();
        else return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Kept in step with getItemCount so the lone fallback row gets the empty type.
        if (guests != null && guests.size() > 0) return super.getItemViewType(position);
        else return VIEW_TYPE_EMPTY;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The empty holder is skipped, which also keeps guests.get away from an empty or null
        // list.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            TravelOrderGuestModel guest = guests.get(position);
            if (guest != null) {
                viewHolder.position = position;
                viewHolder.tvGuestName.setText(guest.guest_name);
                viewHolder.tvGuestCertificateType.setText(guest.certificate_type_name);
                // TextUtils.isEmpty covers both null and "", and either one shows "--" instead.
                viewHolder.tvGuestCertificateNumber.setText(TextUtils.isEmpty(guest.certificate) ? "--" : guest.certificate);
                viewHolder.tvGuestTelephone.setText(guest.guest_telephone);
                // Hides the divider under the last guest only. Example with 3 guests: positions 0
                // and 1 show it, and position 2 hides it. The VISIBLE branch restores it when a
                // recycled holder lands on a row that is not the last.
                if (position + 1 == guests.size()) {
                    viewHolder.viewLine.setVisibility(View.GONE);
                } else {
                    viewHolder.viewLine.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_EMPTY) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_empty_tv, parent, false);
            return new EmptyViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_travel_order_guest, parent, false);
            return new TravelOrderGuestAdapter.ViewHolder(view);
        }
    }


    @Override
    public long getItemId(int position) {
        return position;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_guest_name)
        TextView tvGuestName;
        @BindView(R.id.tv_guest_certificate_type)
        TextView tvGuestCertificateType;
        @BindView(R.id.tv_guest_certificate_number)
        TextView tvGuestCertificateNumber;
        @BindView(R.id.tv_guest_telephone)
        TextView tvGuestTelephone;
        @BindView(R.id.view_line)
        View viewLine;
        int position;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback type taken by the constructor, with one method receiving a row position.
     */
    public interface AadapterListener {

        void onItemClick(int position);
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_list_no_data)
        TextView tvListNoData;
        @BindView(R.id.iv_list_no_data)
        ImageView ivListNoData;

        EmptyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Set once per holder, because the empty row gets nothing in onBindViewHolder.
            ivListNoData.setImageResource(R.drawable.pic_none_person);
        }
    }
}
