/*
 * Binds an event row: a root LinearLayout holding name, price and note texts, an add-to-calendar
 * layout and a more-options image. Slots 1 to 3 come from binding tags and slots 4 and 5 from view
 * ids. The constructor clears the tags, registers itself as the root's binding and invalidates.
 * executeBindings then styles the three texts when bit 0x1 is set.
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

public class EventItemBinding extends CustomPlanItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only these two views lack binding tags, so only they need id entries. The array size of
        // 6 covers slots 0 to 5.
        sViewsWithIds.put(R.id.layout_add_to_calendar, 4);
        sViewsWithIds.put(R.id.image_more, 5);
    }

    private final LinearLayout mRootLayout;
    private long mDirtyFlags = -1L;

    public EventItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private EventItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three TextViews are passed to the superclass in slot order 3, 2, 1, after the image
        // and the layout.
        super(bindingComponent, root, 0,
                (ImageView) bindings[5],
                (LinearLayout) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[1]);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.nameView.setTag(null);
        this.priceView.setTag(null);
        this.noteView.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means an invalidateAll that arrives while the styles
        // are being applied sets the bit again. That call triggers another pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After the constructor the flags hold 1, and 1 & 0x1 is nonzero, so the name gets a style
        // and the price and note each get a style and a color.
        if ((dirtyFlags & 0x1L) != 0) {
            TextStyler.applyTextStyle(nameView, "journifyTitle4");
            TextStyler.applyTextStyle(priceView, "journifyDescription2");
            TextStyler.applyTextColor(priceView, "cyratroBlack");
            TextStyler.applyTextStyle(noteView, "journifyTitle3");
            TextStyler.applyTextColor(noteView, "cyratroBlack");
        }
    }
}
