// Stand-in for expandable-recycler-view (com.thoughtbot.expandablerecyclerview), which is not served here:
// an adapter that shows each group as a row followed, while the group is expanded, by a row for
// each of its items; clicking a group row expands or collapses it. All groups start collapsed.
package com.thoughtbot.expandablerecyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.thoughtbot.expandablerecyclerview.listeners.OnGroupClickListener;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.List;

public abstract class ExpandableRecyclerViewAdapter<GVH extends GroupViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter implements OnGroupClickListener {

    /** view type of a child row */
    public static final int CHILD = 1;
    /** view type of a group row */
    public static final int GROUP = 2;

    protected List<? extends ExpandableGroup> groups;

    protected boolean[] expandedGroupIndexes;

    public ExpandableRecyclerViewAdapter(List<? extends ExpandableGroup> groups) {
        this.groups = groups;
        this.expandedGroupIndexes = new boolean[groups.size()];
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == GROUP) {
            GVH gvh = onCreateGroupViewHolder(parent, viewType);
            gvh.setOnGroupClickListener(this);
            return gvh;
        }
        return onCreateChildViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] pos = unflatten(position);
        ExpandableGroup group = groups.get(pos[0]);
        if (pos[1] < 0) {
            GVH gvh = (GVH) holder;
            onBindGroupViewHolder(gvh, position, group);
            if (isGroupExpanded(group)) {
                gvh.expand();
            } else {
                gvh.collapse();
            }
        } else {
            onBindChildViewHolder((CVH) holder, position, group, pos[1]);
        }
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int i = 0; i < groups.size(); i++) {
            count += 1 + (expandedGroupIndexes[i] ? groups.get(i).getItemCount() : 0);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return unflatten(position)[1] < 0 ? GROUP : CHILD;
    }

    /**
     * Group index and child index (-1 for the group row itself) of a flat position.
     */
    private int[] unflatten(int flatPos) {
        int pos = flatPos;
        for (int i = 0; i < groups.size(); i++) {
            int size = 1 + (expandedGroupIndexes[i] ? groups.get(i).getItemCount() : 0);
            if (pos < size) {
                return new int[]{i, pos - 1};
            }
            pos -= size;
        }
        throw new IllegalArgumentException("Unknown flat position " + flatPos);
    }

    private int flatPositionOfGroup(int groupIndex) {
        int pos = 0;
        for (int i = 0; i < groupIndex; i++) {
            pos += 1 + (expandedGroupIndexes[i] ? groups.get(i).getItemCount() : 0);
        }
        return pos;
    }

    @Override
    public boolean onGroupClick(int flatPos) {
        return toggleGroup(flatPos);
    }

    /**
     * Expands or collapses the group at flatPos.
     *
     * @return true if the group is expanded afterwards
     */
    public boolean toggleGroup(int flatPos) {
        int[] pos = unflatten(flatPos);
        int groupIndex = pos[0];
        int groupFlatPos = flatPositionOfGroup(groupIndex);
        int childCount = groups.get(groupIndex).getItemCount();
        boolean expand = !expandedGroupIndexes[groupIndex];
        expandedGroupIndexes[groupIndex] = expand;
        notifyItemChanged(groupFlatPos);
        if (childCount > 0) {
            if (expand) {
                notifyItemRangeInserted(groupFlatPos + 1, childCount);
            } else {
                notifyItemRangeRemoved(groupFlatPos + 1, childCount);
            }
        }
        return expand;
    }

    public boolean isGroupExpanded(ExpandableGroup group) {
        int index = groups.indexOf(group);
        return index >= 0 && expandedGroupIndexes[index];
    }

    public abstract GVH onCreateGroupViewHolder(ViewGroup parent, int viewType);

    public abstract CVH onCreateChildViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindChildViewHolder(CVH holder, int flatPosition, ExpandableGroup group, int childIndex);

    public abstract void onBindGroupViewHolder(GVH holder, int flatPosition, ExpandableGroup group);
}
