/*
 * Feeds a ListView of saved travellers, each row showing a name, a phone number and a masked ID
 * card number. In multi-select mode, a tap on a row toggles that traveller in the
 * selectedTravellers map, which is keyed by traveller_id and shared with the caller, and then the
 * whole list is redrawn. In single mode the check icon is hidden and row taps do nothing. Edit
 * taps and long presses are passed to PassengerCheckListener, and each click is gated by the
 * public selectable list, which the caller must fill before rows are shown.
 */
package cn.com.zenvifen.ahc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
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

public class ChooseTravelGuestAdapter extends BaseAdapter {
    private List<TravellerListModel> travellers;
    private HashMap<String, TravellerListModel> selectedTravellers;
    private boolean multiSelect;
    private Context context;
    private PassengerCheckListener listener;

    /**
     * Per-position flag, set from outside, that decides whether a row can be selected, edited or
     * long-pressed; it is read by index, so it needs an entry for every traveller position.
     */
    public List<Boolean> selectable;


    public ChooseTravelGuestAdapter(Context context, List<TravellerListModel> travellers, boolean multiSelect, HashMap<String, TravellerListModel> selectedTravellers, ChooseTravelGuestAdapter.PassengerCheckListener listener) {
        this.context = context;
        this.travellers = travellers;
        this.multiSelect = multiSelect;
        this.listener = listener;
        this.selectedTravellers = selectedTravellers;
    }

    @Override
    public int getCount() {
        if (travellers != null && travellers.size() > 0) {
            return travellers.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int i) {
        if (travellers != null && i < travellers.size()) {
            return travellers.get(i);
        }
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder vh;
        // Listeners are attached only when a row view is first inflated, and recycled views keep
        // them. They read the row's current position from tags written at the end of each bind,
        // not from the position argument.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_choose_travel_guest, viewGroup, false);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);

            vh.ivEditPassenger.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int position = (int) v.getTag();
                        if (ChooseTravelGuestAdapter.this.selectable.get(position)) {
                            listener.onEditClick(position);
                        }
                    }
                }
            });

            vh.rlPassenger.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (multiSelect) {
                        int position = (int) v.getTag(R.id.passenger_position);
                        if (ChooseTravelGuestAdapter.this.selectable.get(position)) {
                            // Toggling goes through setSelected, which redraws the list, and then
                            // the listener receives the live map rather than a copy.
                            if (isSelected(position)) {
                                setSelected(position, false);
                            } else {
                                setSelected(position, true);
                            }
                            if (listener != null) {
                                listener.onSelectionChanged(selectedTravellers);
                            }
                        }
                    }
                }
            });

            vh.rlPassenger.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (listener != null) {
                        int position = (int) v.getTag(R.id.passenger_position);
                        if (ChooseTravelGuestAdapter.this.selectable.get(position)) {
                            listener.onItemLongPress(position);
                        }
                    }
                    // Returning true consumes the long press, so a row click does not also fire,
                    // even when the row is not selectable or no listener is set.
                    return true;
                }
            });
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        if (travellers.size() > 0) {
            TravellerListModel traveller = travellers.get(position);
            vh.tvPassengerName.setText(traveller.traveller_name);
            vh.tvPassengerPhone.setText(traveller.traveller_phone);
            vh.tvPassengerIdCard.setText("身份证  " + IdCardUtil.maskIdCard(traveller.traveller_idcard));
            if (multiSelect) {
                // Rows that are not selectable show the disabled icon whatever their selection
                // state; the others show checked or unchecked according to the map.
                if (!selectable.get(position)) {
                    vh.cbPassenger.setImageResource(R.drawable.ic_point_nocheck);
                } else {
                    if (isSelected(position)) {
                        vh.cbPassenger.setImageResource(R.drawable.ic_friend_check);
                    } else {
                        vh.cbPassenger.setImageResource(R.drawable.ic_friend_nocheck);
                    }
                }
                vh.cbPassenger.setVisibility(View.VISIBLE);
                // The icon is made non-clickable so that taps on it are not consumed by it and
                // reach the row's click listener.
                vh.cbPassenger.setClickable(false);
            } else {
                vh.cbPassenger.setVisibility(View.GONE);
            }

            // Tags are rewritten on every bind so that a recycled view's listeners act on the
            // traveller it now shows.
            vh.ivEditPassenger.setTag(position);
            vh.rlPassenger.setTag(R.id.passenger_position, position);
        }

        return convertView;
    }

    private void setSelected(int position, boolean isSelected) {
        TravellerListModel object = travellers.get(position);
        if (isSelected) {
            // Selection is keyed by traveller_id, so two travellers sharing an id count as one
            // entry.
            selectedTravellers.put(object.traveller_id, object);
        } else {
            if (selectedTravellers.containsKey(object.traveller_id) && !isSelected) {
                selectedTravellers.remove(object.traveller_id);
            }
        }
        notifyDataSetChanged();
    }

    private boolean isSelected(int position) {
        TravellerListModel object = travellers.get(position);
        // Selection state lives only in the map, so it survives view recycling and always matches
        // what the caller sees.
        return selectedTravellers.containsKey(object.traveller_id);
    }

    static class ViewHolder {
        int position;
        @BindView(R.id.cb_passenger)
        ImageView cbPassenger;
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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface PassengerCheckListener {
        void onSelectionChanged(HashMap<String, TravellerListModel> selectedTravellers);

        void onEditClick(int position);

        void onItemLongPress(int position);
    }
}
