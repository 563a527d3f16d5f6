/*
 * Holds two parallel sets of pager widgets, each made of a ConstraintLayout, a ViewPager and a
 * CircleIndicator from the me.relex library. No static bind method is declared here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import me.relex.circleindicator.CircleIndicator;

public abstract class CircleIndicatorPagerBinding extends ViewDataBinding {

  /**
   * No indicator is linked to a pager here, so whichever pairing the screen needs is set up by the
   * caller.
   */
  @NonNull
  public final CircleIndicator indicatorFirst;

  @NonNull
  public final CircleIndicator indicatorSecond;

  @NonNull
  public final ConstraintLayout layoutFirst;

  @NonNull
  public final ConstraintLayout layoutSecond;

  @NonNull
  public final ViewPager pagerFirst;

  @NonNull
  public final ViewPager pagerSecond;

  /**
   * Stores the six widgets as given, and the two sets share no state.
   */
  protected CircleIndicatorPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleIndicator indicatorFirst, CircleIndicator indicatorSecond,
      ConstraintLayout layoutFirst, ConstraintLayout layoutSecond, ViewPager pagerFirst,
      ViewPager pagerSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorFirst = indicatorFirst;
    this.indicatorSecond = indicatorSecond;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.pagerFirst = pagerFirst;
    this.pagerSecond = pagerSecond;
  }
}
