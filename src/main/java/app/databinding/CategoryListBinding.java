/*
 * Binds a category layout made of a CoordinatorLayout root, a title TextView, a NestedScrollView
 * and a RecyclerView. mapBindings fills a four-slot array, and the private constructor passes
 * slots 0, 2 and 3 to the parent while keeping the title here. invalidateAll() marks the flags, so
 * the first executeBindings() passes the title to TextStyler with a style, a color and a text
 * name. There are no includes, so pending state is just whether dirtyFlags is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class CategoryListBinding extends ScrollBinding {
    private static final IncludedLayouts includedBindings;
    private static final SparseIntArray viewIdsMap;
    private long dirtyFlags = -1;
    /**
     * Held here rather than by the parent; it is the only view this binding styles.
     */
    private final TextView titleText;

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
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // styles applied on a full rebind
        if ((j & 1) != 0) {

            // The order is style, color, then text. Bit 1 is set by both invalidateAll() and the initial -1.
            TextStyler.applyStyle(this.titleText, "journifyTitle1");

            TextStyler.applyColor(this.titleText, "cyratroBlack");

            TextStyler.applyText(this.titleText, "cyratro_shop_categories");
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 1 is stored, and it is exactly the bit executeBindings() tests.
            this.dirtyFlags = 1;
        }

        requestRebind();
    }

    static {
        includedBindings = null;
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.nestedScrollView, 2);
        // Slots 2 and 3 come from these ids. Slot 1, the title, is found by tag, and slot 0 is the
        // root.
        viewIdsMap.put(R.id.recycler_category, 3);
    }

    public CategoryListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includedBindings, viewIdsMap));
    }

    private CategoryListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (CoordinatorLayout) bindings[0], (NestedScrollView) bindings[2], (RecyclerView) bindings[3]);
        this.coordinatorLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
