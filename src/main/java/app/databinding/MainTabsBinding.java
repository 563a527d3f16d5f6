/*
 * Binds a tabbed screen with a non-swiping view pager and three included layouts: a full-page
 * banner, a loading indicator and a bottom navigation bar. It holds no values of its own, so its
 * dirty flag only marks a pending pass, and each pass runs the three child bindings.
 * invalidateAll, hasPendingBindings and executeBindings each handle this binding's flag first and
 * then visit the children in one fixed order: includedTabs, includedHeader, includedToolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public class MainTabsBinding extends PagerContainerBinding {
    private static final ViewDataBinding.IncludedLayouts includes;

    private static final SparseIntArray viewIdMap;

    static {
        // Seven slots. Each entry names the parent slot that holds an include: slot 0 holds the
        // banner (binding in slot 5), slot 1 the loading indicator (slot 4) and slot 2 the bottom
        // navigation (slot 3). Slot 6, the view pager, is found by id.
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(0, new String[]{"layout_custom_fullpage_banner"}, new int[]{5}, new int[]{R.layout.layout_custom_fullpage_banner});
        includes.setIncludes(1, new String[]{"layout_loading_indicator"}, new int[]{4}, new int[]{R.layout.layout_loading_indicator});
        includes.setIncludes(2, new String[]{"layout_bottom_nav"}, new int[]{3}, new int[]{R.layout.layout_bottom_nav});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.viewPager_tab, 6);
    }

    // Bit mask of bindings that still need to run
    private long dirtyFlags;

    private final RelativeLayout rootLayout7;

    public MainTabsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, includes, viewIdMap));
    }
    private MainTabsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The three includes take three local fields, which puts the invalidate bit at 1 << 3 =
        // 0x8.
        super(bindingComponent, view, 3
            , (app.databinding.BottomNavigationBinding) bindings[3], (app.databinding.ImagePairBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[2], (android.widget.FrameLayout) bindings[0]
            , (app.databinding.LottieAnimationBinding) bindings[4], (com.mh.cyratro.android.ui.base.viewPager.NonSwipeViewPager) bindings[6]
            );
        this.dirtyFlags = -1L;
        setContainedBinding(this.includedTabs);
        setContainedBinding(this.includedToolbar);
        // rootLayout and contentFrame are superclass fields, filled by the call above, so their
        // tags can be cleared only after it returns.
        this.rootLayout.setTag(null);
        this.contentFrame.setTag(null);
        setContainedBinding(this.includedHeader);
        // The relative layout in slot 1, which is the parent of the loading indicator include.
        this.rootLayout7 = (android.widget.RelativeLayout) bindings[1];
        this.rootLayout7.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Bit 0x8 is never tested here; clearing it only ends this binding's own pending
            // state.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.includedTabs);
        executeBindingsOn(this.includedHeader);
        executeBindingsOn(this.includedToolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedTabs.hasPendingBindings()) {
            return true;
        }
        if (this.includedHeader.hasPendingBindings()) {
            return true;
        }
        if (this.includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L;
        }
        // All three children are invalidated before the request, so the one scheduled pass rebinds
        // them together.
        this.includedTabs.invalidateAll();
        this.includedHeader.invalidateAll();
        this.includedToolbar.invalidateAll();
        requestRebind();
    }
}
