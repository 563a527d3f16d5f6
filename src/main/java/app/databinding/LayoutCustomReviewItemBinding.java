/*
 * Binds a review layout: a root LinearLayout with images, containers, a RecyclerView, seven
 * TextViews and one nested rating layout whose binding is embedded. Construction fills a 13-slot
 * array, links the nested binding to this one, clears tags on the plain views and registers on the
 * root. Every invalidate, pending check and binding pass also covers the nested rating binding, so
 * the two stay in step.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.mh.cyratro.android.R;

/**
 * Binds layout_custom_review_item (a review). Every view is found by its binding tag; the layout applies no
 * expressions, so executeBindings only runs the included bindings.
 */
public class LayoutCustomReviewItemBinding extends ReviewItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // 13 matches the mapBindings count. The entry places the binding for the included
        // layout_custom_small_rating, found under slot 0, into slot 3 instead of a view.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[] {"layout_custom_small_rating"}, new int[] {3}, new int[] {R.layout.layout_custom_small_rating});
    }
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public LayoutCustomReviewItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, null));
    }

    private LayoutCustomReviewItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows slot order 1 to 12. Slot 3 is cast to ImageGridBinding2 because
        // the include put a binding object there.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (ImageGridBinding2) bindings[3]
            , (RelativeLayout) bindings[4]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            );
        // Makes this binding the container of the rating binding, so that binding's rebind
        // requests go through this one's scheduling.
        setContainedBinding((ViewDataBinding) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Slot 3 is left out of the tag clearing because it holds a binding, not a view. Every
        // other slot from 0 to 12 is a view and is cleared.
        this.rootLayout.setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[7]).setTag(null);
        ((View) bindings[8]).setTag(null);
        ((View) bindings[9]).setTag(null);
        ((View) bindings[10]).setTag(null);
        ((View) bindings[11]).setTag(null);
        ((View) bindings[12]).setTag(null);
        setRootTag(root);
        // The first invalidation also marks the rating binding dirty, so one scheduled pass covers
        // both.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // ratingView is the nested binding held by the superclass. Invalidating it together with
        // this binding keeps their pending state in step.
        ratingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // True if either this binding or the rating binding is dirty. For example, after the
        // rating binding alone is invalidated, this still returns true.
        if (ratingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Binds the rating layout within the same pass. Nothing else is written because this
        // layout has no expressions of its own.
        executeBindingsOn(ratingView);
    }
}
