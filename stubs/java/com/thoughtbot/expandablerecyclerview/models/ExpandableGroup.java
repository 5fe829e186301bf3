// Stand-in for expandable-recycler-view (com.thoughtbot.expandablerecyclerview), which is not served here:
// a group of child items.
package com.thoughtbot.expandablerecyclerview.models;

import android.os.Parcelable;

import java.util.List;

public class ExpandableGroup<T extends Parcelable> {

    private List<T> items;

    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
