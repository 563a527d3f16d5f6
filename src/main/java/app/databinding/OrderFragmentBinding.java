/*
 * Binds an orders list screen: a title TextView, a LinearLayout, a RecyclerView and an embedded
 * loading-indicator binding. Construction fills five slots, makes this binding the container of
 * the embedded one, clears tags on the plain views and registers on the root. Invalidation, the
 * pending check and each binding pass are all forwarded to the embedded binding, so both are bound
 * together.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.mh.cyratro.android.R;

/**
 * Binds fragment_order (one orders list). Every view is found by its binding tag; the layout applies no
 * expressions, so executeBindings only runs the included bindings.
 */
public class OrderFragmentBinding extends TitleRecyclerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Size 5 matches the mapBindings count. The entry puts the binding of the included
        // layout_loading_indicator, found under slot 0, into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"layout_loading_indicator"}, new int[] {3}, new int[] {R.layout.layout_loading_indicator});
    }
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public OrderFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
    }

    private OrderFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is cast to LottieAnimationBinding because the include stores a binding object
        // there, not a view.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (LinearLayout) bindings[2]
            , (LottieAnimationBinding) bindings[3]
            , (RecyclerView) bindings[4]
            );
        // Makes this binding the container of the loading indicator's binding, so its rebind
        // requests are routed through this one.
        setContainedBinding((ViewDataBinding) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[4]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // toolbar is the superclass field holding the included binding. It is invalidated together
        // with this one so the next pass binds both.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this flag or the included binding is dirty.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs the included binding's pending work inside this pass, after this binding's flag is
        // cleared.
        executeBindingsOn(toolbar);
    }
}
