/*
 * Holds final references to the views of the order-details item layout, from header and item list
 * through price, payment and status rows to the footer, for subclasses to fill and callers to
 * read. bind turns an already inflated view of layout_order_details_item into its binding, through
 * the default component or a given one. The constructor only stores the views it receives.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mh.cyratro.android.R;

public abstract class OrderDetailsItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView colorText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final LinearLayout discountLayout;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final RelativeLayout summaryLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final RelativeLayout detailLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout itemLayout;

  /**
   * A nested list inside the item; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView merchantText;

  @NonNull
  public final LinearLayout noteLayout;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final LinearLayout paymentLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout quantityLayout;

  @NonNull
  public final TextView subtotalText;

  @NonNull
  public final TextView orderIdText;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView brandText;

  @NonNull
  public final TextView paymentText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView shippingText;

  @NonNull
  public final TextView unitPriceText;

  @NonNull
  public final LinearLayout shippingLayout;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView refundText;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TextView skuText;

  @NonNull
  public final TextView taxText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout totalLayout;

  @NonNull
  public final TextView totalText;

  /**
   * The parameter order differs from the field order, and most parameters are TextViews or
   * LinearLayouts. The compiler therefore cannot catch two same-typed arguments passed in swapped
   * positions, so a subclass must follow this list exactly, with addressText first and separator
   * last.
   */
  protected OrderDetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressText, CardView cardView, ImageView imageView, LinearLayout actionLayout,
      LinearLayout discountLayout, LinearLayout footerLayout, LinearLayout headerLayout,
      LinearLayout itemLayout, RelativeLayout summaryLayout, RelativeLayout detailLayout,
      LinearLayout priceLayout, LinearLayout noteLayout, LinearLayout paymentLayout,
      LinearLayout quantityLayout, LinearLayout shippingLayout, LinearLayout statusLayout,
      LinearLayout totalLayout, RecyclerView itemList, TextView colorText, TextView dateText,
      TextView discountText, TextView categoryText, TextView merchantText, TextView noteText,
      TextView nameText, TextView subtotalText, TextView orderIdText, TextView quantityText,
      TextView brandText, TextView paymentText, TextView statusText, TextView priceText,
      TextView shippingText, TextView unitPriceText, TextView sizeText, TextView refundText,
      TextView skuText, TextView taxText, TextView titleText, TextView totalText,
      View separator) {
    // The base class receives the root and the local field count; this class stores view
    // references and adds no binding logic of its own.
    super(_bindingComponent, _root, _localFieldCount);
    // Every field is final and set once here, so the assignment order has no effect.
    this.actionLayout = actionLayout;
    this.addressText = addressText;
    this.cardView = cardView;
    this.colorText = colorText;
    this.dateText = dateText;
    this.discountLayout = discountLayout;
    this.discountText = discountText;
    this.summaryLayout = summaryLayout;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.detailLayout = detailLayout;
    this.imageView = imageView;
    this.itemLayout = itemLayout;
    this.itemList = itemList;
    this.categoryText = categoryText;
    this.priceLayout = priceLayout;
    this.merchantText = merchantText;
    this.noteLayout = noteLayout;
    this.noteText = noteText;
    this.paymentLayout = paymentLayout;
    this.nameText = nameText;
    this.quantityLayout = quantityLayout;
    this.subtotalText = subtotalText;
    this.orderIdText = orderIdText;
    this.quantityText = quantityText;
    this.brandText = brandText;
    this.paymentText = paymentText;
    this.statusText = statusText;
    this.priceText = priceText;
    this.separator = separator;
    this.shippingText = shippingText;
    this.unitPriceText = unitPriceText;
    this.shippingLayout = shippingLayout;
    this.sizeText = sizeText;
    this.refundText = refundText;
    this.statusLayout = statusLayout;
    this.skuText = skuText;
    this.taxText = taxText;
    this.titleText = titleText;
    this.totalLayout = totalLayout;
    this.totalText = totalText;
  }

  /**
   * Delegates to the two-argument form with the component registered through
   * DataBindingUtil.setDefaultComponent.
   */
  public static OrderDetailsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDetailsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for this layout id over the given view. The cast
    // throws ClassCastException if the returned binding is of another type.
    return (OrderDetailsItemBinding)ViewDataBinding.bind(component, view, R.layout.layout_order_details_item);
  }
}
