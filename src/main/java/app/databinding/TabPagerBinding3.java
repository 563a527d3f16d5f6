/*
 * Abstract binding that holds an included ToolbarWithBackBinding, a TabLayout and a ViewPager as
 * public final fields. The protected constructor sets them once, after it passes the component,
 * root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding3 extends ViewDataBinding {
    /**
     * This member is a nested binding rather than a view, so the toolbar's own views are reached
     * through it.
     */
    @NonNull
    public final ToolbarWithBackBinding toolbarInclude;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    protected TabPagerBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , ToolbarWithBackBinding toolbarInclude
        , TabLayout tabLayout
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarInclude = toolbarInclude;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
