/*
 * Lists receiver addresses in a RecyclerView, or one placeholder row with a no-address picture
 * when the list is null or empty. Each row shows name, phone and an address joined from province,
 * city, area and detail, and shows a tag on the default address. Taps on the row, long presses on
 * it and taps on its edit button all go to the single AddressAdapterListener passed in. Each call
 * carries the position stored in the holder at its last bind.
 */
package cn.com.zenvifen.ahc.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.view.TextDrawable;
import cn.com.zenvifen.ahc_general_ui.util.ScreenUtils;
import cn.com.zenvifen.ahc_repository.model.AddressModel;

import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<AddressModel> addressModels;
    private AddressAdapterListener listener;

    /**
     * Negative so it cannot clash with the default type 0 used for address rows.
     */
    private static final int EMPTY_VIEW_TYPE = -1;

    public AddressAdapter(Context context, List<AddressModel> addressModels, AddressAdapterListener listener) {
        this.context = context;
        this.addressModels = addressModels;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Example: an empty list gives a count of 1, and getItemViewType then returns
        // EMPTY_VIEW_TYPE for that single position.
        if (addressModels != null && addressModels.size() > 0) {
            return addressModels.size();
        }
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (addressModels != null && addressModels.size() > 0) {
            return super.getItemViewType(position);
        }
        return EMPTY_VIEW_TYPE;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) viewHolder;
            AddressModel addressModel = addressModels.get(position);
            if (addressModel != null) {
                holder.tvReceiverName.setText(addressModel.real_name);
                holder.tvReceiverPhone.setText(addressModel.telephone);
                // An address_status of 1 marks the default address: the tag is shown and the
                // address is prefixed with spaces so it starts further along the line. Any other
                // status hides the tag with GONE and shows the bare address.
                if (addressModel.address_status == 1) {
                    holder.tvTagDefault.setVisibility(View.VISIBLE);
                    // Province, city, area and detail are concatenated directly, with no separator
                    // between them.
                    holder.tvReceiverAddress.setText("                " + addressModel.province_name + addressModel.city_name + addressModel.area_name + addressModel.address_detail);
                } else {
                    holder.tvTagDefault.setVisibility(View.GONE);
                    holder.tvReceiverAddress.setText(addressModel.province_name + addressModel.city_name + addressModel.area_name + addressModel.address_detail);
                }
                // Read later by all three listeners. A null model leaves the value from the
                // holder's previous bind in place.
                holder.position = position;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == EMPTY_VIEW_TYPE) {
            View emptyView = LayoutInflater.from(context)
                    .inflate(R.layout.item_empty_tv, viewGroup, false);
            return new EmptyViewHolder(emptyView);
        }

        View view = LayoutInflater.from(context).inflate(R.layout.item_addesss, viewGroup, false);

        return new ViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they move with a row's place in the list.
        return position;
    }

    public interface AddressAdapterListener {
        /**
         * 点击地址
         *
         * @param position
         */
        void onAddressClick(int position);

        /**
         * 点击编辑
         *
         * @param position
         */
        void onEditClick(int position);

        /**
         * 长按地址
         *
         * @param position
         */
        void onAddressLongClick(int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_receiver_name)
        TextView tvReceiverName;
        @BindView(R.id.tv_receiver_phone)
        TextView tvReceiverPhone;
        @BindView(R.id.tv_tag_default)
        TextView tvTagDefault;
        @BindView(R.id.tv_receiver_address)
        TextView tvReceiverAddress;
        @BindView(R.id.ibtn_edit)
        ImageButton ibtnEdit;
        @BindView(R.id.rl_address)
        RelativeLayout rlAddress;

        int position;

        Html.ImageGetter imageGetter;

        ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            // Html.ImageGetter turns an image source string into a drawable; here each source text
            // becomes a TextDrawable sized to the address line.
            imageGetter = new Html.ImageGetter() {

                @Override
                public Drawable getDrawable(String source) {
                        // Height is the distance from the font's top to its descent, rounded up:
                        // for example, a top of -15.2 and a descent of 4.1 give ceil(19.3) = 20
                        // pixels.
                        int textHeight = (int) Math.ceil(
                                tvReceiverAddress.getPaint().getFontMetrics().descent
                                        - tvReceiverAddress.getPaint().getFontMetrics().top);
                        // The TextDrawable gets the source text, that height, and 13 dp converted
                        // to pixels for this screen.
                        Drawable drawable = new TextDrawable(context, source, textHeight,
                                ScreenUtils.dpToPxWithContext(context, 13.0F));
                        // Bounds must be set before the drawable is drawn; here they match its own
                        // intrinsic size, starting at the origin.
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        return drawable;
                }
            };

            // Each listener reads the holder's position field when it fires, not when it is
            // attached, so one set of listeners serves every model the holder is later bound to.
            ibtnEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onEditClick(position);
                    }
                }
            });

            rlAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAddressClick(position);
                    }
                }
            });

            rlAddress.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (listener != null) {
                        listener.onAddressLongClick(position);
                    }
                    // Returning true consumes the long press, so no normal click follows it.
                    return true;
                }
            });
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
            // The shared empty layout is given the no-address picture.
            ivListNoData.setImageResource(R.drawable.pic_none_address);
        }
    }
}
