/*
 * Builds one table row per day of room availability from a list of
 * SurplusRoomSearchV2ResModel.InfoList. getView inflates or reuses a row and alternates its
 * background colour. It then fills in the date, three price columns, the total rooms and the
 * remaining rooms. The price columns come from scanning that day's payment list and picking
 * entries by pay_type_id.
 */
package cn.com.zenvifen.ahc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_repository.model.RoomPayTypeModel;
import cn.com.zenvifen.ahc_repository.model.SurplusRoomSearchV2ResModel;

import java.util.List;

public class AllowanceListAdapter extends BaseAdapter {
    private Context context;
    private List<SurplusRoomSearchV2ResModel.InfoList> infoList;

    public AllowanceListAdapter(Context context, List<SurplusRoomSearchV2ResModel.InfoList> infoList) {
        this.context = context;
        this.infoList = infoList;
    }

    @Override
    public int getCount() {
        // A null list and an empty list both count as zero rows.
        return infoList != null && infoList.size() > 0 ? infoList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Out-of-range positions and a null list yield null rather than an exception.
        return infoList != null && position < infoList.size() ? infoList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // A row is inflated only when there is no recycled view. The holder goes into the tag
            // so that later calls reuse its view references.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_allowance, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (infoList.size() > 0) {
            SurplusRoomSearchV2ResModel.InfoList roomInfo = infoList.get(position);
            // Even positions (0, 2, 4) get the green list colour and odd ones get white. Both
            // branches set a colour because a recycled row may still carry the other one.
            if (position % 2 == 0) {
                holder.llRoomAllowance.setBackgroundColor(context.getResources().getColor(R.color.background_list_green));
            } else {
                holder.llRoomAllowance.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
            holder.tvListDate.setText(roomInfo.date);
            // Empty defaults clear any text left in a recycled row when the day has no matching
            // payment entry.
            String price = "";
            String pointAmount = "";
            String roomAmount = "";
            List<RoomPayTypeModel> paymentList = roomInfo.business_extend_payment_list;
            if (paymentList != null && paymentList.size() > 0) {
                // Each matching entry overwrites its column, so if two entries share a pay_type_id
                // the later one wins. Ids other than 4, 2 and 1 are ignored. For example, ids [1,
                // 4] fill roomAmount and price and leave pointAmount empty.
                for (RoomPayTypeModel roomPayType : roomInfo.business_extend_payment_list) {
                    if (roomPayType.pay_type_id == 4) {
                        price = "" + roomPayType.type1_price;
                    } else if (roomPayType.pay_type_id == 2) {
                        pointAmount = "" + roomPayType.type1_price;
                    } else if (roomPayType.pay_type_id == 1) {
                        roomAmount = "" + roomPayType.type1_price;
                    }

                }
            }
            holder.tvListPrice.setText(price);
            holder.tvListPointAmount.setText(pointAmount);
            holder.tvListRoomAmount.setText(roomAmount);
            holder.tvTotalRoomAmount.setText(String.valueOf(roomInfo.room_total));
            holder.tvListRoomAllowance.setText(String.valueOf(roomInfo.room_surplus));
            // Every row gets this same fixed label, whatever the day's data.
            holder.tvListType.setText("不同支付类型淡旺季不同");
        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_list_date)
        TextView tvListDate;
        @BindView(R.id.tv_list_price)
        TextView tvListPrice;
        @BindView(R.id.tv_list_point_amount)
        TextView tvListPointAmount;
        @BindView(R.id.tv_list_room_amount)
        TextView tvListRoomAmount;
        @BindView(R.id.tv_total_room_amount)
        TextView tvTotalRoomAmount;
        @BindView(R.id.tv_list_room_allowance)
        TextView tvListRoomAllowance;
        @BindView(R.id.tv_list_type)
        TextView tvListType;
        @BindView(R.id.ll_room_allowance)
        LinearLayout llRoomAllowance;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
