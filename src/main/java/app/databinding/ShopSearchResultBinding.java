/*
 * Concrete binding for the shop search result layout on top of FrameContainerBinding. It maps the
 * view into two slots, keeps the root LinearLayout, and gives the FrameLayout found by id to the
 * superclass. No values are bound, so the rebind cycle only tracks a dirty flag that invalidateAll
 * sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public class ShopSearchResultBinding extends FrameContainerBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;
    private final LinearLayout resultContainer;
    private long dirtyFlags;

    public ShopSearchResultBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, includedLayouts, viewIdMap));
    }

    private ShopSearchResultBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passes zero local fields; slot 1 is filled from the id registered in the static block.
        super(bindingComponent, view, 0, (FrameLayout) bindings[1]);
        this.dirtyFlags = -1;
        this.resultContainer = (LinearLayout) bindings[0];
        this.resultContainer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply, so clearing the flag is the whole pass, and
        // hasPendingBindings returns false afterwards.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.layout_shop_search_result, 1);
    }
}
