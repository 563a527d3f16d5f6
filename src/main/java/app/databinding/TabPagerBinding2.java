/*
 * Holds a TabLayout and a ViewPager together with two included layouts kept as SingleTextBinding3
 * and LottieAnimationBinding. This class does not connect the tabs to the pager; it only stores
 * the references a subclass passes to its protected constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding2 extends ViewDataBinding {
  public final SingleTextBinding3 includedTabs;

  public final LottieAnimationBinding includedHeader;

  public final TabLayout tabLayout;

  public final ViewPager viewPager;

  protected TabPagerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      SingleTextBinding3 includedTabs, LottieAnimationBinding includedHeader, TabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedTabs = includedTabs;
    this.includedHeader = includedHeader;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
