/*
 * Gives typed access to the author, date and body texts of a comment detail row, and binds an
 * inflated layout_additional_comment_detail_item view through bind or bindWithComponent.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class CommentDetailBinding extends ViewDataBinding {

  public final TextView authorText;

  public final TextView dateText;

  public final TextView bodyText;

  /**
   * All three views are TextViews, so argument order alone decides which field holds which view;
   * any reordering must change here and in every subclass together.
   */
  protected CommentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authorText, TextView dateText, TextView bodyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorText = authorText;
    this.dateText = dateText;
    this.bodyText = bodyText;
  }

  public static CommentDetailBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   */
  @Deprecated
  public static CommentDetailBinding bindWithComponent(View view,
      Object component) {
    return (CommentDetailBinding)ViewDataBinding.bind(component, view, R.layout.layout_additional_comment_detail_item);
  }
}
