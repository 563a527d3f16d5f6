/*
 * Binds a number-picker layout made of a CoordinatorLayout root, a label TextView and a
 * NumberPicker found by id. The only work executeBindings() does is hand the label to TextStyler
 * with a style, a color and a text name. That happens when bit 1 of the snapshot of dirtyFlags is
 * set, and the constructor's closing invalidateAll() makes sure it is set for the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class BudgetPickerBinding extends NumberPickerBinding {
    private static final IncludedLayouts includedBindings;
    private static final SparseIntArray viewIdsMap;
    private long dirtyFlags = -1;
    private final CoordinatorLayout rootCoordinatorLayout;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            // Copying and zeroing the flags inside the lock, then styling outside it, means an
            // invalidateAll() made during styling is not lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // styles applied on a full rebind
        if ((j & 1) != 0) {

            // The order is style, color, then text. Bit 1 is set by both invalidateAll() and the initial -1.
            TextStyler.applyStyle(this.labelText, "journifyDescription4");

            TextStyler.applyColor(this.labelText, "cyratroWhite");

            TextStyler.applyText(this.labelText, "cyratro_done");
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }

        requestRebind();
    }

    static {
        includedBindings = null;
        viewIdsMap = new SparseIntArray();
        // Three slots: 0 is the root, 2 is the NumberPicker found by this id, and 1, missing from
        // this map, is filled through the view's tag.
        viewIdsMap.put(R.id.number_budget, 2);
    }

    public BudgetPickerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includedBindings, viewIdsMap));
    }

    private BudgetPickerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (NumberPicker) bindings[2], (TextView) bindings[1]);
        this.rootCoordinatorLayout = (CoordinatorLayout) bindings[0];
        this.rootCoordinatorLayout.setTag(null);
        this.labelText.setTag(null);
        // setRootTag stores this binding on the root view, where DataBindingUtil.getBinding() can
        // find it later.
        setRootTag(view);
        invalidateAll();
    }
}
