/*
 * Backs a list widget with passenger rows showing name, phone and a masked ID card. In select mode
 * each row also has a check box reflecting membership in a shared selection map. getView inflates
 * a row and attaches its listeners only for a new convertView; recycled rows reuse the holder from
 * the view tag and only rebind texts and position tags. A row tap toggles the passenger in
 * selectedPassengers, keyed by traveller_id, redraws the list and hands the map to the
 * PassengerCheckListener. The edit icon and a long press report only the position.
 */
package cn.com.zenvifen.ahc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_general_ui.util.IdCardUtil;
import cn.com.zenvifen.ahc_repository.model.TravellerListModel;

import java.util.HashMap;
import java.util.List;

public class PassengerAdapter extends BaseAdapter {

    private Context context;
    private List<TravellerListModel> travellers;
    private boolean selectMode;
    private PassengerCheckListener checkListener;
    /**
     * The caller supplies this map and it is changed in place, so the caller sees selection
     * changes directly. It must be non-null whenever isSelected or updateSelection runs.
     */
    private HashMap<String,TravellerListModel> selectedPassengers;

    public PassengerAdapter(Context context, List<TravellerListModel> travellers, boolean selectMode, HashMap<String,TravellerListModel> selectedPassengers, PassengerCheckListener checkListener) {
        this.context = context;
        this.travellers = travellers;
        this.selectMode = selectMode;
        this.checkListener = checkListener;
        this.selectedPassengers = selectedPassengers;
    }

    @Override
    public int getCount() {
        if(travellers !=null && travellers.size()>0){
            return travellers.size();
        }else{
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        if(travellers !=null && position<travellers.size()){
            return travellers.get(position);
        }else{
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Listeners are created only for a freshly inflated row. They read the position from view
        // tags at click time instead of capturing it, so the same listener stays correct after the
        // row is recycled for another position.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_passenger,parent,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
            holder.ivEditPassenger.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(checkListener != null){
                        // The edit icon carries its position as its plain tag, set near the end of
                        // getView.
                        int tag = (int)v.getTag();
                        checkListener.onEditClick(tag);
                    }
                }
            });

            holder.rlPassenger.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Outside select mode a tap does nothing. In select mode it flips the state:
                    // for example, a passenger already in the map is removed.
                    if(selectMode) {
                        // The container uses the keyed tag passenger_position, which keeps it
                        // apart from the plain tag used on the edit icon.
                        int tag = (int)v.getTag(R.id.passenger_position);
                        if (isSelected(tag)) {
                            updateSelection(tag, false);

                        } else {
                            updateSelection(tag, true);
                        }
                        if(checkListener != null){
                            checkListener.onSelectionChanged(selectedPassengers);
                        }
                    }
                }
            });

            holder.rlPassenger.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if(checkListener != null){
                        int tag = (int)v.getTag(R.id.passenger_position);
                        checkListener.onItemLongClick(tag);
                    }
                    // Returning true consumes the long press, so the ordinary click handler does
                    // not also fire.
                    return true;
                }
            });

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if(travellers.size()>0){
            TravellerListModel passenger = travellers.get(position);
            holder.tvPassengerName.setText(passenger.traveller_name);
            holder.tvPassengerPhone.setText(passenger.traveller_phone);
            holder.tvPassengerIdCard.setText("身份证  "+ IdCardUtil.maskIdCard(passenger.traveller_idcard)  );
            if(selectMode){
                holder.cbPassenger.setVisibility(View.VISIBLE);
                // The check box is display-only. Taps go through the row container, so the map
                // remains the single record of selection and the box just mirrors it.
                holder.cbPassenger.setClickable(false);
                holder.cbPassenger.setChecked(isSelected(position));
            }else{
                holder.cbPassenger.setVisibility(View.GONE);
            }
            // Both position tags are refreshed on every bind, because a recycled row may now show
            // a different passenger.
            holder.ivEditPassenger.setTag(position);
            holder.rlPassenger.setTag(R.id.passenger_position,position);
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.cb_passenger)
        CheckBox cbPassenger;
        @BindView(R.id.tv_passenger_name)
        TextView tvPassengerName;
        @BindView(R.id.tv_passenger_id_card)
        TextView tvPassengerIdCard;
        @BindView(R.id.tv_passenger_phone)
        TextView tvPassengerPhone;
        @BindView(R.id.rl_passenger)
        RelativeLayout rlPassenger;
        @BindView(R.id.iv_edit_passenger)
        ImageView ivEditPassenger;

        int position;

        ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Adding replaces any entry with the same traveller_id, and removing an absent id changes
     * nothing. Either way the whole list is redrawn so every check box matches the map.
     */
    private void updateSelection(int position, boolean isChecked){
        TravellerListModel passenger = travellers.get(position);
        if(isChecked){
            selectedPassengers.put(passenger.traveller_id,passenger);
        }else{
            if(selectedPassengers.containsKey(passenger.traveller_id) && !isChecked){
                selectedPassengers.remove(passenger.traveller_id);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Membership is decided by traveller_id alone, so two list entries sharing an id appear
     * selected together.
     */
    private boolean isSelected(int position){
        TravellerListModel passenger = travellers.get(position);
        if(selectedPassengers.containsKey(passenger.traveller_id)){
            return true;
        }
        return false;
    }

    public interface PassengerCheckListener{

        void onSelectionChanged(HashMap<String,TravellerListModel> selectedPassengers);

        void onEditClick(int position);

        void onItemLongClick(int position);
    }
}
