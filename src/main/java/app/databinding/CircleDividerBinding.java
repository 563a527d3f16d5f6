/*
 * Binds a five-slot row of two divider views, a circle image and a TextView, and styles only the
 * TextView. The root LinearLayout in slot 0 and the text in slot 1 are found by tags, and slots 2
 * to 4 come from IDs. ExchangeRefundItemBinding takes every view except the root, so this class
 * keeps the root in its own field. A rebind after invalidateAll applies one style key to the text
 * and sets no color.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class CircleDividerBinding extends ExchangeRefundItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_divider1, 2);
        sViewsWithIds.put(R.id.img_circle, 3);
        sViewsWithIds.put(R.id.view_divider2, 4);
    }

    /**
     * Held here because the superclass constructor takes no root layout, and it is used only to
     * clear its tag.
     */
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public CircleDividerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CircleDividerBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (ImageView) bindings[3],
                (TextView) bindings[1],
                (View) bindings[2],
                (View) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refundText.setTag(null);

        setRootTag(root);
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
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        // Flags are read and zeroed in one locked step. An invalidateAll that arrives meanwhile
        // either lands before and is handled now, or lands after and triggers another pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            TextStyler.applyTextStyle(this.refundText, "journifyTitle4");
        }
    }
}
