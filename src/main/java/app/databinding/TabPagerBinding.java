/*
 * Abstract binding pairing a TabLayout with a ViewPager under an included toolbar binding; the
 * protected constructor stores the three objects a subclass maps after ViewDataBinding gets the
 * root.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {

    /**
     * Holds a LottieAnimationBinding, not a View.
     */
    public final LottieAnimationBinding mToolbarInclude;
    public final TabLayout mTabLayout;
    public final ViewPager mViewPager;

    protected TabPagerBinding(Object bindingComponent, View root, int localFieldCount
        , LottieAnimationBinding toolbarInclude
        , TabLayout tabLayout
        , ViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mToolbarInclude = toolbarInclude;
        this.mTabLayout = tabLayout;
        this.mViewPager = viewPager;
    }
}
