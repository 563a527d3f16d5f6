// Small replacement for the unserved groupie library (com.xwray.groupie): only the members the app uses.
package com.xwray.groupie;

/** A GroupAdapter over plain GroupieViewHolders. */
public class GroupieAdapter extends GroupAdapter<GroupieViewHolder> {
}
