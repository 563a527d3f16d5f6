/*
 * Concrete binding for a sixteen-view product layout that contains one included layout. The static
 * tables map one include slot and five id-only views to fixed indexes. The constructor passes
 * fifteen members to the parent class, links the included binding as a child, clears tags and
 * calls invalidateAll. invalidateAll marks this binding with bit 0x2 and also invalidates the
 * child. executeBindings styles nine text views when bit 0x2 is set, then always runs the child's
 * pending bindings. hasPendingBindings reports true if either this binding or the child has work
 * left.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class ProductItemBinding extends ProductInfoItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized 16, the same as the binding array length passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The include sits inside the view at index 7, and its binding is placed at index 10 of
        // the array.
        sIncludes.setIncludes(7
            , new String[] {"layout_custom_small_rating"}
            , new int[] {10}
            , new int[] { R.layout.layout_custom_small_rating});
        // These five views have ids but no binding tags, so they take indexes 11 to 15, after the
        // include slot at 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_white_top, 11);
        sViewsWithIds.put(R.id.image_j2u, 12);
        sViewsWithIds.put(R.id.text_price, 13);
        sViewsWithIds.put(R.id.view_divider, 14);
        sViewsWithIds.put(R.id.image_share, 15);
    }
    // views
    private final FrameLayout rootFrame;

    public ProductItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ProductItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the sibling bindings, this class passes 1 as the local field count. Index 10 is
        // cast to the included binding type rather than to a view.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (app.databinding.ImageGridBinding2) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[14]
            );
        // The view holding the include at index 7 is tagged in the layout, so its tag is cleared
        // along with the tagged text views.
        this.container.setTag(null);
        // Registering the included binding as a contained child ties it to this binding, so it can
        // be driven from here.
        setContainedBinding(this.includedSection);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        this.textFour.setTag(null);
        this.textSix.setTag(null);
        this.textSeven.setTag(null);
        this.textEight.setTag(null);
        this.textNine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 drives the styling. invalidateAll sets that bit here, not 0x1.
        if ((dirtyFlags & 0x2L) != 0) {
            // regular binding
            TextStyler.setStyle(this.textOne, "cyratroRedDotIndicator");
            TextStyler.setColor(this.textOne, "journifyGrey77");
            // textTwo gets a color only, and textNine is the only text view that also gets a fixed
            // text key.
            TextStyler.setColor(this.textTwo, "cyratroBlack");
            TextStyler.setStyle(this.textThree, "journifyTitle1");
            TextStyler.setColor(this.textThree, "cyratroBlack");
            TextStyler.setStyle(this.textFour, "journifyDescription2");
            TextStyler.setColor(this.textFour, "cyratroButton");
            TextStyler.setStyle(this.textSix, "cyratroDescription");
            TextStyler.setColor(this.textSix, "cyratroBlack");
            TextStyler.setStyle(this.textSeven, "cyratroDescription");
            TextStyler.setColor(this.textSeven, "cyratroBlack");
            TextStyler.setStyle(this.textEight, "journifyTitle1");
            TextStyler.setColor(this.textEight, "cyratroSpecialPriceText");
            TextStyler.setStyle(this.textNine, "journifyTitle4");
            TextStyler.setColor(this.textNine, "cyratroBlack");
            TextStyler.setTextKey(this.textNine, "cyratro_tax_inc");
        }
        // The child's bindings run on every pass, even when this binding's own styling bit is
        // clear.
        ViewDataBinding.executeBindingsOn(this.includedSection);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child here means one invalidateAll call refreshes both this layout and
        // the included one.
        this.includedSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The check falls through to the child, so pending work inside the include alone still
        // reports true.
        if (includedSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
