/*
 * Binds a review list item from layout_to_review_item. It exposes the card, a selection checkbox,
 * product and user images, info and tag containers, a recycler view, five text views, a divider,
 * and an included layout held as ImageGridBinding2. bind passes the default component to
 * bindWithComponent, which looks up the binding for that layout id on an already inflated view and
 * casts it to this type.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mh.cyratro.android.R;

public abstract class ToReviewItemBinding extends ViewDataBinding {
  public final CardView reviewCard;

  /**
   * Held as AppCompatCheckBox, so callers can read and set its checked state directly through the
   * binding.
   */
  public final AppCompatCheckBox selectCheckBox;

  public final ImageView productImage;

  public final ImageView userAvatar;

  public final LinearLayout infoLayout;

  /**
   * includedPrice is a whole nested binding of type ImageGridBinding2, so its inner views are
   * reached through it, not through fields of this class.
   */
  public final ImageGridBinding2 includedPrice;

  public final LinearLayout tagLayout;

  public final RecyclerView recyclerView;

  public final TextView titleText;

  public final TextView dateText;

  public final TextView priceText;

  public final TextView statusText;

  public final TextView actionText;

  public final View divider;

  protected ToReviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView reviewCard, AppCompatCheckBox selectCheckBox, ImageView productImage,
      ImageView userAvatar, LinearLayout infoLayout, ImageGridBinding2 includedPrice,
      LinearLayout tagLayout, RecyclerView recyclerView, TextView titleText, TextView dateText,
      TextView priceText, TextView statusText, TextView actionText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reviewCard = reviewCard;
    this.selectCheckBox = selectCheckBox;
    this.productImage = productImage;
    this.userAvatar = userAvatar;
    this.infoLayout = infoLayout;
    this.includedPrice = includedPrice;
    this.tagLayout = tagLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.dateText = dateText;
    this.priceText = priceText;
    this.statusText = statusText;
    this.actionText = actionText;
    this.divider = divider;
  }

  public static ToReviewItemBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToReviewItemBinding bindWithComponent(View view, Object o) {
    return (ToReviewItemBinding) ViewDataBinding.bind(o, view, R.layout.layout_to_review_item);
  }
}
