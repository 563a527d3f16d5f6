/*
 * Holds a root linear layout, a RecyclerView and the binding of an included layout, so one object
 * reaches the list and the included views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListContainerBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The included layout gets its own binding object, typed ToolbarWithBackBinding; its views are
     * reached through this field rather than as fields of this class.
     */
    @NonNull
    public final ToolbarWithBackBinding includedRecycler;
    @NonNull
    public final LinearLayout rootLayout;

    protected ListContainerBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final LinearLayout rootLayout
            , final ToolbarWithBackBinding includedRecycler
            , final RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.includedRecycler = includedRecycler;
        this.recyclerView = recyclerView;
    }

}
