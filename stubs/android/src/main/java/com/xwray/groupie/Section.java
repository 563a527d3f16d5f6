// Small replacement for the unserved groupie library (com.xwray.groupie): only the members the app uses.
package com.xwray.groupie;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** A list of child groups with an optional header before them and footer after them. */
public class Section extends NestedGroup {
    private Group header;
    private Group footer;
    private final List<Group> children = new ArrayList<>();

    public Section() {
    }

    public Section(Group header) {
        this(header, new ArrayList<Group>());
    }

    public Section(Collection<? extends Group> children) {
        this(null, children);
    }

    public Section(Group header, Collection<? extends Group> children) {
        if (header != null) {
            setHeader(header);
        }
        addAll(children);
    }

    @Override
    public void add(Group group) {
        super.add(group);
        int position = getItemCountWithoutFooter();
        children.add(group);
        notifyItemRangeInserted(position, group.getItemCount());
    }

    @Override
    public void add(int position, Group group) {
        super.add(position, group);
        children.add(position, group);
        int notifyPosition = getHeaderItemCount() + itemCountOf(children.subList(0, position));
        notifyItemRangeInserted(notifyPosition, group.getItemCount());
    }

    @Override
    public void addAll(Collection<? extends Group> groups) {
        if (groups.isEmpty()) {
            return;
        }
        super.addAll(groups);
        int position = getItemCountWithoutFooter();
        children.addAll(groups);
        notifyItemRangeInserted(position, itemCountOf(groups));
    }

    @Override
    public void remove(Group group) {
        if (!children.contains(group)) {
            return;
        }
        int position = getItemCountBeforeGroup(group);
        children.remove(group);
        super.remove(group);
        notifyItemRangeRemoved(position, group.getItemCount());
    }

    @Override
    public void removeAll(Collection<? extends Group> groups) {
        for (Group group : new ArrayList<Group>(groups)) {
            remove(group);
        }
    }

    /** Removes every child; the header and footer stay. */
    public void clear() {
        if (children.isEmpty()) {
            return;
        }
        int count = itemCountOf(children);
        super.removeAll(children);
        children.clear();
        notifyItemRangeRemoved(getHeaderItemCount(), count);
    }

    /** Replaces the children with {@code groups}. */
    public void update(Collection<? extends Group> groups) {
        List<Group> newChildren = new ArrayList<>(groups);
        // The children are removed and the new ones inserted as two whole-range notifications,
        // whereas groupie's Section.update diffs old and new children with DiffUtil and sends only
        // the changed ranges.
        clear();
        addAll(newChildren);
    }

    public void setHeader(Group header) {
        if (header == null) {
            throw new NullPointerException("Header can't be null.  Please use removeHeader() instead!");
        }
        removeHeader();
        this.header = header;
        header.registerGroupDataObserver(this);
        notifyItemRangeInserted(0, header.getItemCount());
    }

    public void removeHeader() {
        if (header == null) {
            return;
        }
        int count = header.getItemCount();
        header.unregisterGroupDataObserver(this);
        header = null;
        notifyItemRangeRemoved(0, count);
    }

    public void setFooter(Group footer) {
        if (footer == null) {
            throw new NullPointerException("Footer can't be null.  Please use removeFooter() instead!");
        }
        removeFooter();
        this.footer = footer;
        footer.registerGroupDataObserver(this);
        notifyItemRangeInserted(getItemCountWithoutFooter(), footer.getItemCount());
    }

    public void removeFooter() {
        if (footer == null) {
            return;
        }
        int count = footer.getItemCount();
        footer.unregisterGroupDataObserver(this);
        footer = null;
        notifyItemRangeRemoved(getItemCountWithoutFooter(), count);
    }

    private int getHeaderItemCount() {
        return header == null ? 0 : header.getItemCount();
    }

    private int getItemCountWithoutFooter() {
        return getHeaderItemCount() + itemCountOf(children);
    }

    @Override
    public Group getGroup(int position) {
        if (header != null) {
            if (position == 0) {
                return header;
            }
            position--;
        }
        if (position < children.size()) {
            return children.get(position);
        }
        position -= children.size();
        if (footer != null && position == 0) {
            return footer;
        }
        throw new IndexOutOfBoundsException("Wanted group at position " + position + " but there are only " + getGroupCount() + " groups");
    }

    @Override
    public int getGroupCount() {
        return (header == null ? 0 : 1) + children.size() + (footer == null ? 0 : 1);
    }

    @Override
    public int getPosition(Group group) {
        int count = 0;
        if (header != null) {
            if (group == header) {
                return count;
            }
            count++;
        }
        int index = children.indexOf(group);
        if (index >= 0) {
            return count + index;
        }
        count += children.size();
        if (footer != null && group == footer) {
            return count;
        }
        return -1;
    }
}
