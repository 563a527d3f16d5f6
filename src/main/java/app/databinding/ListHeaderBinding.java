/*
 * Holds the title and subtitle text, an image, a container, a recycler view and two included
 * layouts typed ImageCardBinding and LottieAnimationBinding. There is no bind or inflate helper,
 * so objects come from a concrete subclass. Each constructor argument goes into the field of the
 * same name, so swapping the two TextView arguments would compile but exchange the title and the
 * subtitle.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListHeaderBinding extends ViewDataBinding {
  public final TextView titleText;

  public final ImageView imageView;

  public final ImageCardBinding includedPanel;

  public final LottieAnimationBinding includedHeader;

  public final LinearLayout containerLayout;

  public final RecyclerView recyclerView;

  public final TextView subtitleText;

  protected ListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView imageView, ImageCardBinding includedPanel,
      LottieAnimationBinding includedHeader, LinearLayout containerLayout, RecyclerView recyclerView,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.imageView = imageView;
    this.includedPanel = includedPanel;
    this.includedHeader = includedHeader;
    this.containerLayout = containerLayout;
    this.recyclerView = recyclerView;
    this.subtitleText = subtitleText;
  }
}
