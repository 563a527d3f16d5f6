/*
 * Holds the views of a category dropdown list item: a root LinearLayout, a text and a divider. It
 * attaches to a view that is already inflated. inflate supplies the default component to
 * inflateWithComponent, which, like bind(View), calls ViewDataBinding.bind with the item layout id
 * and casts the result. A view from any other layout may fail that cast.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class CategoryDropdownItemBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public final TextView categoryText;

  public final View dividerView;

  protected CategoryDropdownItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView categoryText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.categoryText = categoryText;
    this.dividerView = dividerView;
  }

  /**
   * Binds the given view rather than inflating a new one.
   */
  public static CategoryDropdownItemBinding inflate(View view) {
    return inflateWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryDropdownItemBinding inflateWithComponent(View view,
      Object bindingComponent) {
    return (CategoryDropdownItemBinding)bind(bindingComponent, view, R.layout.layout_article_submission_form_category_dropdownlist_item);
  }

    /** Binds a view inflated from layout_article_submission_form_category_dropdownlist_item, with the default component. */
    public static CategoryDropdownItemBinding bind(View view) {
        // Same result as inflate(view), reached without the deprecated method.
        return (CategoryDropdownItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_article_submission_form_category_dropdownlist_item);
    }
}
