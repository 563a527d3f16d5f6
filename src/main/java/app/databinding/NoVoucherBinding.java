/*
 * Binds a LinearLayout-rooted layout holding one TextView, and on a full rebind gives that text a
 * fixed style key, colour key and text key through TextStyler. The constructor maps the two views,
 * clears their tags and schedules the first pass; executeBindings runs it and resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import style.TextStyler;

public class NoVoucherBinding extends SingleTextBinding3 {

    private static final SparseIntArray VIEW_IDS = null;

    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    /**
     * Non-zero means a rebind is due; only bit 1 is ever tested.
     */
    private long dirtyFlags;

    private final LinearLayout rootLayout;

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((flags & 1) != 0) {
            TextStyler.applyTextStyle(this.labelText, "journifyTitle5");
            TextStyler.applyTextColor(this.labelText, "cyratroBlack");
            // Because the text key is fixed, every full rebind writes the same content back into
            // the label.
            TextStyler.applyText(this.labelText, "cyratro_no_voucher");
        }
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public NoVoucherBinding(DataBindingComponent bindingComponent, View view) {
        // Two slots come from binding tags: slot 0 is the root, and slot 1 is the TextView passed
        // to the superclass.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private NoVoucherBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (TextView) objArr[1]);
        this.dirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        this.labelText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
