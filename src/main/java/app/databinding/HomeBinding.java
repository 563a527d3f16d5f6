/*
 * Binds the home screen layout, 26 views including one included loading-indicator layout, to
 * FullScreenBinding and gives four text views fixed styles, colors and localized strings. The
 * public constructor lets mapBindings fill all 26 slots: tagged views in slots 0 to 4, the
 * included binding in slot 6 and the rest by id. The private constructor casts each slot to the
 * type the base class expects, clears the tags, registers the included binding and schedules the
 * first pass. Each later rebind step on this binding is also passed on to the included binding
 * held in includedToolbar.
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

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mh.cyratro.android.R;
import com.chauthai.swipereveallayout.SwipeRevealLayout;

import style.TextStyler;

public class HomeBinding extends FullScreenBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // The table size, 26, matches the slot count given to mapBindings; entry 0 places
        // layout_loading_indicator inside the root view, with its binding in slot 6.
        INCLUDES = new ViewDataBinding.IncludedLayouts(26);
        INCLUDES.setIncludes(
                0,
                new String[]{"layout_loading_indicator"},
                new int[]{6},
                new int[]{R.layout.layout_loading_indicator});
        VIEWS_WITH_IDS = new SparseIntArray();
        // Ids fill slot 5 and slots 7 to 25, around the include's slot 6.
        VIEWS_WITH_IDS.put(R.id.layout_bottom_sheet, 5);
        VIEWS_WITH_IDS.put(R.id.rvCalender, 7);
        VIEWS_WITH_IDS.put(R.id.nested_scroll, 8);
        VIEWS_WITH_IDS.put(R.id.ll_layout, 9);
        VIEWS_WITH_IDS.put(R.id.layout_drive, 10);
        VIEWS_WITH_IDS.put(R.id.layout_walk, 11);
        VIEWS_WITH_IDS.put(R.id.layout_main_note, 12);
        VIEWS_WITH_IDS.put(R.id.ivDot, 13);
        VIEWS_WITH_IDS.put(R.id.swipe_view_main_note, 14);
        VIEWS_WITH_IDS.put(R.id.cv_delete_main_note, 15);
        VIEWS_WITH_IDS.put(R.id.ll_delete_main_note, 16);
        VIEWS_WITH_IDS.put(R.id.ic_delete_main_note, 17);
        VIEWS_WITH_IDS.put(R.id.cv_main_note, 18);
        VIEWS_WITH_IDS.put(R.id.ll_main_note_item, 19);
        VIEWS_WITH_IDS.put(R.id.iv_edit_main_note, 20);
        VIEWS_WITH_IDS.put(R.id.et_main_note, 21);
        VIEWS_WITH_IDS.put(R.id.rvCardView, 22);
        VIEWS_WITH_IDS.put(R.id.ll_add_new, 23);
        VIEWS_WITH_IDS.put(R.id.ll_add_new_place, 24);
        VIEWS_WITH_IDS.put(R.id.ivAddNote, 25);
    }

    // views
    private final RelativeLayout rootLayout;

    // bits of pending bindings; all set until the first pass
    private long dirtyFlags = -1;

    public HomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, INCLUDES, VIEWS_WITH_IDS));
    }

    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 goes to ViewDataBinding as its local-field count. Slots are passed in the base
        // constructor's parameter order, so the list jumps around the array; a slot whose view has
        // another type fails with ClassCastException here.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[18]
                , (TextView) bindings[3]
                , (EditText) bindings[21]
                , (ImageView) bindings[17]
                , (ImageView) bindings[25]
                , (ImageView) bindings[13]
                , (ImageView) bindings[20]
                , (View) bindings[5]
                , (FrameLayout) bindings[10]
                , (RelativeLayout) bindings[12]
                , (LottieAnimationBinding) bindings[6]
                , (FrameLayout) bindings[11]
                , (LinearLayout) bindings[23]
                , (LinearLayout) bindings[24]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[19]
                , (NestedScrollView) bindings[8]
                , (RecyclerView) bindings[7]
                , (RecyclerView) bindings[22]
                , (SwipeRevealLayout) bindings[14]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );


        // These views are base-class fields, so clearing their tags has to come after super(),
        // which assigned them.
        headerTitle.setTag(null);

        // Registers the included binding so that its rebind requests are routed through this one.
        setContainedBinding(includedToolbar);

        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);

        titleText.setTag(null);
        subtitleText.setTag(null);
        priceText.setTag(null);

        setRootTag(root);

        // Last step: all view fields are set, and the initial -1 becomes the single bit 0x2.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step keeps an invalidateAll that arrives mid-pass
        // from being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Only 0x2 is tested, the bit invalidateAll sets. Example: the first pass copies 0x2, so
        // all four text views are styled and two of them receive localized text; a later pass with
        // no new invalidateAll copies 0 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            TextStyler.setTextStyle(this.headerTitle, "cyratroHomeSearch");
            TextStyler.setTextColor(this.headerTitle, "journifyGrey99");
            TextStyler.setLocalizedText(this.headerTitle, "cyratro_plan_no_activity");
            TextStyler.setTextStyle(this.titleText, "cyratroCategoryTitle");
            TextStyler.setTextColor(this.titleText, "journifyGrey77");
            TextStyler.setLocalizedText(this.titleText, "cyratro_add_a_place_label");
            TextStyler.setTextStyle(this.subtitleText, "cyratroButton");
            TextStyler.setTextStyle(this.priceText, "cyratroButton");
        }

        // The included binding runs after this binding's own work in the same pass, whether or not
        // any bit was set.
        ViewDataBinding.executeBindingsOn(includedToolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending work here.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full refresh of this binding also
        // refreshes it before the rebind request.
        includedToolbar.invalidateAll();
        requestRebind();
    }

}
