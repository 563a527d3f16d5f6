/*
 * Holds a ViewPager and a CircleIndicator as final fields. The constructor only stores the two
 * views; it does not link the indicator to the pager.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import me.relex.circleindicator.CircleIndicator;

public abstract class ViewPagerIndicatorBinding extends ViewDataBinding {
  public final CircleIndicator indicator;

  public final ViewPager pager;

  protected ViewPagerIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleIndicator indicator, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.pager = pager;
  }
}
