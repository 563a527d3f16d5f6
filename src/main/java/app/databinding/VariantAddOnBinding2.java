/*
 * Binds a layout rooted at a LinearLayout holding two TextViews and two layouts found by id. On a
 * full rebind it applies fixed style, colour and text keys to titleText and pricingText through
 * TextStyler. The constructor passes the root and three other views to the superclass, keeps
 * titleText itself, clears tags and schedules the first pass that executeBindings runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class VariantAddOnBinding2 extends OptionAndPricingBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    private long dirtyFlags;

    private final TextView titleText;

    // Binding slot of each view that is looked up by id
    static {
        VIEW_IDS.put(R.id.layout_title, 3);
        VIEW_IDS.put(R.id.layout_variant_add_on_view, 4);
    }

    public VariantAddOnBinding2(DataBindingComponent bindingComponent, View view) {
        // Five slots: slots 0 to 2 come from binding tags, and slots 3 and 4 come from VIEW_IDS.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((flags & 1) != 0) {
            TextStyler.applyTextStyle(this.titleText, "journifyTitle4");
            TextStyler.applyTextColor(this.titleText, "cyratroButton");
            TextStyler.applyText(this.titleText, "cyratro_options_and_pricing");
            // Both TextViews get a text key, so each full rebind rewrites their content.
            TextStyler.applyTextStyle(this.pricingText, "cyratroViewAll");
            TextStyler.applyTextColor(this.pricingText, "cyratroButton");
            TextStyler.applyText(this.pricingText, "cyratro_reset");
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    private VariantAddOnBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slots 3 and 4 were found by id, so only the tagged views have their tags cleared below.
        super(bindingComponent, view, 0, (LinearLayout) objArr[0], (RelativeLayout) objArr[3], (LinearLayout) objArr[4], (TextView) objArr[2]);
        this.dirtyFlags = -1;
        this.optionContainer.setTag(null);
        TextView textView = (TextView) objArr[1];
        this.titleText = textView;
        textView.setTag(null);
        this.pricingText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
