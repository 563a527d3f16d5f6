/*
 * Exposes the six views of the article list row as final fields: the image, the container, and the
 * title, subtitle, date and author texts. A list adapter can fill a row without searching the view
 * tree. bind attaches this type to a view already inflated from the article row layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.mh.cyratro.android.R;

public abstract class ArticleListItemBinding extends ViewDataBinding {
  public final ShapeableImageView image;

  public final LinearLayout container;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView dateText;

  public final TextView authorText;

  protected ArticleListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView image, LinearLayout container, TextView titleText, TextView subtitleText,
      TextView dateText, TextView authorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.authorText = authorText;
  }

  public static ArticleListItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArticleListItemBinding bind(View view, Object component) {
    // The library chooses which binding to build from the layout id passed here, and the cast
    // narrows the result to this type.
    return (ArticleListItemBinding) ViewDataBinding.bind(component, view, R.layout.layout_article_list_item);
  }
}
