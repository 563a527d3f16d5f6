/*
 * Binds a LinearLayout-rooted details layout of seven TextViews. Three labels kept as private
 * fields get fixed style, colour and text keys, and four TextViews owned by the superclass get
 * fixed style and colour keys only, all through TextStyler on a full rebind. All eight views are
 * found by binding tags, so there is no id table. The constructor assigns the views, clears their
 * tags and schedules the first pass, after which executeBindings consumes dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import style.TextStyler;

public class ProfileEnrichBinding extends ProfileEnrichDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    private static final SparseIntArray VIEW_IDS = null;

    /**
     * Bit 1 requests a full rebind, and each executeBindings clears it to 0.
     */
    private long dirtyFlags;

    private final LinearLayout rootLayout;

    private final TextView enrichIdLabel;

    private final TextView balanceLabel;

    private final TextView tierLabel;

    public ProfileEnrichBinding(DataBindingComponent bindingComponent, View view) {
        // Eight slots: slot 0 is the root, the odd slots 1, 3 and 5 are the labels held here, and
        // slots 2, 4, 6 and 7 go to the superclass.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((flags & 1) != 0) {
            TextStyler.applyTextStyle(this.enrichIdLabel, "cyratroDescription");
            TextStyler.applyTextColor(this.enrichIdLabel, "cyratroBlack");
            TextStyler.applyText(this.enrichIdLabel, "cyratro_edit_enrich_id");
            TextStyler.applyTextStyle(this.tierLabel, "cyratroDescription");
            TextStyler.applyTextColor(this.tierLabel, "cyratroBlack");
            TextStyler.applyText(this.tierLabel, "cyratro_profile_detail_enrich_tier");
            TextStyler.applyTextStyle(this.balanceLabel, "cyratroDescription");
            TextStyler.applyTextColor(this.balanceLabel, "cyratroBlack");
            TextStyler.applyText(this.balanceLabel, "cyratro_profile_detail_enrich_balance");
            // The four superclass TextViews share one style key and one colour key; their text is
            // not set here.
            TextStyler.applyTextStyle(this.detailTitle, "journifyTitle1");
            TextStyler.applyTextColor(this.detailTitle, "cyratroBlack");
            TextStyler.applyTextStyle(this.detailSubtitle, "journifyTitle1");
            TextStyler.applyTextColor(this.detailSubtitle, "cyratroBlack");
            TextStyler.applyTextStyle(this.detailValue, "journifyTitle1");
            TextStyler.applyTextColor(this.detailValue, "cyratroBlack");
            TextStyler.applyTextStyle(this.detailHint, "journifyTitle1");
            TextStyler.applyTextColor(this.detailHint, "cyratroBlack");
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

    private ProfileEnrichBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The superclass argument order is 2, 6, 4, 7, not ascending, so changing the layout's
        // slot numbering means rechecking each index.
        super(bindingComponent, view, 0, (TextView) objArr[2], (TextView) objArr[6], (TextView) objArr[4], (TextView) objArr[7]);
        this.dirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        TextView textView = (TextView) objArr[1];
        this.enrichIdLabel = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) objArr[3];
        this.tierLabel = textView2;
        textView2.setTag(null);
        TextView textView3 = (TextView) objArr[5];
        this.balanceLabel = textView3;
        textView3.setTag(null);
        this.detailTitle.setTag(null);
        this.detailSubtitle.setTag(null);
        this.detailValue.setTag(null);
        this.detailHint.setTag(null);
        setRootTag(view);
        // Called last so the first rebind sees every label assigned.
        invalidateAll();
    }
}
