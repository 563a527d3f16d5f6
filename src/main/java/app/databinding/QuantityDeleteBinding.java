/*
 * Binds a quantity control: a LinearLayout root, two ImageViews and a TextView marked by binding
 * tags in slots 1 to 3, and an inner LinearLayout found by id in slot 4. Every view except the
 * root goes to the superclass. On a rebind with bit 1 set, TextStyler gives both icons a color key
 * and gives the quantity text a style key and a color key; the quantity value itself is not set
 * here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class QuantityDeleteBinding extends QuantityBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_quantity_delete, 4);
    }

    private final LinearLayout rootLayout11;

    // dirty
    private long mDirtyFlags = -1L;

    public QuantityDeleteBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private QuantityDeleteBinding(DataBindingComponent bindingComponent, View view, Object[] vBinds) {
        // The parameter order is image, image, layout, text, so slot 3 comes before slot 4 and
        // slot 2 comes last.
        super(bindingComponent, view, 0
                , (ImageView) vBinds[1]
                , (ImageView) vBinds[3]
                , (LinearLayout) vBinds[4]
                , (TextView) vBinds[2]
        );
        // Tags are cleared only on the root and the three tagged views; the id-mapped layout in
        // slot 4 is left as it is.
        this.minusIcon.setTag(null);
        this.plusIcon.setTag(null);
        this.rootLayout11 = (LinearLayout) vBinds[0];
        this.rootLayout11.setTag(null);
        this.quantityText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 1) != 0) {
            // TextStyler.setColor receives ImageViews here as well as TextViews, so its parameter
            // type must accept these icons.
            TextStyler.setColor(
                    this.minusIcon
                    , "cyratroWhite"
            );

            TextStyler.setColor(
                    this.plusIcon
                    , "cyratroWhite"
            );

            TextStyler.setTextStyle(
                    this.quantityText
                    , "journifyTitle1"
            );

            TextStyler.setColor(
                    this.quantityText
                    , "cyratroBlack"
            );
        }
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

}
