package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Base binding for a refreshable list screen: a toolbar include, a swipe-refresh layout around the
 * recycler and a separate empty-state layout.
 */
public abstract class SwipeRefreshListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LottieAnimationBinding toolbar;
    @NonNull
    public final RelativeLayout emptyLayout;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recycler;

    /**
     * Only stores the references, which are final and cannot be replaced later.
     */
    protected SwipeRefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout, LottieAnimationBinding toolbar, RelativeLayout emptyLayout
        , SwipeRefreshLayout refreshLayout, RecyclerView recycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.emptyLayout = emptyLayout;
        this.refreshLayout = refreshLayout;
        this.recycler = recycler;
    }

}
