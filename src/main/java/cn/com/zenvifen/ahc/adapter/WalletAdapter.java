/*
 * Lists wallet groups that expand to show child rows. It is built on the thoughtbot expandable
 * RecyclerView adapter, which tracks which groups are open and maps each flat position to a group
 * or a child. The group list goes to the base class as is. Group rows and child rows are inflated
 * from separate layouts using the parent's context.
 */
package cn.com.zenvifen.ahc.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.zenvifen.ahc.R;

import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.List;

public class WalletAdapter extends ExpandableRecyclerViewAdapter<WalletAdapter.WalletViewHolder,WalletAdapter.WalletSubViewHolder> {

    public WalletAdapter(List<? extends ExpandableGroup> groups) {
        super(groups);
    }

    @Override
    public WalletViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {

        // Taking the context from the parent means the adapter keeps no Context of its own.
        // attachToRoot is false because RecyclerView adds the row itself.
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallet_view,parent,false);


        return new WalletViewHolder(rootView);

    }

    @Override
    public WalletSubViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {

        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallet_subview,parent,false);


        return new WalletSubViewHolder(rootView);
    }

    @Override
    public void onBindChildViewHolder(WalletSubViewHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {

    }

    @Override
    public void onBindGroupViewHolder( WalletViewHolder holder, int flatPosition, ExpandableGroup group) {

    }

    public class WalletViewHolder  extends GroupViewHolder {
        private TextView titleText;
        private ImageView iconImage;
        private ImageView arrowImage;

        public WalletViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class WalletSubViewHolder extends ChildViewHolder {
        public WalletSubViewHolder(View itemView) {
            super(itemView);

        }
    }
}
