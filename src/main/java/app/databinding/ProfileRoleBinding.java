/*
 * Concrete binding for a LinearLayout root with four TextViews, a CircleImageView, a Spinner, a
 * RelativeLayout and two ImageViews, all passed up to ManageTripmateItemBinding. mapBindings
 * builds a ten-slot array. Views with ids sit in slots 5 to 9, and the root and the four TextViews
 * fill slots 0 to 4 from binding tags. On a pass with bit 0 set, executeBindings sends font-style
 * keys for all four TextViews to TextStyler. It sends colour keys for only three of them; dateView
 * gets no colour.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import style.TextStyler;

public class ProfileRoleBinding extends ManageTripmateItemBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.mh.cyratro.android.R.id.profile_image, 5);
        viewsWithIds.put(com.mh.cyratro.android.R.id.layout_role, 6);
        viewsWithIds.put(com.mh.cyratro.android.R.id.spinner_type, 7);
        viewsWithIds.put(com.mh.cyratro.android.R.id.img_dropdown, 8);
        viewsWithIds.put(com.mh.cyratro.android.R.id.iv_clear, 9);
    }
    private final android.widget.LinearLayout layoutRoot;

    private long mDirtyFlags = -1L;

    public ProfileRoleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    private ProfileRoleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four TextViews go to the base in slot order 2, 1, 4, 3, not 1 to 4. Any change to
        // the base parameters must keep the casts aligned with this order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.dateView.setTag(null);
        // The cleared tags match the slots that came from binding tags. The views found by id, in
        // slots 5 to 9, are untouched.
        this.priceView.setTag(null);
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
        if ((dirtyFlags & 0x1L) != 0) {
            // titleView and priceView get the same font-style and colour keys.
            TextStyler.setFontStyle(this.titleView, "cyratroVoucherPurchaseDate");
            TextStyler.setTextColor(this.titleView, "journifyGrey77");
            TextStyler.setFontStyle(this.subtitleView, "journifyTitle2");
            // subtitleView uses the colour key "black", not a cyratro-prefixed key like the
            // others.
            TextStyler.setTextColor(this.subtitleView, "black");
            // No colour key is sent for dateView, so it keeps whatever text colour it already has.
            TextStyler.setFontStyle(this.dateView, "cyratroCategoryTitle");
            TextStyler.setFontStyle(this.priceView, "cyratroVoucherPurchaseDate");
            TextStyler.setTextColor(this.priceView, "journifyGrey77");
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
