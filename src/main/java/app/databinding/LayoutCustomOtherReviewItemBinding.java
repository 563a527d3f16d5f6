/*
 * Binds a review section that embeds another layout's binding alongside two TextViews.
 * Construction links that child binding to this one as its container, clears the tags of the plain
 * views and registers on the root. Invalidation, the pending check and each binding pass are all
 * forwarded to the child, so parent and child rebind together.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.mh.cyratro.android.R;

/**
 * Binds layout_custom_other_review_item (the other-reviews section). Every view is found by its binding tag; the layout applies no
 * expressions, so executeBindings only runs the included bindings.
 */
public class LayoutCustomOtherReviewItemBinding extends ReviewSectionBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // The size 4 matches the mapBindings count. The entry says that inside the view at slot 0,
        // the included layout_custom_review_item is inflated and its binding object is placed in
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"layout_custom_review_item"}, new int[] {1}, new int[] {R.layout.layout_custom_review_item});
    }
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public LayoutCustomOtherReviewItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
    }

    private LayoutCustomOtherReviewItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds a ReviewItemBinding, not a View, because the include fills that slot with
        // the child binding.
        super(bindingComponent, root, 0
            , (ReviewItemBinding) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Makes this binding the child's container, so the child's rebind requests are routed
        // through this binding's scheduling.
        setContainedBinding((ViewDataBinding) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // reviewHeader is the child binding held by the superclass. Invalidating it too means both
        // layouts are bound on the next pass.
        reviewHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when either this flag or the child binding has something to bind.
        if (reviewHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs the child's pending binding during this pass, right after the parent's flag is
        // cleared.
        executeBindingsOn(reviewHeader);
    }
}
