/*
 * Binds the delete-account screen. Two texts of its own and three base-class texts get fixed
 * style, colour and text keys through TextStyler, and a logo image is located by id. mDirtyFlags
 * holds a single bit. invalidateAll sets it and requests a rebind; executeBindings clears it and
 * applies every key, so each pass gives the same result.
 */
package app.databinding;

import android.view.View;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class DeleteAccountBinding extends FourViewsBinding   {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;


    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.TextView titleText4;
    private final android.widget.TextView subtitleText2;

    private long mDirtyFlags = -1;
    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_logo, 6);
    }

    public DeleteAccountBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots. Tagged views take slots 0 to 5, and the logo, found by id, takes slot 6,
        // which the private constructor hands to the base as its image.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DeleteAccountBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The root, titleText4 and subtitleText2 are kept here rather than in the base. Like the
        // base views below, their tags are cleared once mapping has used them.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText4 = (android.widget.TextView) bindings[1];
        this.titleText4.setTag(null);
        this.subtitleText2 = (android.widget.TextView) bindings[2];
        this.subtitleText2.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned as 1 rather than ORed, since bit 0x1 is the only bit this binding
                // tests.
                mDirtyFlags = 1;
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
        // With no data variables, only invalidateAll can set this bit, so each view is restyled
        // and relabelled only on a full rebind.
        if ((dirtyFlags & 0x1L) != 0) {

            TextStyler.applyStyle(this.titleText4, "journifyDeals2");
            TextStyler.applyColor(this.titleText4, "cyratroWhite");
            TextStyler.setText(this.titleText4, "cyratro_delete_your_acc");

            TextStyler.applyStyle(this.subtitleText2, "journifyTitle5");
            TextStyler.applyColor(this.subtitleText2, "cyratroWhite");
            TextStyler.setText(this.subtitleText2, "cyratro_delete_your_acc_desc");

            TextStyler.applyStyle(this.titleText, "cyratroButton");
            TextStyler.applyColor(this.titleText, "cyratro_button_color");
            TextStyler.setText(this.titleText, "promotion_redeem_dialog_option_2");

            TextStyler.applyStyle(this.subtitleText, "cyratroButton");
            TextStyler.applyColor(this.subtitleText, "cyratroWhite");
            TextStyler.setText(this.subtitleText, "cyratro_continue");

            TextStyler.applyStyle(this.footerText, "journifyTitle4");
            TextStyler.applyColor(this.footerText, "cyratroWhite");
            TextStyler.setText(this.footerText, "cyratro_learn_more");
        }
    }
}
