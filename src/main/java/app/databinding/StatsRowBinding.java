/*
 * Holds four TextViews named valueOne to valueFour, each set once by the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StatsRowBinding extends ViewDataBinding {

  public final TextView valueOne;

  public final TextView valueTwo;

  public final TextView valueThree;

  public final TextView valueFour;

  /**
   * All four share a type, so their argument order alone decides which field holds which view.
   */
  protected StatsRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView valueOne, TextView valueTwo, TextView valueThree, TextView valueFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
    this.valueFour = valueFour;
  }
}
