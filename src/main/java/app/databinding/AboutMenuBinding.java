/*
 * Styles five text views of one layout whenever the binding is refreshed. The public constructor
 * has mapBindings gather the layout's views into a ten-slot array. The private one hands them to
 * the superclass, clears their tags and calls invalidateAll, which sets dirty bit 0 and requests a
 * rebind. executeBindings later copies and clears the flags under the object's lock. If bit 0 was
 * set, it passes each text view to TextStyler with constant text, style and color names, so every
 * pass applies the same values.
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

public class AboutMenuBinding extends CustomSupportItemBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 6 to 9 are filled from these resource ids; the lower slots come from the views'
     * binding tags.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layout_support, 6);
        viewsWithIds.put(R.id.image_icon, 7);
        viewsWithIds.put(R.id.image_arrow, 8);
        viewsWithIds.put(R.id.layout_info, 9);
    }
    // views
    private final LinearLayout rootLayout;

    public AboutMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 10 is one more than the highest slot used, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    private AboutMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero tracked fields are passed; each cast must match the view found in that slot or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[8]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[9]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        this.labelText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initialiser ran when super returned and set every bit; this call narrows
        // it to bit 0 and queues the first styling pass.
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
            // Copying and clearing under the same lock that invalidateAll takes means a request
            // made while views are being styled sets the flag again rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A pass with no bit set, such as a repeat call with no invalidateAll in between, styles
        // nothing.
        if ((dirtyFlags & 0x1L) != 0) {
                    TextStyler.applyText(this.titleText,
                        "cyratro_about_cyratro");
                    TextStyler.applyStyle(this.titleText,
                        "journifyTitle3");
                    TextStyler.applyColor(this.titleText,
                        "cyratroBlack");
                    TextStyler.applyText(this.subtitleText,
                        "cyratro_contact_us");
                    TextStyler.applyStyle(this.subtitleText,
                        "journifyTitle3");
                    TextStyler.applyColor(this.subtitleText,
                        "cyratroBlack");
                    TextStyler.applyText(this.valueText,
                        "homepage_faq");
                    TextStyler.applyStyle(this.valueText,
                        "journifyTitle3");
                    TextStyler.applyColor(this.valueText,
                        "cyratroBlack");
                    TextStyler.applyText(this.labelText,
                        "terms_and_conditions");
                    TextStyler.applyStyle(this.labelText,
                        "journifyTitle3");
                    TextStyler.applyColor(this.labelText,
                        "cyratroBlack");
                    TextStyler.applyStyle(this.statusText,
                        "journifyTitle3");
                    TextStyler.applyColor(this.statusText,
                        "cyratroBlack");
                    TextStyler.applyText(this.statusText,
                        "cyratro_support_title");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
