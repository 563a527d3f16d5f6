/*
 * Abstract binding for a main screen with a RecyclerView, two LinearLayouts and three included
 * bindings of distinct types, all stored by the protected constructor after ViewDataBinding
 * receives the root.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MainContentBinding extends ViewDataBinding {

    public final LinearLayout mContainer;
    public final TextItemBinding mHeaderInclude;
    public final LinearLayout mSection;
    public final LottieAnimationBinding mToolbarInclude;
    public final ToolbarWithBackBinding mFooterInclude;
    public final RecyclerView mRecycler;

    /**
     * container and section are both LinearLayout, so swapping those two arguments compiles; the
     * three include arguments cannot be swapped since their types differ.
     */
    protected MainContentBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout container
        , TextItemBinding headerInclude
        , LinearLayout section
        , LottieAnimationBinding toolbarInclude
        , ToolbarWithBackBinding footerInclude
        , RecyclerView recycler
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mContainer = container;
        this.mHeaderInclude = headerInclude;
        this.mSection = section;
        this.mToolbarInclude = toolbarInclude;
        this.mFooterInclude = footerInclude;
        this.mRecycler = recycler;
    }
}
