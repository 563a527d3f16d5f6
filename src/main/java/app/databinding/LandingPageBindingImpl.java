/*
 * Binds a scrolling landing layout whose four text views get fixed style and colour keys through
 * TextStyler, with string keys for three of them. The constructor maps six slots, passes three
 * text views and the scroll view to the superclass, keeps the frame root and one text view itself,
 * and then invalidates. executeBindings applies all of the styling in one block guarded by bit
 * 0x1. Only invalidateAll sets that bit, so the styling runs after construction and after any
 * later invalidateAll call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;
import style.TextStyler;

public class LandingPageBindingImpl extends ScrollTextBinding {

    /**
     * There are no included layouts, so mapping walks only plain views.
     */
    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the scroll view is found by id, in slot 5. Slots 1 to 4 are text views found by
        // layout tags, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView_landing, 5);
    }

    private final FrameLayout frameLayout;

    private final TextView titleText;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x1.
     */
    private long mDirtyFlags = -1L;

    public LandingPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        6,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    /**
     * Passes the text views in slots 4, 2 and 3 ahead of the scroll view. These are tag-mapped
     * views, which is why their tags are cleared right after super has stored them.
     */
    private LandingPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (TextView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (ScrollView) bindings[5]
        );
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock, so a concurrent
        // invalidation re-marks the binding instead of being wiped out.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Static text styles are applied only after a full invalidation.
        if ((dirtyFlags & 1L) != 0) {
            // firstText receives a style and a colour key but no string key, so its text is left
            // as the layout or other code sets it.
            style.TextStyler.applyTextStyle(this.firstText, "journifyDescription4");
            style.TextStyler.applyTextColor(this.firstText, "cyratroWhite");

            style.TextStyler.applyTextStyle(this.secondText, "cyratroButton");
            style.TextStyler.applyTextColor(this.secondText, "cyratroWhite");
            style.TextStyler.applyText(this.secondText, "cyratro_login");

            style.TextStyler.applyTextStyle(this.thirdText, "cyratroButton");
            style.TextStyler.applyTextColor(this.thirdText, "cyratroButton");
            style.TextStyler.applyText(this.thirdText, "cyratro_sign_up");

            // The privately held title view is styled last, in the same guarded block, so it too
            // is restyled only after a full invalidation.
            style.TextStyler.applyTextStyle(this.titleText, "journifyDescription4");
            style.TextStyler.applyTextColor(this.titleText, "cyratroWhite");
            style.TextStyler.applyText(this.titleText, "cyratro_welcome_desc");
        }
    }
}
