package items;

import androidx.viewbinding.ViewBinding;

import com.xwray.groupie.viewbinding.GroupieViewHolder;

/** The view holder of a {@link BindingItem}: groupie's holder, which carries the row's view binding. */
public class BindingViewHolder<B extends ViewBinding> extends GroupieViewHolder<B> {

    public BindingViewHolder(B binding) {
        super(binding);
    }
}
