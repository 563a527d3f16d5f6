// Small replacement for the unserved groupie library (com.xwray.groupie.viewbinding): only the members the app uses.
package com.xwray.groupie.viewbinding;

import androidx.viewbinding.ViewBinding;

/** A view holder that carries the row's view binding. */
public class GroupieViewHolder<T extends ViewBinding> extends com.xwray.groupie.GroupieViewHolder {
    public final T binding;

    public GroupieViewHolder(T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
