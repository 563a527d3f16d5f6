/*
 * Abstract binding for a refreshable list layout. It holds two nested bindings, a toolbar and a
 * LottieAnimationBinding, alongside a relative layout, a SwipeRefreshLayout and a RecyclerView as
 * public final fields. The protected constructor sets them once, in the order given.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding {
    /**
     * Both the toolbar and includedEmpty are binding objects rather than views, so their inner
     * views are reached through them.
     */
    @NonNull
    public final BaseItemBinding toolbar;
    @NonNull
    public final LottieAnimationBinding includedEmpty;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerList;
    protected RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BaseItemBinding toolbar
        , LottieAnimationBinding includedEmpty
        , RelativeLayout rootLayout
        , SwipeRefreshLayout refreshLayout
        , RecyclerView recyclerList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.includedEmpty = includedEmpty;
        this.rootLayout = rootLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerList = recyclerList;
    }
}
