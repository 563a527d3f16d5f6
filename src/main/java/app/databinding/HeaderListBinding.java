package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HeaderListBinding extends ViewDataBinding {

    public final SingleTextBinding3 mInclude;
    public final LottieAnimationBinding mToolbarInclude;
    public final RecyclerView mRecycler;

    /**
     * include is a SingleTextBinding3, a different type from the toolbar's LottieAnimationBinding, so
     * the two cannot be swapped.
     */
    protected HeaderListBinding(Object bindingComponent, View root, int localFieldCount
        , SingleTextBinding3 include
        , LottieAnimationBinding toolbarInclude
        , RecyclerView recycler
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mInclude = include;
        this.mToolbarInclude = toolbarInclude;
        this.mRecycler = recycler;
    }
}
