/*
 * Groups the views of a card: a title, a content container, a recycler view, and two included
 * layouts held as LottieAnimationBinding and ImageTextPairBinding2. The class is abstract with no
 * bind helper; a subclass passes every view to the protected constructor, which stores them after
 * the base setup.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemCardBinding extends ViewDataBinding {
  public final TextView titleText;

  public final LinearLayout contentLayout;

  public final LottieAnimationBinding includedHeader;

  public final ImageTextPairBinding2 includedActions;

  public final RecyclerView recyclerView;

  protected ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, LinearLayout contentLayout, LottieAnimationBinding includedHeader,
      ImageTextPairBinding2 includedActions, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.includedHeader = includedHeader;
    this.includedActions = includedActions;
    this.recyclerView = recyclerView;
  }
}
