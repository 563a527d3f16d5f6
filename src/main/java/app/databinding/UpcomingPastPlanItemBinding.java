/*
 * Exposes the upcoming or past plan row as final fields: two images, a LinearLayout container, a
 * ConstraintLayout, the title and date texts, and a divider. bind wraps a view already inflated
 * from that plan item layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class UpcomingPastPlanItemBinding extends ViewDataBinding {
  public final ImageView imageOne;

  public final ImageView imageTwo;

  public final LinearLayout container;

  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  public final TextView dateText;

  public final View divider;

  /**
   * Both ImageView and both TextView parameters share types, so a swap still compiles but would
   * put the date in titleText.
   */
  protected UpcomingPastPlanItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageOne, ImageView imageTwo, LinearLayout container,
      ConstraintLayout rootLayout, TextView titleText, TextView dateText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.container = container;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.dateText = dateText;
    this.divider = divider;
  }

  public static UpcomingPastPlanItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpcomingPastPlanItemBinding bind(View view, Object component) {
    // The layout id tells the library which binding to build, and the cast narrows it to this
    // type.
    return (UpcomingPastPlanItemBinding) ViewDataBinding.bind(component, view, R.layout.layout_upcoming_past_plan_item);
  }
}
