/*
 * Holds the four text views of the article content guidelines item layout: title, body, footer and
 * action. It attaches to a view of that layout that is already inflated. inflate takes the default
 * component and goes through inflateWithComponent, which calls ViewDataBinding.bind with the
 * layout id; bind(View) reaches the same call directly. Each result is cast to this type.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class GuidelinesItemBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView bodyText;

  public final TextView footerText;

  public final TextView actionText;

  protected GuidelinesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView bodyText, TextView footerText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.footerText = footerText;
    this.actionText = actionText;
  }

  /**
   * Takes an existing view; nothing is inflated.
   */
  public static GuidelinesItemBinding inflate(View view) {
    return inflateWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuidelinesItemBinding inflateWithComponent(View view,
      Object bindingComponent) {
    return (GuidelinesItemBinding)bind(bindingComponent, view, R.layout.layout_article_content_guidelines_item);
  }

    /** Binds a view inflated from layout_article_content_guidelines_item, with the default component. */
    public static GuidelinesItemBinding bind(View view) {
        return (GuidelinesItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_article_content_guidelines_item);
    }
}
