// Stand-in for expandable-recycler-view (com.thoughtbot.expandablerecyclerview), which is not served here:
// told when a group row is clicked.
package com.thoughtbot.expandablerecyclerview.listeners;

public interface OnGroupClickListener {

    /**
     * @param flatPos the flat position of the clicked group
     * @return true if the group is expanded afterwards
     */
    boolean onGroupClick(int flatPos);
}
