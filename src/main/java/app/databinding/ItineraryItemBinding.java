/*
 * Binds an already-inflated itinerary row of five images, four linear layouts, four labels, a
 * divider and a nested list. The one-argument bind gets the default binding component and
 * delegates to the deprecated overload, which binds the view against this layout id through
 * ViewDataBinding and casts the result. All fields are final and filled once by the constructor
 * after the superclass registers the root view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mh.cyratro.android.R;

public abstract class ItineraryItemBinding extends ViewDataBinding {

  public final ImageView firstImage;

  public final ImageView secondImage;

  public final ImageView thirdImage;

  public final ImageView fourthImage;

  public final ImageView fifthImage;

  public final LinearLayout firstLayout;

  public final LinearLayout secondLayout;

  public final LinearLayout thirdLayout;

  public final LinearLayout fourthLayout;

  /**
   * Nested list inside a row; its adapter and layout manager are set by the caller.
   */
  public final RecyclerView recyclerView;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public final TextView fourthText;

  /**
   * Held as a plain View, so only View methods such as setVisibility apply without a cast.
   */
  public final View divider;

  /**
   * Five ImageView and four TextView and LinearLayout parameters each share a type, so a subclass
   * passing them out of order compiles but wires the wrong views.
   */
  protected ItineraryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, ImageView secondImage, ImageView thirdImage, ImageView fourthImage,
      ImageView fifthImage, LinearLayout firstLayout, LinearLayout secondLayout,
      LinearLayout thirdLayout, LinearLayout fourthLayout, RecyclerView recyclerView,
      TextView firstText, TextView secondText, TextView thirdText, TextView fourthText,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.fifthImage = fifthImage;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.recyclerView = recyclerView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.divider = divider;
  }

  public static ItineraryItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItineraryItemBinding bind(View view, Object component) {
    // The layout id selects which generated binding class the runtime returns for this view.
    return (ItineraryItemBinding)bind(component, view, R.layout.layout_itinerary_item);
  }
}
