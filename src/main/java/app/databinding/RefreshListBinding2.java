/*
 * Holds a SwipeRefreshLayout, a RecyclerView and the binding of an included layout typed
 * LottieAnimationBinding. The class is abstract with a protected constructor and has no factory,
 * so a subclass creates it and fixes all three references.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshListBinding2 extends ViewDataBinding {

    /**
     * A binding object rather than a view, so the included layout's children are reached through
     * it.
     */
    public final LottieAnimationBinding includedToolbar;

    public final SwipeRefreshLayout swipeRefresh;

    public final RecyclerView recyclerView;

    protected RefreshListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        LottieAnimationBinding includedToolbar, SwipeRefreshLayout swipeRefresh,
        RecyclerView recyclerView) {
      super(_bindingComponent, _root, _localFieldCount);
        this.includedToolbar = includedToolbar;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
    }
}
