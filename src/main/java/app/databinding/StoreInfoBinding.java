/*
 * Binds a panel of text sections with a close image: heading TextViews, HtmlTextViews and section
 * layouts in a RelativeLayout root. All of its work is static. invalidateAll sets bit 0x1 and
 * schedules a pass. executeBindings copies and clears the flags, then, if that bit was set, gives
 * the three locally held headings a style, color and text, and gives the five superclass text
 * fields a color and, for three of them, a style. hasPendingBindings reports whether flags remain.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class StoreInfoBinding extends ArticleDetailBinding3 {
    private static final ViewDataBinding.IncludedLayouts includes;

    private static final SparseIntArray viewIdMap;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        // Slots 9 to 13 come from ids. Slots 0 to 8 come from binding tags, which gives the 14
        // slots passed to mapBindings.
        viewIdMap.put(R.id.layout_store_summary, 9);
        viewIdMap.put(R.id.layout_about, 10);
        viewIdMap.put(R.id.layout_ship_policy, 11);
        viewIdMap.put(R.id.layout_refund_policy, 12);
        viewIdMap.put(R.id.dialog_close, 13);
    }

    // Bit mask of bindings that still need to run
    private long dirtyFlags;

    private final RelativeLayout rootLayout;

    private final TextView storeSummaryView;

    private final TextView shippingPolicyView;

    private final TextView refundPolicyView;

    public StoreInfoBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 14, includes, viewIdMap));
    }
    private StoreInfoBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass receives the close image, the four section layouts and the five text
        // views in slots 2, 3, 4, 6 and 8. Slots 0, 1, 5 and 7 are kept here as the root and the
        // three headings.
        super(bindingComponent, view, 0
            , (android.widget.ImageView) bindings[13], (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12], (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9], (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[4]
            , (android.widget.TextView) bindings[3], (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[8]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[6], (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[2]
            );
        // Starts with every bit set; invalidateAll at the end of the constructor narrows it to
        // 0x1.
        this.dirtyFlags = -1L;
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.storeSummaryView = (android.widget.TextView) bindings[1];
        this.storeSummaryView.setTag(null);
        this.shippingPolicyView = (android.widget.TextView) bindings[5];
        this.shippingPolicyView.setTag(null);
        this.refundPolicyView = (android.widget.TextView) bindings[7];
        this.refundPolicyView.setTag(null);
        // These are superclass fields, assigned by the call above, so their tags can be cleared
        // only after it returns.
        this.descriptionHtml.setTag(null);
        this.titleText.setTag(null);
        this.noteHtml.setTag(null);
        this.summaryHtml.setTag(null);
        this.detailHtml.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock keeps an invalidation made during this
            // pass for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Static styles, colors and texts, applied on a full rebind
        TextStyler.applyStyle(this.storeSummaryView, "journifyTitle5");
            TextStyler.applyColor(this.storeSummaryView, "cyratroBlack");
                TextStyler.applyText(this.storeSummaryView, "cyratro_store_summary");
            TextStyler.applyStyle(this.shippingPolicyView, "journifyTitle5");
            TextStyler.applyColor(this.shippingPolicyView, "cyratroBlack");
                TextStyler.applyText(this.shippingPolicyView, "cyratro_shipping_policy");
            TextStyler.applyStyle(this.refundPolicyView, "journifyTitle5");
            TextStyler.applyColor(this.refundPolicyView, "cyratroBlack");
                TextStyler.applyText(this.refundPolicyView, "cyratro_refund_policy");
            // descriptionHtml and, further down, detailHtml get a color key but no style key,
            // unlike the other texts in this block.
            TextStyler.applyColor(this.descriptionHtml, "cyratroBlack");
            TextStyler.applyStyle(this.titleText, "journifyTitle5");
            TextStyler.applyColor(this.titleText, "cyratroBlack");
            TextStyler.applyStyle(this.noteHtml, "journifyDescription3");
            TextStyler.applyColor(this.noteHtml, "cyratroBlack");
            TextStyler.applyStyle(this.summaryHtml, "journifyDescription3");
            TextStyler.applyColor(this.summaryHtml, "cyratroBlack");
            TextStyler.applyColor(this.detailHtml, "cyratroBlack");
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
