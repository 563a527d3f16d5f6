/*
 * Declares the views that a web page binding exposes: a WebView, three image views, two layouts,
 * three text views and two nested bindings. A concrete subclass supplies them all through the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class WebPageBinding extends ViewDataBinding {

  public final ImageView imageShare;

  public final ImageView imageBack;

  public final ImageView imageMore;

  public final LottieAnimationBinding toolbar;

  public final LinearLayout layoutContent;

  public final LinearLayout layoutBottom;

  public final ItemSectionBinding includeHeader;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView descriptionText;

  public final WebView webView;

  protected WebPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageShare, ImageView imageBack, ImageView imageMore, LottieAnimationBinding toolbar,
      LinearLayout layoutContent, LinearLayout layoutBottom, ItemSectionBinding includeHeader,
      TextView titleText, TextView subtitleText, TextView descriptionText, WebView webView) {
    // The base class takes the component, root and local field count. Each reference is then
    // stored once, since every field is final.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageShare = imageShare;
    this.imageBack = imageBack;
    this.imageMore = imageMore;
    this.toolbar = toolbar;
    this.layoutContent = layoutContent;
    this.layoutBottom = layoutBottom;
    this.includeHeader = includeHeader;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.webView = webView;
  }
}
