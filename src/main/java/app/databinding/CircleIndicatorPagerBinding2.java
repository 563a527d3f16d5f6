/*
 * Abstract binding base that holds a CircleIndicator and a ViewPager as public final references
 * set once by a subclass constructor. ViewDataBinding handles the remaining binding state.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import me.relex.circleindicator.CircleIndicator;

public abstract class CircleIndicatorPagerBinding2 extends ViewDataBinding {
  public final CircleIndicator indicator;

  public final ViewPager viewPager;

  protected CircleIndicatorPagerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CircleIndicator indicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.viewPager = viewPager;
  }
}
