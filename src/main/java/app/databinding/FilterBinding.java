/*
 * Concrete binding for the filter layout, built on ImageListBinding. Construction maps the view
 * tree into four slots: it keeps the root container and title text, and passes the close image and
 * filter list to the superclass. Its only bound work is fixed styling of the title, which runs on
 * the rebind that follows invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class FilterBinding extends ImageListBinding {

    /**
     * Null because this layout includes no other layouts, so mapBindings has no nested bindings to
     * create.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Registers the close image and the filter list by id at slots 2 and 3, matching the casts in
     * the private constructor.
     */
    private static final SparseIntArray viewIdMap;
    private final LinearLayout filterContainer;
    private final TextView filterTitleText;
    private long dirtyFlags;

    public FilterBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includedLayouts, viewIdMap));
    }

    private FilterBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[2], (RecyclerView) bindings[3]);
        this.dirtyFlags = -1;
        this.filterContainer = (LinearLayout) bindings[0];
        this.filterContainer.setTag(null);
        this.filterTitleText = (TextView) bindings[1];
        this.filterTitleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step. An invalidateAll arriving during this
        // pass then sets the flag again and triggers another pass rather than being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only invalidateAll sets bit value 1. The title is therefore styled on the first pass and
        // after each later invalidateAll, not on every rebind.
        if ((dirtyFlags & 1) != 0) {
            TextStyler.applyFont(this.filterTitleText, "journifyTitle1");
            TextStyler.applyColor(this.filterTitleText, "cyratroBlack");
            TextStyler.applyTextKey(this.filterTitleText, "cyratro_filter");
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
        viewIdMap.put(R.id.image_close, 2);
        viewIdMap.put(R.id.recycler_filter, 3);
    }
}
