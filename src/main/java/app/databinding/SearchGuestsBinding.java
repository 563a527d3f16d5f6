/*
 * Binds a 27-slot guest search form and applies fixed styles, colors and texts to its labels. The
 * form has a name field, date and guest labels, adult and child counters with plus and minus
 * images, a spinner and a result list. Slot 0 is the RelativeLayout root, slots 1 to 11 are found
 * by binding tags and slots 12 to 26 by the IDs in sViewsWithIds. PlanNameDatePaxCountItemBinding
 * receives most views, while the root and the four counter texts in slots 5, 7, 9 and 11 stay in
 * private fields here. After invalidateAll, executeBindings applies the styling once per
 * invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mh.cyratro.android.R;
import com.mh.cyratro.android.custom.SelectAgainSpinner;

import style.TextStyler;

public class SearchGuestsBinding extends PlanNameDatePaxCountItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Every slot from 12 to 26 must be unique and below the 27 passed to mapBindings, because
        // slots 1 to 11 are left for tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spinner_search, 12);
        sViewsWithIds.put(R.id.layout_date, 13);
        sViewsWithIds.put(R.id.layout_count_parent, 14);
        sViewsWithIds.put(R.id.layout_count, 15);
        sViewsWithIds.put(R.id.layout_edit_adult, 16);
        sViewsWithIds.put(R.id.img_adult_minus, 17);
        sViewsWithIds.put(R.id.img_adult_plus, 18);
        sViewsWithIds.put(R.id.layout_edit_child, 19);
        sViewsWithIds.put(R.id.img_kid_minus, 20);
        sViewsWithIds.put(R.id.img_kid_plus, 21);
        sViewsWithIds.put(R.id.layout_count_guest, 22);
        sViewsWithIds.put(R.id.layout_view_adult, 23);
        sViewsWithIds.put(R.id.layout_view_child, 24);
        sViewsWithIds.put(R.id.view_divider, 25);
        sViewsWithIds.put(R.id.recycler_search, 26);
    }

    private final RelativeLayout rootLayout;
    /**
     * These four texts are not passed to the superclass, so they are reachable only here and are
     * styled only by executeBindings below.
     */
    private final TextView textAdultCount;
    private final TextView textAdultLabel;
    private final TextView textChildCount;
    private final TextView textChildLabel;
    private long dirtyFlags = -1L;

    public SearchGuestsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private SearchGuestsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass arguments go by position. Reordering same-typed ones, such as the seven
        // LinearLayouts, four ImageViews or six TextViews, still compiles but misplaces views.
        super(
                bindingComponent,
                root,
                0,
                (EditText) bindings[1],
                (ImageView) bindings[17],
                (ImageView) bindings[18],
                (ImageView) bindings[20],
                (ImageView) bindings[21],
                (LinearLayout) bindings[15],
                (LinearLayout) bindings[22],
                (RelativeLayout) bindings[14],
                (LinearLayout) bindings[13],
                (LinearLayout) bindings[16],
                (LinearLayout) bindings[19],
                (LinearLayout) bindings[23],
                (LinearLayout) bindings[24],
                (RecyclerView) bindings[26],
                (SelectAgainSpinner) bindings[12],
                (TextView) bindings[4],
                (TextView) bindings[8],
                (TextView) bindings[3],
                (TextView) bindings[6],
                (TextView) bindings[10],
                (TextView) bindings[2],
                (View) bindings[25]);
        // Twelve tags are cleared below, the same number as tagged slots 0 to 11; the ID-found
        // views carry none.
        this.nameEdit.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textAdultCount = (TextView) bindings[11];
        this.textAdultCount.setTag(null);
        this.textAdultLabel = (TextView) bindings[5];
        this.textAdultLabel.setTag(null);
        this.textChildCount = (TextView) bindings[7];
        this.textChildCount.setTag(null);
        this.textChildLabel = (TextView) bindings[9];
        this.textChildLabel.setTag(null);
        this.dateText.setTag(null);
        this.paxCountText.setTag(null);
        this.nameLabel.setTag(null);
        this.paxLabel.setTag(null);
        this.dateLabel.setTag(null);
        this.submitText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed together under the lock, so the long styling block runs
        // without holding it and a concurrent invalidation is not lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // nameEdit, nameLabel and submitText receive only a style key, so this code does not
            // set their color.
            TextStyler.applyTextStyle(this.nameEdit, "cyratroCategoryTitle");
            // Each counter text gets the same style key and black color, plus a text key.
            TextStyler.applyTextStyle(this.textAdultCount, "cyratroDealsOff");
            TextStyler.applyTextColor(this.textAdultCount, "cyratroBlack");
            TextStyler.applyText(this.textAdultCount, "cyratro_plan_kids");
            TextStyler.applyTextStyle(this.textAdultLabel, "cyratroDealsOff");
            TextStyler.applyTextColor(this.textAdultLabel, "cyratroBlack");
            TextStyler.applyText(this.textAdultLabel, "cyratro_plan_adults");
            TextStyler.applyTextStyle(this.textChildCount, "cyratroDealsOff");
            TextStyler.applyTextColor(this.textChildCount, "cyratroBlack");
            TextStyler.applyText(this.textChildCount, "cyratro_plan_kids");
            TextStyler.applyTextStyle(this.textChildLabel, "cyratroDealsOff");
            TextStyler.applyTextColor(this.textChildLabel, "cyratroBlack");
            TextStyler.applyText(this.textChildLabel, "cyratro_plan_adults");
            // The date and guest labels share one style key and get either black or a grey color
            // key, depending on the view.
            TextStyler.applyTextStyle(this.dateText, "cyratroCategoryTitle");
            TextStyler.applyTextColor(this.dateText, "cyratroBlack");
            TextStyler.applyTextStyle(this.paxCountText, "cyratroCategoryTitle");
            TextStyler.applyTextColor(this.paxCountText, "cyratroGreyArticleGuidelines");
            TextStyler.applyTextStyle(this.nameLabel, "cyratroCategoryTitle");
            TextStyler.applyTextStyle(this.paxLabel, "cyratroCategoryTitle");
            TextStyler.applyTextColor(this.paxLabel, "cyratroBlack");
            TextStyler.applyTextStyle(this.dateLabel, "cyratroCategoryTitle");
            TextStyler.applyTextColor(this.dateLabel, "cyratroGreyArticleGuidelines");
            TextStyler.applyTextStyle(this.submitText, "cyratroCategoryTitle");
        }
    }
}
