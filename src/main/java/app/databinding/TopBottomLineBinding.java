/*
 * Binds a six-slot order status row and styles its three texts. The root LinearLayout and the
 * three TextViews in slots 0 to 3 are found by binding tags, while a FrameLayout and a bottom line
 * view come from IDs as slots 4 and 5. OrderStatusItemBinding receives everything but the root,
 * which stays in a private field. On each rebind after invalidateAll, the order ID text gets one
 * style and color, and the status and date texts get their own styles with a white color.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class TopBottomLineBinding extends OrderStatusItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_top_line, 4);
        sViewsWithIds.put(R.id.view_bottomLine, 5);
    }

    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public TopBottomLineBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TopBottomLineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (FrameLayout) bindings[4],
                (TextView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (View) bindings[5]);
        // Read from slot 0 after super returns; only this view and the three texts carry binding
        // tags to clear.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.orderIdText.setTag(null);
        this.statusText.setTag(null);
        this.dateText.setTag(null);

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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The flags were cleared under the lock before this test, so the styling here runs without
        // holding it.
        if ((dirtyFlags & 0x1L) != 0) {
            TextStyler.applyTextStyle(this.orderIdText, "cyratroCreatePlanTitle");
            TextStyler.applyTextColor(this.orderIdText, "cyratroButton");
            TextStyler.applyTextStyle(this.statusText, "journifyDescription11");
            TextStyler.applyTextColor(this.statusText, "cyratroWhite");
            TextStyler.applyTextStyle(this.dateText, "journifyDescription5");
            TextStyler.applyTextColor(this.dateText, "cyratroWhite");
        }
    }
}
