/*
 * Holds typed references for a FrameLayout root that contains two FrameLayout sections and two
 * Spinners. All four are found by resource id in slots 1 to 4 and passed to the superclass. No
 * values are bound, so executeBindings only clears the dirty flag, and the single rebind requested
 * by the constructor changes no view beyond making hasPendingBindings return false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;

import com.mh.cyratro.android.R;

public class LanguageCurrencyBinding2 extends LanguageCurrencyBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_language, 1);
        sViewsWithIds.put(R.id.spinner_language, 2);
        sViewsWithIds.put(R.id.layout_currency, 3);
        sViewsWithIds.put(R.id.spinner_currency, 4);
    }

    private final FrameLayout rootLayout;

    // dirty
    private long mDirtyFlags = -1L;

    public LanguageCurrencyBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private LanguageCurrencyBinding2(DataBindingComponent bindingComponent, View view, Object[] vBinds) {
        // The superclass receives the views in slot order 3, 1, 4, 2, not in id-map order.
        // Swapping two arguments of the same type would still compile but would attach the wrong
        // view.
        super(bindingComponent, view, 0
                , (FrameLayout) vBinds[3]
                , (FrameLayout) vBinds[1]
                , (Spinner) vBinds[4]
                , (Spinner) vBinds[2]
        );
        this.rootLayout = (FrameLayout) vBinds[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

}
