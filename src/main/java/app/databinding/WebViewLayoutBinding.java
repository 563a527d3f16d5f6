/*
 * Collects the views of a layout built around a CustomWebView: six ImageViews, top, middle and
 * bottom layouts, an included LottieAnimationBinding, an included RelativeRowBinding and four
 * TextViews. It has no bind method and configures nothing, so web view settings, image clicks and
 * text updates all belong to callers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.custom.CustomWebView;

public abstract class WebViewLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final ImageView imageFourth;

  @NonNull
  public final ImageView imageFifth;

  @NonNull
  public final ImageView imageSixth;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final LottieAnimationBinding includedHeader;

  @NonNull
  public final LinearLayout middleLayout;

  @NonNull
  public final RelativeRowBinding includedFooter;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  /**
   * Typed as CustomWebView, so any members that class adds are callable without a cast.
   */
  @NonNull
  public final CustomWebView webView;

  /**
   * Nineteen parameters: three for ViewDataBinding, then sixteen view or nested-binding references
   * stored in the same order as the fields.
   */
  protected WebViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageFirst, ImageView imageSecond, ImageView imageThird, ImageView imageFourth,
      ImageView imageFifth, ImageView imageSixth, RelativeLayout topLayout,
      LottieAnimationBinding includedHeader, LinearLayout middleLayout,
      RelativeRowBinding includedFooter, LinearLayout bottomLayout, TextView textFirst,
      TextView textSecond, TextView textThird, TextView textFourth, CustomWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.imageFourth = imageFourth;
    this.imageFifth = imageFifth;
    this.imageSixth = imageSixth;
    this.topLayout = topLayout;
    this.includedHeader = includedHeader;
    this.middleLayout = middleLayout;
    this.includedFooter = includedFooter;
    this.bottomLayout = bottomLayout;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.webView = webView;
  }
}
