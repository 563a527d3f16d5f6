/*
 * Binds an inflated add-on card layout to the fields of CardItemBinding and gives its text views
 * fixed styles, colors and one localized string. The public constructor runs mapBindings to
 * collect the views into an array. The private constructor hands them to the base class, and
 * invalidateAll then schedules the first executeBindings pass. The dirtyFlags field is shared by
 * invalidateAll, executeBindings and hasPendingBindings, and each of them reads or writes it under
 * the binding's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class AddOnBinding extends CardItemBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        // Views found by id take array slots 5 to 7, after the tagged views in slots 0 to 4; the 8
        // passed to mapBindings is the total slot count.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.layout_check, 5);
        VIEWS_WITH_IDS.put(R.id.checkbox_add_on, 6);
        VIEWS_WITH_IDS.put(R.id.radio_add_on, 7);
    }

    // views
    private final RelativeLayout rootLayout;

    // bits of pending bindings; all set until the first pass
    private long dirtyFlags = -1;

    public AddOnBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }

    private AddOnBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[6]
                , (RelativeLayout) bindings[5]
                , (ImageView) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[1]);

        rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this view, now that the view is held
        // in a field.
        rootLayout.setTag(null);

        titleText.setTag(null);
        subtitleText.setTag(null);
        dateText.setTag(null);
        countText.setTag(null);

        // Stores this binding on the root view, where DataBindingUtil can find it later.
        setRootTag(root);

        // Called last so that every view field is set before the first pass; it also replaces the
        // initial -1 with the single bit 0x1 that executeBindings tests.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so an invalidateAll arriving during
        // the pass sets its bit again and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Example: after invalidateAll the copy is 0x1, so the styles are applied; a later pass
        // with no new invalidateAll copies 0 and skips this block.
        if ((dirtyFlags & 0x1L) != 0) {
            TextStyler.setTextStyle(this.titleText, "journifyDescription8");
            TextStyler.setTextColor(this.titleText, "grey_B6B6B6");
            TextStyler.setLocalizedText(this.titleText, "cyratro_out_of_stock");
            TextStyler.setTextStyle(this.subtitleText, "cyratroCategoryTitle");
            TextStyler.setTextStyle(this.dateText, "journifyDescription8");
            TextStyler.setTextStyle(this.countText, "journifyDescription2");
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
