/*
 * Binds a FrameLayout root, an inner LinearLayout, a TabLayout, a ViewPager and three included
 * child bindings. A loading indicator sits under the root, and a back toolbar and an empty-state
 * layout sit under the inner layout. Two children go to TabPagerBinding2's fields, while the
 * toolbar binding is kept here. invalidateAll dirties all three children and schedules a pass;
 * executeBindings sets nothing itself and flushes the children, toolbar first.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mh.cyratro.android.R;

public class VoucherPagerBinding extends TabPagerBinding2 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        // Entry 0 is the root, whose loading-indicator binding lands in slot 4.
        INCLUDES.setIncludes(0, new String[] {"layout_loading_indicator"}, new int[] {4}, new int[] {R.layout.layout_loading_indicator});
        // Entry 1 is the inner LinearLayout at slot 1; its toolbar binding lands in slot 2 and its
        // empty-state binding in slot 3.
        INCLUDES.setIncludes(1, new String[] {"layout_toolbar_with_back", "layout_voucher_list_empty_state"}, new int[] {2, 3}, new int[] {R.layout.layout_toolbar_with_back, R.layout.layout_voucher_list_empty_state});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tablayout_voucher, 5);
        VIEWS_WITH_IDS.put(R.id.viewpager_voucher, 6);
    }
    private final FrameLayout rootLayout;
    /**
     * Not a superclass field, so the constructor must cast slot 2 itself and register it as
     * contained.
     */
    private final ToolbarWithBackBinding toolbarBinding;
    private final LinearLayout contentLayout;
    private long dirtyFlags = -1;
    public VoucherPagerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }
    private VoucherPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (SingleTextBinding3) bindings[3]
            , (LottieAnimationBinding) bindings[4]
            , (TabLayout) bindings[5]
            , (ViewPager) bindings[6]
            );
        this.setContainedBinding(includedTabs);
        this.setContainedBinding(includedHeader);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Must be assigned before invalidateAll below, which calls toolbarBinding.invalidateAll().
        this.toolbarBinding = (ToolbarWithBackBinding) bindings[2];
        this.setContainedBinding(toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        includedTabs.invalidateAll();
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Each child is checked in turn, and any one with pending work makes this binding pending.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (includedTabs.hasPendingBindings()) {
            return true;
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only cleared, never tested: the 0x4 bit keeps this binding pending until the children
        // are flushed.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbarBinding);
        ViewDataBinding.executeBindingsOn(includedTabs);
        ViewDataBinding.executeBindingsOn(includedHeader);
    }

}
