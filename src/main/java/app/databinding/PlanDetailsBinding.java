/*
 * Binds a plan-details form. The constructor maps 22 slots, including three included layouts and
 * nine views found by id, and then invalidates itself and its children. executeBindings takes and
 * clears the dirty word under the lock and, when bit 8 is set, applies style and colour names,
 * plus text keys for some labels, through TextStyler. It then executes the included detail, bar
 * and header bindings. hasPendingBindings and invalidateAll visit the same three children in that
 * same order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import style.TextStyler;

public class PlanDetailsBinding extends FormEditBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout mboundView0;
    private final TextView mboundView2;
    private final TextView mboundView3;

    /**
     * Container at slot 5 that hosts the included location-item layout.
     */
    private final FrameLayout mboundView5;
    /**
     * Pending-work bits, guarded by synchronized (this); bit 8 requests the static style pass.
     */
    private long mDirtyFlags;

    static {
        // 22 slots, matching the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);

        // Root slot 0 hosts two includes, the grey toolbar at slot 10 and the loading indicator at
        // slot 12.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar_with_back_grey", "layout_loading_indicator"}, new int[]{10, 12}, new int[]{com.mh.cyratro.android.R.layout.layout_toolbar_with_back_grey, com.mh.cyratro.android.R.layout.layout_loading_indicator});
        // Slot 5 hosts the location item, bound at slot 11.
        sIncludes.setIncludes(5, new String[]{"layout_custom_location_item"}, new int[]{11}, new int[]{com.mh.cyratro.android.R.layout.layout_custom_location_item});
        sViewsWithIds = new SparseIntArray();
        // Slots 13 to 21 are located by id rather than by binding tag.
        sViewsWithIds.put(com.mh.cyratro.android.R.id.scroll_view, 13);
        sViewsWithIds.put(com.mh.cyratro.android.R.id.layout_upload_logo, 14);
        sViewsWithIds.put(com.mh.cyratro.android.R.id.img_logo, 15);
        sViewsWithIds.put(com.mh.cyratro.android.R.id.img_close_logo, 16);
        sViewsWithIds.put(com.mh.cyratro.android.R.id.layout_upload_banner, 17);
        sViewsWithIds.put(com.mh.cyratro.android.R.id.img_banner, 18);
        sViewsWithIds.put(com.mh.cyratro.android.R.id.img_close_banner, 19);
        sViewsWithIds.put(com.mh.cyratro.android.R.id.spinner_categories, 20);
        sViewsWithIds.put(com.mh.cyratro.android.R.id.layout_add_more, 21);
    }

    public PlanDetailsBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private PlanDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Local field count 3. Slots 10, 11 and 12 are cast to their binding types, and a wrong
        // type at any slot throws ClassCastException.
        super(bindingComponent, root, 3, (EditText) objects[9], (EditText) objects[8], (EditText) objects[1], (ImageView) objects[18], (ImageView) objects[19],
                (ImageView) objects[16], (ImageView) objects[15], (LinearLayout) objects[21], (ConstraintItemBinding) objects[11],
                (LottieAnimationBinding) objects[12], (RowBinding) objects[10], (LinearLayout) objects[17],
                (LinearLayout) objects[14], (ScrollView) objects[13], (Spinner) objects[20], (TextView) objects[6], (TextView) objects[4], (TextView) objects[7]);
        // Every bit is set until invalidateAll narrows it to 8.
        this.mDirtyFlags = -1;
        this.firstEdit.setTag(null);
        this.secondEdit.setTag(null);
        this.thirdEdit.setTag(null);
        // All three included bindings are attached before invalidateAll runs, because it
        // invalidates each of them.
        setContainedBinding(this.includedBar);
        setContainedBinding(this.includedHeader);
        setContainedBinding(this.includedDetail);
        this.mboundView0 = (FrameLayout) objects[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) objects[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) objects[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (FrameLayout) objects[5];
        this.mboundView5.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.labelThree.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Each child is asked in turn, and the first one with pending work ends the check.
        if (this.includedDetail.hasPendingBindings()) {
            return true;
        }
        if (this.includedBar.hasPendingBindings()) {
            return true;
        }
        if (this.includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is binary 1000, bit 3, the single bit tested in executeBindings; bits 0 to 2 stay
            // clear.
            this.mDirtyFlags = 8;
        }
        this.includedDetail.invalidateAll();
        this.includedBar.invalidateAll();
        this.includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear in one locked step, so updates raised mid-pass queue another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // static styles and texts are applied only after a full invalidation
        if ((dirtyFlags & 8) != 0) {
            // Worked case: after invalidateAll the snapshot is 8, and 8 & 8 = 8, so this runs,
            // while a snapshot of 4 gives 0 and skips it. The three edit fields receive style and
            // colour names but no text key.
            TextStyler.setTextStyle(this.firstEdit, "journifyTitle15");
            TextStyler.setTextColor(this.firstEdit, "journifyGrey77");
            TextStyler.setTextStyle(this.secondEdit, "journifyTitle15");
            TextStyler.setTextColor(this.secondEdit, "journifyGrey77");
            TextStyler.setTextStyle(this.thirdEdit, "journifyTitle15");
            TextStyler.setTextColor(this.thirdEdit, "journifyGrey77");
            // The two upload descriptions get a colour name and a text key, but no style name.
            TextStyler.setTextColor(this.mboundView2, "journifyGrey77");
            TextStyler.setText(this.mboundView2, "cyratro_plan_upload_logo_desc");
            TextStyler.setTextColor(this.mboundView3, "journifyGrey77");
            TextStyler.setText(this.mboundView3, "cyratro_plan_upload_page_banner_desc");
            TextStyler.setTextStyle(this.labelOne, "cyratroAddMoreTitle");
            TextStyler.setTextColor(this.labelOne, "cyratroButton");
            TextStyler.setText(this.labelOne, "cyratro_plan_add_more_detail");
            // labelTwo gets style and colour names only; no text key is set for it here.
            TextStyler.setTextStyle(this.labelTwo, "journifyTitle15");
            TextStyler.setTextColor(this.labelTwo, "journifyGrey77");

            TextStyler.setTextStyle(this.labelThree,"journifyTitle15");
            TextStyler.setTextColor(this.labelThree, "journifyGrey77");
            TextStyler.setText(this.labelThree, "detail_opening_hours");

        }
        // Children run after this binding's own updates, in the same detail, bar, header order
        // used above.
        executeBindingsOn(this.includedDetail);
        executeBindingsOn(this.includedBar);
        executeBindingsOn(this.includedHeader);
    }
}
