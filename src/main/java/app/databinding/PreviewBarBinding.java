/*
 * Binds a preview bar rooted in a LinearLayout. mapBindings fills six slots: three tagged text
 * views in 1 to 3, and the bar and the left image, found by ID, in 4 and 5. TransportCardBinding
 * receives every view except the root. After invalidateAll sets bit 0, executeBindings consumes it
 * under the lock and passes TextStyler the white colour key for all three text views, style keys
 * for the first two and a localized-text key for the first.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class PreviewBarBinding extends TransportCardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // ID-mapped slots start at 4, after the root and the three tagged texts; slot 5 makes the
        // array length 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bar, 4);
        sViewsWithIds.put(R.id.image_left, 5);
    }
    // views
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public PreviewBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PreviewBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // Arguments go in the superclass parameter order (4, 5, 3, 2, 1), not in slot order.
        // Reordering them hands the wrong view to a parameter or fails the cast.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[4]
                , (ImageView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        firstText.setTag(null);
        secondText.setTag(null);
        thirdText.setTag(null);
        setRootTag(root);

        invalidateAll();

    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();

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
    protected void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {

            // The flags are copied and zeroed together, so a rebind requested mid-pass is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;

        }

        if ((dirtyFlags & 0x1L) != 0) {

            TextStyler.setTextStyle(this.firstText, "journifyDescription4");
            TextStyler.setTextColor(this.firstText, "cyratroWhite");
            TextStyler.setLocalizedText(this.firstText, "cyratro_preview");

            TextStyler.setTextStyle(this.secondText, "cyratroViewAll");
            TextStyler.setTextColor(this.secondText, "cyratroWhite");

            // thirdText gets only a colour key, with no style or text key.
            TextStyler.setTextColor(this.thirdText, "cyratroWhite");

        }

    }
}
