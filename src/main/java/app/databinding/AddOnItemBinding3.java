/*
 * Binds a layout made of a linear container, two text views and a radio button to this binding
 * object, then styles the two text views once per invalidation. The constructor maps the view tree
 * into a four-slot array, hands slot 3 to RadioBinding and keeps slots 0 to 2 in its own fields.
 * invalidateAll marks the single dirty bit and requests a rebind. executeBindings later reads and
 * clears that bit under the object's lock before calling TextStyler, and hasPendingBindings
 * reports whether the bit is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class AddOnItemBinding3 extends RadioBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewIds = new SparseIntArray();
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView textDescription;
    @NonNull
    private final TextView textTitle;
    /**
     * Starts with every bit set, so the binding never reads as clean before the constructor's
     * invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    static {
        // The radio button has no binding tag in the layout, so it is found by id and placed in
        // slot 3; slots 0 to 2 come from the layout's binding tags.
        sViewIds.put(R.id.checkbox_add_on, 3);
    }

    public AddOnItemBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludedLayouts, sViewIds));
    }

    private AddOnItemBinding3(@NonNull DataBindingComponent bindingComponent,
                              @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RadioButton) bindings[3]);
        // views
        this.rootLayout = (LinearLayout) bindings[0];
        // Each view found by binding tag has that tag cleared once it is held in a field.
        this.rootLayout.setTag(null);
        this.textDescription = (TextView) bindings[1];
        this.textDescription.setTag(null);
        this.textTitle = (TextView) bindings[2];
        this.textTitle.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first pass, so the styles are applied on the first
        // rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked block means an invalidateAll arriving after this
            // point sets the bit again and requests another pass instead of being lost.
            mDirtyFlags = 0L;
        }
        // invalidateAll only ever sets bit 0x1, so this branch runs on every pass that follows an
        // invalidation.
        if ((dirtyFlags & 0x1L) != 0L) {
            TextStyler.applyTextStyle(textDescription, "journifyDescription2");
            TextStyler.applyTextColor(textDescription, "cyratroBlack");
            TextStyler.applyTextStyle(textTitle, "cyratroCategoryTitle");
            TextStyler.applyTextColor(textTitle, "cyratroPrimary");
        }
    }
}
