/*
 * Binds a create-plan screen layout. The constructor locates its views and two included
 * sub-layouts, then marks everything dirty so that a first rebind pass is scheduled. Each pass in
 * executeBindings copies and clears a dirty-flag word under the object's lock. When bit 4 is set,
 * it hands the edit fields and text views style names, colour names and text keys through
 * TextStyler. The included toolbar and empty-state bindings are invalidated, checked for pending
 * work and executed alongside this one, so the three stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.custom.MaxHeightRecyclerView;

import style.TextStyler;

/**
 * Views that the superclass does not expose are kept in the mboundView fields below, each named
 * after its slot in the mapped view array.
 */
public class CreatePlanBinding extends ScreenContentBinding {

    /**
     * Records which slots host included layouts: slot 0 hosts the loading indicator bound at slot
     * 18, and slot 1 hosts the toolbar bound at slot 17.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 19 to 31, so mapBindings can find views that carry an id
     * instead of a binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView1;
    private final TextView mboundView10;
    private final TextView mboundView12;
    private final TextView mboundView13;
    private final TextView mboundView15;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView8;
    /**
     * Bit set of pending work; bit 4 requests the static style and text pass. It is read and
     * written only inside synchronized (this).
     */
    private long mDirtyFlags;

    static {
        // Sized to 32 to match the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(0, new String[]{"layout_loading_indicator"}, new int[]{18}, new int[]{com.mh.cyratro.android.R.layout.layout_loading_indicator});
        sIncludes.setIncludes(1, new String[]{"layout_toolbar_with_back_text_left"}, new int[]{17}, new int[]{com.mh.cyratro.android.R.layout.layout_toolbar_with_back_text_left});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mh.cyratro.android.R.id.layout_add_image, 19);
        sViewsWithIds.put(com.mh.cyratro.android.R.id.layout_placeholder, 20);
        sViewsWithIds.put(com.mh.cyratro.android.R.id.image_photo, 21);
        sViewsWithIds.put(com.mh.cyratro.android.R.id.layout_name, 22);
        sViewsWithIds.put(com.mh.cyratro.android.R.id.layout_visibility, 23);
        sViewsWithIds.put(com.mh.cyratro.android.R.id.image_visibility, 24);
        sViewsWithIds.put(com.mh.cyratro.android.R.id.layout_location, 25);
        sViewsWithIds.put(com.mh.cyratro.android.R.id.layout_date, 26);
        sViewsWithIds.put(com.mh.cyratro.android.R.id.layout_parent_budget, 27);
        sViewsWithIds.put(com.mh.cyratro.android.R.id.layout_budget, 28);
        sViewsWithIds.put(com.mh.cyratro.android.R.id.layout_invite_tripmate, 29);
        sViewsWithIds.put(com.mh.cyratro.android.R.id.recycler_search, 30);
        sViewsWithIds.put(com.mh.cyratro.android.R.id.layout_bottom, 31);
    }

    public CreatePlanBinding(DataBindingComponent dataBindingComponent, View root) {
        // mapBindings walks the view tree once and returns a 32-slot array, with tagged views,
        // id-mapped views and included bindings at their slot indexes; the private constructor
        // then casts those slots.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private CreatePlanBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The 2 is the local field count given to ViewDataBinding. Each cast must match the object
        // found at that slot, or a ClassCastException is thrown here.
        super(bindingComponent, root, 2, (EditText) objects[5], (EditText) objects[4], (EditText) objects[14], (ImageView) objects[21], (ImageView) objects[24], (ConstraintLayout) objects[19], (ImageCardBinding) objects[17], (LinearLayout) objects[31], (LinearLayout) objects[28], (LinearLayout) objects[26], (LinearLayout) objects[29], (RelativeLayout) objects[25], (LinearLayout) objects[22], (LinearLayout) objects[27], (LinearLayout) objects[20], (LottieAnimationBinding) objects[18], (FrameLayout) objects[23], (MaxHeightRecyclerView) objects[30], (TextView) objects[9], (TextView) objects[16],
                (TextView) objects[7], (TextView) objects[6], (TextView) objects[11]);
        // With all 64 bits set (-1), the binding counts as dirty while it is being constructed;
        // invalidateAll at the end narrows this to 4.
        this.mDirtyFlags = -1;
        // The layout's binding tags are needed only by mapBindings, so clearing them frees each
        // view's tag for other use.
        this.editSearch.setTag(null);
        this.editName.setTag(null);
        this.editMessage.setTag(null);
        // Registers the included bindings as children, so a rebind requested by a child is routed
        // through this binding.
        setContainedBinding(this.includeToolbar);
        setContainedBinding(this.includeEmptyState);
        this.mboundView0 = (RelativeLayout) objects[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) objects[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) objects[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (TextView) objects[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) objects[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (TextView) objects[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (TextView) objects[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) objects[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (TextView) objects[8];
        this.mboundView8.setTag(null);
        this.textTitle.setTag(null);
        this.textSubtitle.setTag(null);
        this.textPrice.setTag(null);
        this.textDescription.setTag(null);
        this.textCount.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Runs last, after every field is assigned, because it touches includeToolbar and
        // includeEmptyState and schedules a pass that reads all the views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the flag read needs the lock; the child checks run outside it, so a child's own
        // locking never nests inside this one.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, because executeBindings runs their
        // bindings too.
        if (this.includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (this.includeEmptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, so the word becomes exactly 4 (binary 100) whatever it
            // held before.
            this.mDirtyFlags = 4;
        }
        // Children are invalidated too, so a full refresh reaches the toolbar and empty-state
        // layouts.
        this.includeToolbar.invalidateAll();
        this.includeEmptyState.invalidateAll();
        // Schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy, then clear, under one lock: a change that arrives while this pass runs sets
            // the word again and causes another pass, instead of being wiped out by a later clear.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // static styles and texts are applied only after a full invalidation
        if ((dirtyFlags & 4) != 0) {
            // Worked case: after invalidateAll the word is 4, and 4 & 4 = 4, so this block runs; a
            // word holding only 1 or 2 gives 0 and skips it.
            TextStyler.setTextStyle(this.editSearch, "journifyDescription2");
            TextStyler.setTextColor(this.editSearch, "cyratroBlack");
            TextStyler.setText(this.editSearch, "cyratro_destination_city");
            TextStyler.setTextStyle(this.editName, "journifyDescription2");
            TextStyler.setTextColor(this.editName, "cyratroBlack");
            TextStyler.setText(this.editName, "cyratro_name_your_trip_");
            TextStyler.setTextStyle(this.editMessage, "cyratroCreatePlanTitle");
            TextStyler.setTextColor(this.editMessage, "cyratroBlack");
            TextStyler.setText(this.editMessage, "cyratro_create_plan_note_hint_reminder");
            TextStyler.setTextStyle(this.mboundView10, "cyratroBudgetTitle");
            TextStyler.setTextColor(this.mboundView10, "cyratroBlack");
            TextStyler.setText(this.mboundView10, "cyratro_traveller");
            TextStyler.setTextStyle(this.mboundView12, "cyratroBudgetTitle");
            TextStyler.setTextColor(this.mboundView12, "cyratroBlack");
            TextStyler.setText(this.mboundView12, "cyratro_create_plan_notes_title");
            TextStyler.setTextStyle(this.mboundView13, "cyratroNoteOptional");
            TextStyler.setTextColor(this.mboundView13, "cyratroBlack");
            TextStyler.setText(this.mboundView13, "cyratro_create_plan_notes_title_optional");
            // Of all the views set here, only this notice view gets the red colour name.
            TextStyler.setTextStyle(this.mboundView15, "cyratroHomeSearch");
            TextStyler.setTextColor(this.mboundView15, "cyratroRed");
            TextStyler.setText(this.mboundView15, "cyratro_field_required");
            TextStyler.setTextStyle(this.mboundView2, "journifyDescription6");
            TextStyler.setTextColor(this.mboundView2, "journifyGreyB6");
            TextStyler.setText(this.mboundView2, "cyratro_plan_upload_photo");
            TextStyler.setTextStyle(this.mboundView3, "cyratroPlanMaxDesc");
            TextStyler.setTextColor(this.mboundView3, "journifyGreyB6");
            TextStyler.setText(this.mboundView3, "cyratro_plan_upload_photo_max_size");
            TextStyler.setTextStyle(this.mboundView8, "cyratroBudgetTitle");
            TextStyler.setTextColor(this.mboundView8, "cyratroBlack");
            TextStyler.setText(this.mboundView8, "cyratro_budget");
            // textTitle and textCount use the grey colour name, while the other labels in this
            // block use black, white or red.
            TextStyler.setTextStyle(this.textTitle, "cyratroCreatePlanTitle");
            TextStyler.setTextColor(this.textTitle, "journifyGrey77");
            TextStyler.setText(this.textTitle, "cyratro_select_amount");
            TextStyler.setTextStyle(this.textSubtitle, "cyratroButton");
            TextStyler.setTextColor(this.textSubtitle, "cyratroWhite");
            TextStyler.setText(this.textSubtitle, "homepage_create_a_plan");
            // textPrice receives only a text key; its style and colour are not set in this pass.
            TextStyler.setText(this.textPrice, "cyratro_plan_end_date");
            TextStyler.setTextStyle(this.textDescription, "cyratroCreatePlanTitle");
            TextStyler.setTextColor(this.textDescription, "cyratroBlack");
            TextStyler.setTextStyle(this.textCount, "cyratroCreatePlanTitle");
            TextStyler.setText(this.textCount, "cyratro_invite_tripmate_");
            TextStyler.setTextColor(this.textCount, "journifyGrey77");
        }
        // Children execute after this binding's own views are updated, toolbar before empty state.
        ViewDataBinding.executeBindingsOn(this.includeToolbar);
        ViewDataBinding.executeBindingsOn(this.includeEmptyState);
    }
}
