/*
 * Gives typed access to the views of an article details header: cover and icon images plus title,
 * author, date, category and read-count texts. bind(View) forwards to bindWithComponent with the
 * default component, and that method binds the existing view against
 * layout_article_details_header_item.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class ArticleHeaderBinding extends ViewDataBinding {

  public final ImageView coverImage;

  public final ImageView iconImage;

  public final TextView titleText;

  public final TextView authorText;

  public final TextView dateText;

  public final TextView categoryText;

  public final TextView readCountText;

  protected ArticleHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, ImageView iconImage, TextView titleText, TextView authorText,
      TextView dateText, TextView categoryText, TextView readCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.authorText = authorText;
    this.dateText = dateText;
    this.categoryText = categoryText;
    this.readCountText = readCountText;
  }

  public static ArticleHeaderBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   */
  @Deprecated
  public static ArticleHeaderBinding bindWithComponent(View view,
      Object component) {
    // The cast succeeds only if the binding returned for this layout id is an
    // ArticleHeaderBinding; any other type throws ClassCastException here.
    return (ArticleHeaderBinding)ViewDataBinding.bind(component, view, R.layout.layout_article_details_header_item);
  }
}
