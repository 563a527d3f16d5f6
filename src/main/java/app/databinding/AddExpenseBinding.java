/*
 * Binds the add-expense form layout. It maps the inflated view tree into 17 slots, passes most of
 * the form's views to the base binding and keeps three views of its own, then styles them through
 * TextStyler by string keys. mDirtyFlags carries the state: bit 0x4 asks for the full styling and
 * bit 0x2 marks a changed loading flag. setLoading and invalidateAll set bits and request a
 * rebind, and executeBindings later reads and clears them under the object lock. The included
 * loading-indicator binding is invalidated, checked and executed along with this one.
 */
package app.databinding;

import android.view.View;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class AddExpenseBinding extends EditFormBinding   {

    /**
     * The bottom layout in slot 10 holds one included layout, whose own binding is stored in slot
     * 11. The size 17 must match the count given to mapBindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by resource id rather than by binding tag, each mapped to its slot, here slots
     * 12 to 16.
     */
    private static final android.util.SparseIntArray sViewsWithIds;


    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.RelativeLayout bottomLayout;
    private final android.widget.TextView splitCostText;

    /**
     * Starts with every bit set, so any check made before the constructor's invalidateAll sees
     * pending work. invalidateAll then narrows it to the full-bind bit.
     */
    private long mDirtyFlags = -1;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(10, 
            new String[] {"layout_loading_indicator"},
            new int[] {11},
            new int[] {com.mh.cyratro.android.R.layout.layout_loading_indicator});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 12);
        sViewsWithIds.put(R.id.spinner_categories, 13);
        sViewsWithIds.put(R.id.spinner_paid_by, 14);
        sViewsWithIds.put(R.id.iv_picker, 15);
        sViewsWithIds.put(R.id.rv_members, 16);
    }

    public AddExpenseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills 17 slots from the two static tables. The private
        // constructor then casts each slot to its view type, so slot numbers here and in the
        // tables must agree.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private AddExpenseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (LottieAnimationBinding) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.Spinner) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to find the bound views; every bound view here
        // gets the same treatment.
        this.firstEdit.setTag(null);
        this.secondEdit.setTag(null);
        setContainedBinding(this.includedToolbar);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bottomLayout = (android.widget.RelativeLayout) bindings[10];
        this.bottomLayout.setTag(null);
        this.splitCostText = (android.widget.TextView) bindings[6];
        this.splitCostText.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        this.fifthText.setTag(null);
        this.sixthText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed. 0x4 alone triggers both the static block and, through
                // the 0x6 mask, the colour block.
                mDirtyFlags = 0x4L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLoading(java.lang.Boolean Loading) {
        // The value is stored outside the lock and only the dirty bit is set under it.
        // executeBindings reads mLoading after it has taken and cleared the flags.
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setLoading call made during the pass sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = mLoading;
        java.lang.String textColorName = null;
        boolean loadingValue = false;

        // field text colour follows the loading flag
        if ((dirtyFlags & 0x6L) != 0) {

                // A null Boolean unboxes to false, so an unset flag gives "cyratroGrey77" and
                // true gives "cyratroBlack".
                loadingValue = androidx.databinding.ViewDataBinding.safeUnbox(loading);
                if((dirtyFlags & 0x6L) != 0) {
                    if(loadingValue) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if(loadingValue) {
                    textColorName = "cyratroBlack";
                } else {
                    textColorName = "journifyGrey77";
                }
        }
        // Only a full rebind applies the fixed styles and text keys. After setLoading(true) alone,
        // the dirty value is 0x2, so this block is skipped and only the colour block below runs,
        // with "cyratroBlack".
        if ((dirtyFlags & 0x4L) != 0) {

            TextStyler.applyStyle(this.firstEdit, "cyratroCategoryTitle");

            TextStyler.applyStyle(this.secondEdit, "cyratroCategoryTitle");

            TextStyler.applyColor(this.splitCostText, "cyratroBlack");
            TextStyler.setText(this.splitCostText, "cyratro_plan_split_cost");

            TextStyler.applyStyle(this.splitCostText, "journifyTitle14");

            TextStyler.applyStyle(this.firstText, "cyratroCategoryTitle");
            TextStyler.applyColor(this.firstText, "cyratroWhite");

            TextStyler.setText(this.secondText, "cyratro_plan_expenses");

            TextStyler.applyStyle(this.secondText, "journifyTitle1");

            TextStyler.applyStyle(this.thirdText, "cyratroCategoryTitle");

            TextStyler.applyStyle(this.fourthText, "cyratroHomeSearch");
            TextStyler.applyColor(this.fourthText, "cyratroRed");
            TextStyler.setText(this.fourthText, "cyratro_field_required");

            TextStyler.setText(this.fifthText, "cyratro_rm");

            TextStyler.applyStyle(this.fifthText, "cyratroCategoryTitle");

            TextStyler.applyColor(this.sixthText, "cyratroButton");
            TextStyler.setText(this.sixthText, "cyratro_split_equaly");

            TextStyler.applyStyle(this.sixthText, "cyratroCategoryTitle");
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The same colour key goes to both edit fields and to the third and fifth texts, all
            // of which carry the "cyratroCategoryTitle" style.
            TextStyler.applyColor(this.firstEdit, textColorName);

            TextStyler.applyColor(this.secondEdit, textColorName);

            TextStyler.applyColor(this.thirdText, textColorName);

            TextStyler.applyColor(this.fifthText, textColorName);
        }
        // Brings the included loading indicator up to date in the same pass, after this binding's
        // own views.
        executeBindingsOn(includedToolbar);
    }
}
