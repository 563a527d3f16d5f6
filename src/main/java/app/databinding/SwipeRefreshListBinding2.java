/*
 * Holds a SwipeRefreshLayout, a RecyclerView and the nested binding of an included Lottie
 * animation layout; it stores references only, with no bind or inflate helper.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeRefreshListBinding2 extends ViewDataBinding {

    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LottieAnimationBinding includedLayout;

    /**
     * The included layout comes first here, though its field is declared last; all three types
     * differ, so a misordered subclass call fails to compile.
     */
    protected SwipeRefreshListBinding2(final Object bindingComponent, final View root, final int localFieldCount
            , final LottieAnimationBinding includedLayout
            , final SwipeRefreshLayout refreshLayout
            , final RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.includedLayout = includedLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

}
