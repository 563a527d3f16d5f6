// Small replacement for the unserved groupie library (com.xwray.groupie): only the members the app uses.
package com.xwray.groupie;

/** A run of adapter items: a single Item, or a NestedGroup of other groups. */
public interface Group {
    int getItemCount();

    Item getItem(int position);

    /** The position of {@code item} within this group, or -1. */
    int getPosition(Item item);

    void registerGroupDataObserver(GroupDataObserver groupDataObserver);

    void unregisterGroupDataObserver(GroupDataObserver groupDataObserver);
}
