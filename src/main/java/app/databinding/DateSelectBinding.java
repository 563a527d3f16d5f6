/*
 * Binds a screen with a title text above a date layout, and gives the title its style, color and
 * text on a full rebind. The constructor maps 3 slots and calls invalidateAll, which sets bit 0x1
 * and schedules a pass. executeBindings copies and clears the flags, then applies the three title
 * calls only when bit 0x1 was set. hasPendingBindings reports whether any flag remains.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class DateSelectBinding extends TitleBarBinding {
    private static final ViewDataBinding.IncludedLayouts includes;

    private static final SparseIntArray viewIdMap;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        // Only the date layout is found by id, into slot 2. The coordinator root (slot 0) and the
        // title (slot 1) come from their binding tags.
        viewIdMap.put(R.id.layout_date, 2);
    }

    // Bit mask of bindings that still need to run
    private long dirtyFlags;

    /**
     * The coordinator root from slot 0, used only to clear its binding tag in the constructor.
     */
    private final CoordinatorLayout rootLayout8;

    public DateSelectBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includes, viewIdMap));
    }
    private DateSelectBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (android.widget.LinearLayout) bindings[2], (android.widget.TextView) bindings[1]
            );
        // Starts with every bit set; invalidateAll at the end of the constructor narrows it to
        // 0x1.
        this.dirtyFlags = -1L;
        this.rootLayout8 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout8.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so an invalidation made during the
            // styling survives for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Static styles, colors and texts, applied on a full rebind
        TextStyler.applyStyle(this.titleText, "journifyTitle1");
            TextStyler.applyColor(this.titleText, "cyratroBlack");
                TextStyler.applyText(this.titleText, "cyratro_select");
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
