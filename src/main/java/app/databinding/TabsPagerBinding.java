/*
 * Pairs a TabLayout and a ViewPager with an included toolbar held as a ToolbarWithBackBinding. The
 * class is abstract with a protected constructor and has no factory, so only a subclass that
 * supplies the three references creates it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsPagerBinding extends ViewDataBinding {

    public final TabLayout tabLayout;

    public final ToolbarWithBackBinding includedBar;

    public final ViewPager viewPager;

    protected TabsPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TabLayout tabLayout, ToolbarWithBackBinding includedBar, ViewPager viewPager) {
      super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.includedBar = includedBar;
        this.viewPager = viewPager;
    }
}
