/*
 * Abstract binding for a train list item with an ImageView, an HtmlTextView and four TextViews
 * held as public final fields. bind attaches an existing view to the train item layout. The
 * one-argument form supplies DataBindingUtil's default component and defers to the deprecated
 * overload, which casts the ViewDataBinding result.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public abstract class TrainItemBinding extends ViewDataBinding {
  public final ImageView imageTrain;

  public final HtmlTextView htmlDescription;

  public final TextView textDeparture;

  public final TextView textArrival;

  public final TextView textDuration;

  public final TextView textPrice;

  /**
   * The four TextView parameters are stored positionally as departure, arrival, duration and
   * price, so their order must match the caller's.
   */
  protected TrainItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageTrain, HtmlTextView htmlDescription, TextView textDeparture,
      TextView textArrival, TextView textDuration, TextView textPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageTrain = imageTrain;
    this.htmlDescription = htmlDescription;
    this.textDeparture = textDeparture;
    this.textArrival = textArrival;
    this.textDuration = textDuration;
    this.textPrice = textPrice;
  }

  public static TrainItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrainItemBinding bind(View view, Object component) {
    return (TrainItemBinding) ViewDataBinding.bind(component, view, R.layout.layout_train_item);
  }
}
