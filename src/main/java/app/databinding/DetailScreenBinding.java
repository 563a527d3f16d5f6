/*
 * Holds the detail screen's parts as final fields: a nested LottieAnimationBinding named toolbar,
 * a divider, a NestedScrollView with three RecyclerViews, and six TextViews for subtotal, tax,
 * total, discount, shipping and note. The toolbar field is itself a binding for an included
 * layout, so its views are reached through its own fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DetailScreenBinding extends ViewDataBinding {
  public final LottieAnimationBinding toolbar;

  public final View divider;

  public final NestedScrollView scrollView;

  public final RecyclerView recyclerView;

  public final RecyclerView itemsRecycler;

  public final RecyclerView footerRecycler;

  public final TextView subtotalText;

  public final TextView taxText;

  public final TextView totalText;

  public final TextView discountText;

  public final TextView shippingText;

  public final TextView noteText;

  /**
   * Six TextView and three RecyclerView parameters share types, so swapping two of them would
   * still compile but put, for example, the tax view in totalText.
   */
  protected DetailScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationBinding toolbar, View divider, NestedScrollView scrollView,
      RecyclerView recyclerView, RecyclerView itemsRecycler, RecyclerView footerRecycler,
      TextView subtotalText, TextView taxText, TextView totalText, TextView discountText,
      TextView shippingText, TextView noteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.divider = divider;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.itemsRecycler = itemsRecycler;
    this.footerRecycler = footerRecycler;
    this.subtotalText = subtotalText;
    this.taxText = taxText;
    this.totalText = totalText;
    this.discountText = discountText;
    this.shippingText = shippingText;
    this.noteText = noteText;
  }
}
