/*
 * Pairs the binding of an included toolbar layout with a RecyclerView. Both fields are final and
 * are set once by a subclass through the protected constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolbarRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationBinding toolbar;
    @NonNull
    public final RecyclerView recycler;

    protected ToolbarRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LottieAnimationBinding toolbar, RecyclerView recycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.recycler = recycler;
    }

}
