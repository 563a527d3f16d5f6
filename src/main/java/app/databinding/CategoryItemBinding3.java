/*
 * Binds a product row: a root LinearLayout with title, price and description texts, plus arrow,
 * chip group, divider and add-on option views. mapBindings fills eleven slots, three from binding
 * tags and seven by view id. The constructor passes them to the superclass in the order of its
 * parameters, not in slot order. One dirty bit drives executeBindings, which styles the three text
 * views once per invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.mh.cyratro.android.R;

import style.TextStyler;

public class CategoryItemBinding3 extends ProductChipBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 4 to 10 hold the views found by id. Slots 1 to 3 are the tagged text views, and
        // slot 0 is the root.
        sViewsWithIds.put(R.id.layout_title, 4);
        sViewsWithIds.put(R.id.layout_text, 5);
        sViewsWithIds.put(R.id.layout_arrow, 6);
        sViewsWithIds.put(R.id.img_arrow, 7);
        sViewsWithIds.put(R.id.view_divider, 8);
        sViewsWithIds.put(R.id.layout_flow, 9);
        sViewsWithIds.put(R.id.layout_add_on_option, 10);
    }

    private final LinearLayout mRootLayout;
    private long mDirtyFlags = -1L;

    public CategoryItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private CategoryItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass signature, so the slot numbers jump around.
        // Changing a slot here without changing the matching sViewsWithIds entry would cast the
        // wrong view.
        super(bindingComponent, root, 0,
                (ImageView) bindings[7],
                (LinearLayout) bindings[10],
                (LinearLayout) bindings[6],
                (ChipGroup) bindings[9],
                (LinearLayout) bindings[5],
                (RelativeLayout) bindings[4],
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (View) bindings[8]);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Clears the tags that mapBindings read to give each tagged view its slot.
        this.titleView.setTag(null);
        this.priceView.setTag(null);
        this.descriptionView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The constructor sets the flags to 1. executeBindings copies 1 and zeroes the field, and
        // 1 & 0x1 is 1, so all five calls run. Note that the description view gets a color but no
        // text style.
        if ((dirtyFlags & 0x1L) != 0) {
            TextStyler.applyTextStyle(titleView, "cyratroCategoryTitle");
            TextStyler.applyTextColor(titleView, "cyratroBlack");
            TextStyler.applyTextStyle(priceView, "cyratroMessageDate");
            TextStyler.applyTextColor(priceView, "cyratroBlack");
            TextStyler.applyTextColor(descriptionView, "cyratroWhite");
        }
    }
}
