/*
 * Binds a place-search screen made of a search bar, a map area with a filter list, view pager and
 * action button, a toolbar include, and a bottom-sheet list include inside a coordinator layout.
 * Most of the 20 slots are found by id and only handed to the base. The binding applies fixed
 * TextStyler keys to four texts on each full rebind and then runs both child bindings. Bit 0x4 of
 * mDirtyFlags is the only state; invalidateAll sets it and executeBindings clears it first.
 */
package app.databinding;

import android.view.View;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class PlaceSearchBinding extends MainScreenBinding   {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;


    private final android.widget.RelativeLayout rootLayout;

    private long mDirtyFlags = -1;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // The root in slot 0 includes the toolbar with back button, bound at slot 6. The
        // coordinator in slot 5 includes the bottom-sheet place list, bound at slot 7. Views found
        // by id fill slots 8 to 19.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_with_back"},
            new int[] {6},
            new int[] {R.layout.layout_toolbar_with_back});
        sIncludes.setIncludes(5, 
            new String[] {"layout_bottomsheet_place_list"},
            new int[] {7},
            new int[] {R.layout.layout_bottomsheet_place_list});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_container, 8);
        sViewsWithIds.put(R.id.searchParentLayout, 9);
        sViewsWithIds.put(R.id.searchLayout, 10);
        sViewsWithIds.put(R.id.back, 11);
        sViewsWithIds.put(R.id.speech, 12);
        sViewsWithIds.put(R.id.clear, 13);
        sViewsWithIds.put(R.id.itinerary, 14);
        sViewsWithIds.put(R.id.gradientView, 15);
        sViewsWithIds.put(R.id.filterRv, 16);
        sViewsWithIds.put(R.id.viewpager, 17);
        sViewsWithIds.put(R.id.fab, 18);
        sViewsWithIds.put(R.id.loading, 19);
    }

    public PlaceSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private PlaceSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives every slot from 1 to 19, leaving only the root here. The casts and
        // their order must match the base constructor's parameters.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (LottieCoordinatorBinding) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.EditText) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.view.View) bindings[15]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (ToolbarWithBackBinding) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[17]
            );
        this.titleText.setTag(null);
        setContainedBinding(this.toolbar);
        this.searchEdit.setTag(null);
        this.coordinator.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textTitle.setTag(null);
        setContainedBinding(this.bottomBar);
        this.textAction.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain 4, the same bit 0x4 that executeBindings tests.
                mDirtyFlags = 4;
        }
        bottomBar.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This bit is set only by invalidateAll, so the titles, search field and action text get
        // their keys on the first pass and after each later invalidateAll, never from data.
        if ((dirtyFlags & 0x4L) != 0) {

            TextStyler.applyStyle(this.titleText, "journifyTitle1");
            TextStyler.applyColor(this.titleText, "cyratroBlack");
            TextStyler.setText(this.titleText, "all_locations");

            TextStyler.applyColor(this.searchEdit, "cyratroBlack");
            TextStyler.setText(this.searchEdit, "");

            TextStyler.applyStyle(this.textTitle, "cyratroButton");
            TextStyler.applyColor(this.textTitle, "cyratroBlack");
            TextStyler.setText(this.textTitle, "refresh_map");

            TextStyler.applyStyle(this.textAction, "cyratroRedDotIndicator");
            TextStyler.applyColor(this.textAction, "cyratroWhite");
        }
        // The bottom-sheet child runs before the toolbar child, the same order invalidateAll uses.
        executeBindingsOn(bottomBar);
        executeBindingsOn(toolbar);
    }
}
