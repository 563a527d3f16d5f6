/*
 * Concrete binding that maps a five-view layout onto its parent's three text fields plus two
 * private views, then applies fixed styles, colors and text keys. The public constructor gathers
 * the views with mapBindings and passes the array to the private constructor. That constructor
 * stores the views, clears their tags and calls invalidateAll. invalidateAll sets dirty bit 0x1
 * and schedules a rebind. executeBindings later takes and clears the flags under the lock, and
 * runs the styling only when that bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import style.TextStyler;

public class AddOnItemBinding extends SelectVariantProductBinding {

    /**
     * Both tables are null, so mapBindings finds every view through its binding tag and none
     * through its id alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout rootLayout;
    private final TextView dateText;

    public AddOnItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // An array length of 5 gives indexes 0 to 4: the root is at 0 and the four tagged views
        // are at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AddOnItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order matters here: the parent gets indexes 3, 1 and 4 as its three text views,
        // while index 2 stays private as dateText.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared once mapping is done, so the views no longer carry the layout's binding
        // markers.
        this.rootLayout.setTag(null);
        this.dateText = (android.widget.TextView) bindings[2];
        this.dateText.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.variantText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a rebind requested during
            // styling leaves its bit set for the next pass, and that request is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // regular binding
            TextStyler.setStyle(this.dateText, "cyratroMessageDate");
            TextStyler.setColor(this.dateText, "cyratroBlack");
            // Only dateText and nameText receive a text key here; priceText and variantText get a
            // style and a color but no text.
            TextStyler.setTextKey(this.dateText, "cyratro_add_on_pick_one");
            TextStyler.setStyle(this.nameText, "journifyTitle13");
            TextStyler.setColor(this.nameText, "cyratroButton");
            TextStyler.setTextKey(this.nameText, "cyratro_change_opt");
            TextStyler.setStyle(this.priceText, "cyratroCategoryTitle");
            TextStyler.setColor(this.priceText, "cyratroBlack");
            TextStyler.setStyle(this.variantText, "cyratroCreatePlanTitle");
            TextStyler.setColor(this.variantText, "cyratroPrimary");
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
