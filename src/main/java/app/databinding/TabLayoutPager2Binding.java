/*
 * Holds a Material TabLayout, a ViewPager2 and an included ReviewEditBinding. The tabs and pages
 * are not connected here, so linking them, for example with TabLayoutMediator, is left to callers.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabLayoutPager2Binding extends ViewDataBinding {

  /**
   * Reference to an included layout's binding, of type ReviewEditBinding.
   */
  @NonNull
  public final ReviewEditBinding includedPagerHeader;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  protected TabLayoutPager2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ReviewEditBinding includedPagerHeader, TabLayout tabLayout, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedPagerHeader = includedPagerHeader;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }
}
