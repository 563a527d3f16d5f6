/*
 * Connects an opening-hour row to its binding superclass: a checkbox, two ImageViews, an inner
 * LinearLayout and five TextViews. Building the binding maps ten tagged views, clears every tag,
 * stores the binding on the root and marks it dirty. A single lock-guarded flag then moves between
 * dirty (set by invalidateAll) and clean (set by executeBindings), and hasPendingBindings reports
 * which.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds layout_opening_hour_item (an opening-hour row). Every view is found by its binding tag; the layout applies no
 * expressions, so executeBindings only runs the included bindings.
 */
public class LayoutOpeningHourItemBinding extends OpeningHourItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = null;
    }
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public LayoutOpeningHourItemBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: root LinearLayout at 0, AppCompatCheckBox at 1, ImageViews at 2 and 3, inner
        // LinearLayout at 4, TextViews at 5 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, null));
    }

    private LayoutOpeningHourItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these arguments must match the superclass constructor, because each slot is
        // handed over by position, not by id.
        super(bindingComponent, root, 0
            , (AppCompatCheckBox) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Each view's binding tag is removed once the view has been found, which frees the tag for
        // later use.
        this.rootLayout.setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[7]).setTag(null);
        ((View) bindings[8]).setTag(null);
        ((View) bindings[9]).setTag(null);
        setRootTag(root);
        // The final step of construction. It schedules the first pass only after every view is
        // stored.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The initial -1 and the value 1 from invalidateAll both count as pending. Only 0
            // means bound.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears pending state without touching any view.
            dirtyFlags = 0;
        }
    }
}
