/*
 * Gives a vendor header in layout_header_vendor typed access to its card, its image and four
 * texts. The two bind overloads form a chain: the one-argument form fetches the default component
 * and delegates, and the deprecated form looks up the binding for the layout and casts it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class HeaderVendorBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardView;

  /**
   * Only the ImageView reference is held, so loading any image into it is left to the caller.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  /**
   * Nothing here validates the arguments, so a null passed in is stored despite the annotations.
   */
  protected HeaderVendorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imageView, TextView textFirst, TextView textSecond,
      TextView textThird, TextView textFourth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView = imageView;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
  }

  public static HeaderVendorBinding bind(@NonNull View view) {
    return bind(view,  DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderVendorBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderVendorBinding)ViewDataBinding.bind(component, view, R.layout.layout_header_vendor);
  }
}
