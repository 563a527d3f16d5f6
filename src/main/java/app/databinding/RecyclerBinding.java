/*
 * Holds a RecyclerView and a nested ToolbarWithBackBinding as final fields that a subclass sets
 * through the protected constructor; this class declares no factory method.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final ToolbarWithBackBinding toolbar;

    protected RecyclerBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
            final RecyclerView recyclerView, final ToolbarWithBackBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
