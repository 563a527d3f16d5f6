/*
 * Styles the two text views of a layout each rebind, leaving its slider and image untouched.
 * mapBindings finds three views by id, among them a MultiSlider from the apptik widget library,
 * and finds two text views by tag. The superclass receives the slider, a LinearLayout, an image
 * view and one text view, while the root and the other text view stay here. invalidateAll marks
 * bit 0, and executeBindings applies constant names through TextStyler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

import io.apptik.widget.MultiSlider;

import style.TextStyler;

public class PriceFilterBinding extends PriceRangeItemBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        // Slots 3 to 5 come from ids; slots 0 to 2 come from binding tags.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.image_down_arrow, 3);
        viewsWithIds.put(R.id.layout_slide, 4);
        viewsWithIds.put(R.id.slider_price, 5);
    }
    // views
    private final LinearLayout rootLayout;
    /**
     * Held privately because the superclass takes no argument for slot 1.
     */
    private final TextView viewAllText;

    public PriceFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots cover indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private PriceFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (MultiSlider) bindings[5]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewAllText = (TextView) bindings[1];
        this.viewAllText.setTag(null);
        this.rangeText.setTag(null);
        setRootTag(root);
        // Without this call the styling would wait until some other invalidate.
        invalidateAll();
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                    // viewAllText receives text, style and color; rangeText gets only style and
                    // color, so its current text is kept.
                    TextStyler.applyStyle(this.viewAllText,
                        "cyratroViewAll");
                    TextStyler.applyColor(this.viewAllText,
                        "cyratroBlack");
                    TextStyler.applyText(this.viewAllText,
                        "cyratro_price_range");
                    TextStyler.applyStyle(this.rangeText,
                        "journifyDescription4");
                    TextStyler.applyColor(this.rangeText,
                        "cyratroPrimary");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
