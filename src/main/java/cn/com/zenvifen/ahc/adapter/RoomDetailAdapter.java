/*
 * Lists room types in a RecyclerView, one row each, with a picture, a type name and a price built
 * from three price fields of the model. A tap on the whole row or on its reserve button sends the
 * row's position to the single listener set through setOnBtnClickListener. The position comes from
 * the holder field that onBindViewHolder writes, so a click reports the row's most recent bind.
 */
package cn.com.zenvifen.ahc.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.util.PayWayUtils;
import cn.com.zenvifen.ahc.util.SimpleDrawHelper;
import cn.com.zenvifen.ahc_general_ui.util.ScreenUtils;
import cn.com.zenvifen.ahc_repository.model.RoomTypeModel;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class RoomDetailAdapter extends RecyclerView.Adapter<RoomDetailAdapter.ViewHolder> {

    private Context context;
    private List<RoomTypeModel> roomTypes;
    private OnBtnClickListener onBtnClickListener;

    class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * The last bound position, read by both click listeners. It stays 0 until the first bind.
         */
        int position;

        @BindView(R.id.sdv_room_picture)
        SimpleDraweeView sdvRoomPicture;
        @BindView(R.id.tv_room_type)
        TextView tvRoomType;
        @BindView(R.id.btn_reserve)
        Button btnReserve;
        @BindView(R.id.tv_room_price)
        TextView tvRoomPrice;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // The row and the button send the same position to the same callback, so the listener
            // cannot tell which one was tapped.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is read at click time, not captured, so one set after holders
                    // exist still gets clicks. With no listener set, taps are ignored.
                    if (onBtnClickListener != null)
                        onBtnClickListener.onBtnClick(position);
                }
            });
            btnReserve.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onBtnClickListener != null)
                        onBtnClickListener.onBtnClick(position);
                }
            });
        }
    }

    public interface OnBtnClickListener {
        void onBtnClick(int position);
    }

    public RoomDetailAdapter(Context context, List<RoomTypeModel> roomTypes) {
        this.context = context;
        this.roomTypes = roomTypes;
    }

    @Override
    public int getItemCount() {
        // Null counts as zero rows, and so does an empty list.
        if (roomTypes == null || roomTypes.size() <= 0)
            return 0;
        return roomTypes.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (roomTypes.size() > 0) {
            // Width is derived from 80 and height from 60, so the resized picture URL asks for an
            // image wider than it is tall.
            int imageWidth = ScreenUtils.dpToPxWithContext(context, 80);
            int imageHeight = ScreenUtils.dpToPxWithContext(context, 60);
            holder.sdvRoomPicture.setImageURI(
                    SimpleDrawHelper.buildResizedUrl(roomTypes.get(position).room_image_path, imageWidth, imageHeight));
            holder.tvRoomType.setText(roomTypes.get(position).room_type_name);
            // Passes the item's price_rmb, price_point and price_room to PayWayUtils and shows the
            // string it returns.
            holder.tvRoomPrice.setText(
                    PayWayUtils.formatTotalPriceWithPoints(
                            roomTypes.get(position).price_rmb,
                            roomTypes.get(position).price_point,
                            roomTypes.get(position).price_room));
            // Must be written on every bind because holders are reused. Without it, a reused row's
            // click would report the position it showed before.
            holder.position = position;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_hotel_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Replaces any earlier listener, since only one is kept.
     */
    public void setOnBtnClickListener(@NonNull OnBtnClickListener onBtnClickListener) {
        this.onBtnClickListener = onBtnClickListener;
    }

}
