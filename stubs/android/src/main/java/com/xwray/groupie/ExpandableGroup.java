// Small replacement for the unserved groupie library (com.xwray.groupie): only the members the app uses.
package com.xwray.groupie;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** A parent row (an ExpandableItem) whose children are shown only while expanded. */
public class ExpandableGroup extends NestedGroup {
    private final Group parent;
    private final List<Group> children = new ArrayList<>();
    private boolean isExpanded = false;

    public ExpandableGroup(Group expandableItem) {
        this.parent = expandableItem;
        parent.registerGroupDataObserver(this);
        ((ExpandableItem) expandableItem).setExpandableGroup(this);
    }

    public ExpandableGroup(Group expandableItem, boolean isExpanded) {
        this(expandableItem);
        this.isExpanded = isExpanded;
    }

    @Override
    public void add(Group group) {
        super.add(group);
        if (isExpanded) {
            int itemCount = getItemCount();
            children.add(group);
            notifyItemRangeInserted(itemCount, group.getItemCount());
        } else {
            children.add(group);
        }
    }

    @Override
    public void addAll(Collection<? extends Group> groups) {
        if (groups.isEmpty()) {
            return;
        }
        super.addAll(groups);
        if (isExpanded) {
            int itemCount = getItemCount();
            children.addAll(groups);
            notifyItemRangeInserted(itemCount, itemCountOf(groups));
        } else {
            children.addAll(groups);
        }
    }

    @Override
    public void remove(Group group) {
        if (!children.contains(group)) {
            return;
        }
        super.remove(group);
        if (isExpanded) {
            int position = getItemCountBeforeGroup(group);
            children.remove(group);
            notifyItemRangeRemoved(position, group.getItemCount());
        } else {
            children.remove(group);
        }
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean isExpanded) {
        if (this.isExpanded != isExpanded) {
            onToggleExpanded();
        }
    }

    /** Shows the children if hidden, hides them if shown. */
    public void onToggleExpanded() {
        int oldSize = getItemCount();
        isExpanded = !isExpanded;
        int newSize = getItemCount();
        if (oldSize > newSize) {
            notifyItemRangeRemoved(newSize, oldSize - newSize);
        } else if (newSize > oldSize) {
            notifyItemRangeInserted(oldSize, newSize - oldSize);
        }
    }

    @Override
    public Group getGroup(int position) {
        return position == 0 ? parent : children.get(position - 1);
    }

    @Override
    public int getGroupCount() {
        return 1 + (isExpanded ? children.size() : 0);
    }

    @Override
    public int getPosition(Group group) {
        if (group == parent) {
            return 0;
        }
        int index = children.indexOf(group);
        return index >= 0 ? index + 1 : -1;
    }

    /** Hidden children's changes are not shown, so not passed on. */
    private boolean dispatchChildChanges(Group group) {
        return isExpanded || group == parent;
    }

    @Override
    public void onChanged(Group group) {
        if (dispatchChildChanges(group)) {
            super.onChanged(group);
        }
    }

    @Override
    public void onItemInserted(Group group, int position) {
        if (dispatchChildChanges(group)) {
            super.onItemInserted(group, position);
        }
    }

    @Override
    public void onItemChanged(Group group, int position) {
        if (dispatchChildChanges(group)) {
            super.onItemChanged(group, position);
        }
    }

    @Override
    public void onItemRemoved(Group group, int position) {
        if (dispatchChildChanges(group)) {
            super.onItemRemoved(group, position);
        }
    }

    @Override
    public void onItemRangeChanged(Group group, int positionStart, int itemCount) {
        if (dispatchChildChanges(group)) {
            super.onItemRangeChanged(group, positionStart, itemCount);
        }
    }

    @Override
    public void onItemRangeInserted(Group group, int positionStart, int itemCount) {
        if (dispatchChildChanges(group)) {
            super.onItemRangeInserted(group, positionStart, itemCount);
        }
    }

    @Override
    public void onItemRangeRemoved(Group group, int positionStart, int itemCount) {
        if (dispatchChildChanges(group)) {
            super.onItemRangeRemoved(group, positionStart, itemCount);
        }
    }
}
