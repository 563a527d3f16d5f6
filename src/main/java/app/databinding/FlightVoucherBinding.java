/*
 * Binds a flight voucher row rooted in a LinearLayout. mapBindings fills a four-slot array, and
 * the constructor passes slots 1 to 3 to TypeOfTransportBinding. Once invalidateAll sets the
 * single dirty bit, executeBindings passes a style key and a colour key for the text view to
 * TextStyler, once per invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class FlightVoucherBinding extends TypeOfTransportBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 and 3 come from view IDs; slot 1 is the tagged text view and slot 0 the root, so
        // the array needs a length of 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_flight, 2);
        sViewsWithIds.put(R.id.img_icon, 3);
    }
    // views
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public FlightVoucherBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FlightVoucherBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Only text and the root carried binding tags; the image and layout found by ID have no
        // tag to clear.
        text.setTag(null);
        setRootTag(root);

        invalidateAll();

    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the framework to schedule executeBindings, which is where the set bit is consumed.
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

        // Taking and zeroing the flags in one locked step keeps an invalidateAll that arrives
        // during styling from being dropped.
        synchronized (this) {

            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;

        }

        if ((dirtyFlags & 0x1L) != 0) {

            TextStyler.setTextStyle(this.text, "cyratroVoucherPurchaseDate");
            TextStyler.setTextColor(this.text, "cyratroBlack");

        }

    }
}
