/*
 * Gives typed access to the status icon and two text views of a submission validation row, built
 * from a view already inflated from layout_article_submission_validation_item. bind uses the
 * default binding component, and bindWithComponent performs the lookup against that layout id and
 * casts the result to this type.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class ArticleSubmissionValidationItemBinding extends ViewDataBinding {
  public final ImageView statusIcon;

  public final TextView titleText;

  public final TextView messageText;

  /**
   * The fields are assigned only after super returns, so they are still null while the base
   * constructor runs.
   */
  protected ArticleSubmissionValidationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView statusIcon, TextView titleText, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusIcon = statusIcon;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  public static ArticleSubmissionValidationItemBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArticleSubmissionValidationItemBinding bindWithComponent(View view, Object o) {
    return (ArticleSubmissionValidationItemBinding) ViewDataBinding.bind(o, view, R.layout.layout_article_submission_validation_item);
  }
}
