/*
 * Gives an itinerary row in layout_plan_itinerary_item typed references to fourteen views: a
 * divider, a ShapeableImageView, a plain ImageView, a ConstraintLayout, two LinearLayouts, a
 * FrameLayout, a nested RecyclerView and six TextViews. Callers bind the row once and then update
 * the fields. This class adds no state beyond these references.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.mh.cyratro.android.R;

public abstract class PlanItineraryItemBinding extends ViewDataBinding {

  @NonNull
  public final View divider;

  /**
   * A Material Components ShapeableImageView, so its shape is set through its shape appearance
   * model rather than through this class.
   */
  @NonNull
  public final ShapeableImageView shapeImage;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout layoutSecond;

  /**
   * A list nested inside a row. This class sets no adapter on it, so each bound row needs its own
   * configuration from the caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textFifth;

  @NonNull
  public final TextView textSixth;

  /**
   * Seventeen parameters: three for ViewDataBinding, then fourteen views assigned in field order.
   */
  protected PlanItineraryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ShapeableImageView shapeImage, ImageView imageView,
      ConstraintLayout constraintLayout, LinearLayout layoutFirst, FrameLayout frameLayout,
      LinearLayout layoutSecond, RecyclerView recyclerView, TextView textFirst, TextView textSecond,
      TextView textThird, TextView textFourth, TextView textFifth, TextView textSixth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.shapeImage = shapeImage;
    this.imageView = imageView;
    this.constraintLayout = constraintLayout;
    this.layoutFirst = layoutFirst;
    this.frameLayout = frameLayout;
    this.layoutSecond = layoutSecond;
    this.recyclerView = recyclerView;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
  }

  public static PlanItineraryItemBinding bind(@NonNull View view) {
    return bind(view,  DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlanItineraryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for layout_plan_itinerary_item, so a binding of another class for
    // that layout would throw ClassCastException here.
    return (PlanItineraryItemBinding)ViewDataBinding.bind(component, view, R.layout.layout_plan_itinerary_item);
  }
}
