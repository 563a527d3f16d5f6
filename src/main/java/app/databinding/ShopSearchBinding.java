/*
 * Data binding for the shop screen: the constructor gets fourteen slots from mapBindings, passes
 * slots 1 to 13 to the base class and keeps slot 0 as the root. Slot 8 is the included
 * loading-indicator binding and is registered as a child. invalidateAll, hasPendingBindings and
 * executeBindings each handle the local dirty bit first and then pass the same call to the base
 * class's toolbar binding, so the child's state is kept in step with this one.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.mh.cyratro.android.R;
import ru.nikartm.support.ImageBadgeView;

/**
 * Binds fragment_shop (the shop screen). Every view is found by its binding tag; the layout applies no
 * expressions, so executeBindings only runs the included bindings.
 */
public class ShopSearchBinding extends MainActivityBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Index 0 is the parent view (the root) and slot 8 is filled by binding an inflated
        // layout_loading_indicator, not by a plain view, which is why the array needs 14 slots.
        sIncludes.setIncludes(0, new String[] {"layout_loading_indicator"}, new int[] {8}, new int[] {R.layout.layout_loading_indicator});
    }
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public ShopSearchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, null));
    }

    private ShopSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (ImageBadgeView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageBadgeView) bindings[5]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[7]
            , (LottieAnimationBinding) bindings[8]
            , (FrameLayout) bindings[9]
            , (FrameLayout) bindings[10]
            , (SwipeRefreshLayout) bindings[11]
            , (ListView) bindings[12]
            , (RecyclerView) bindings[13]
            );
        // Slot 8 holds a ViewDataBinding rather than a View, so it is registered as a child
        // binding here and left out of the tag clearing below.
        setContainedBinding((ViewDataBinding) bindings[8]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[7]).setTag(null);
        ((View) bindings[9]).setTag(null);
        ((View) bindings[10]).setTag(null);
        ((View) bindings[11]).setTag(null);
        ((View) bindings[12]).setTag(null);
        ((View) bindings[13]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Invalidating the child as well means its views are rebound on the next pass, not only
        // this binding's.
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
        // A pending child keeps the whole binding pending even when the local dirty bit is clear.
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
        // The child's bindings run now, within this pass, after the local flag has been cleared.
        executeBindingsOn(toolbar);
    }
}
