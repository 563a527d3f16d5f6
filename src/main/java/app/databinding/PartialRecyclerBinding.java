/*
 * Abstract binding for a RecyclerView with an included ToolbarWithBackBinding as footer; the
 * protected constructor stores both after handing bindingComponent, root and localFieldCount to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PartialRecyclerBinding extends ViewDataBinding {

    public final ToolbarWithBackBinding mFooter;
    public final RecyclerView mRecycler;

    protected PartialRecyclerBinding(Object bindingComponent, View root, int localFieldCount
        , ToolbarWithBackBinding footer
        , RecyclerView recycler
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mFooter = footer;
        this.mRecycler = recycler;
    }
}
