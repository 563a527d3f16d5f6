// Small replacement for the unserved groupie library (com.xwray.groupie): only the members the app uses.
package com.xwray.groupie;

/** The parent row of an ExpandableGroup; it is handed the group so it can toggle it. */
public interface ExpandableItem {
    void setExpandableGroup(ExpandableGroup onToggleListener);
}
