/*
 * Styles a checkbox and five text views of one layout each time the binding is refreshed.
 * mapBindings fills a ten-slot array, and the private constructor passes the views to the
 * superclass. It then clears their tags, registers the binding on the root and calls invalidateAll
 * to mark bit 0 and request a rebind. executeBindings copies and clears the flags under lock. For
 * bit 0, it hands style names to five views, color names to five and a text name to one, all
 * constant.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class AddressBinding2 extends ShippingBillingAddressItemBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Only slots 7 to 9 come from ids; slots 0 to 6 come from binding tags.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.image_edit, 7);
        viewsWithIds.put(R.id.layout_address, 8);
        viewsWithIds.put(R.id.layout_billing_add, 9);
    }

    public AddressBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    private AddressBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed to the superclass along with the rest, so this class keeps
        // no root field. Arguments are matched by position, so their order must follow the
        // superclass constructor.
        super(bindingComponent, root, 0
            , (AppCompatCheckBox) bindings[5]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            );
        // Seven views are cleared, matching the tagged slots 0 to 6; the id-mapped slots need no
        // clearing.
        this.defaultCheckBox.setTag(null);
        this.layoutOne.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        this.addressText.setTag(null);
        this.cityText.setTag(null);
        this.countryText.setTag(null);
        setRootTag(root);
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
        // The checkbox gets only a style. cityText gets a color and the only text name here but no
        // style, so it keeps whatever style it already has.
        if ((dirtyFlags & 0x1L) != 0) {
                    TextStyler.applyStyle(this.defaultCheckBox,
                        "journifyDescription4");
                    TextStyler.applyStyle(this.nameText,
                        "journifyDescription3");
                    TextStyler.applyColor(this.nameText,
                        "cyratroBlack");
                    TextStyler.applyStyle(this.phoneText,
                        "journifyTitle2");
                    TextStyler.applyColor(this.phoneText,
                        "cyratroBlack");
                    TextStyler.applyStyle(this.addressText,
                        "journifyDescription3");
                    TextStyler.applyColor(this.addressText,
                        "cyratroBlack");
                    TextStyler.applyColor(this.cityText,
                        "cyratroWhite");
                    TextStyler.applyText(this.cityText,
                        "cyratro_select_address");
                    TextStyler.applyStyle(this.countryText,
                        "journifyTitle3");
                    TextStyler.applyColor(this.countryText,
                        "cyratroBlack");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
