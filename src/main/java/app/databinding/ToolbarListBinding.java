/*
 * Abstract binding for a list screen with an included toolbar binding above a RecyclerView, both
 * stored by the protected constructor after ViewDataBinding is given the root and localFieldCount.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolbarListBinding extends ViewDataBinding {

    public final LottieAnimationBinding mToolbarInclude;
    public final RecyclerView mRecycler;

    protected ToolbarListBinding(Object bindingComponent, View root, int localFieldCount
        , LottieAnimationBinding toolbarInclude
        , RecyclerView recycler
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mToolbarInclude = toolbarInclude;
        this.mRecycler = recycler;
    }
}
