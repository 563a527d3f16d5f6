/*
 * Binds a labelled spinner. It maps three slots, passes the Spinner found by ID and the tagged
 * label TextView to SpinnerTextBinding, and keeps the root LinearLayout. A binding pass styles the
 * label with a style key and a colour key; the Spinner itself receives nothing here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class ItemSpinnerBinding extends SpinnerTextBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout layoutRoot;

    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 2 comes from this ID; slots 0 and 1 are the tagged root and label.
        sViewsWithIds.put(R.id.spinner_item, 2);
    }


    public ItemSpinnerBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }


    private ItemSpinnerBinding(DataBindingComponent component, View view, Object[] objects) {
        // The Spinner from slot 2 is passed before the label from slot 1, matching the superclass
        // parameter order.
        super(component, view, 0, (android.widget.Spinner) objects[2], (android.widget.TextView) objects[1]);
        this.layoutRoot = (android.widget.LinearLayout) objects[0];

        this.layoutRoot.setTag(null);

        this.textLabel.setTag(null);

        setRootTag(view);

        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        long bindingFlags = 0L;
        synchronized (this) {
            bindingFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Consumes bit 0x1 set by invalidateAll; a pass with 0L leaves the label untouched.
        if ((bindingFlags & 0x1L) != 0L) {
            TextStyler.applyStyle(this.textLabel, "cyratroDescription");

            TextStyler.applyColor(this.textLabel, "cyratroBlack");

        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
