/*
 * Gives typed access to the icon, container, title and the two dividers of one form section row in
 * layout_article_submission_form_section_item. An instance is built once per bound view and its
 * fields never change afterwards, so holders can keep it instead of looking the views up again.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class ArticleSubmissionFormSectionItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RelativeLayout sectionLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  /**
   * Arguments are stored in declaration order. The first three go to ViewDataBinding, which keeps
   * the root view and sizes its table of observed fields by _localFieldCount.
   */
  protected ArticleSubmissionFormSectionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconImage, RelativeLayout sectionLayout, TextView titleText,
      View dividerTop, View dividerBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.sectionLayout = sectionLayout;
    this.titleText = titleText;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
  }

  public static ArticleSubmissionFormSectionItemBinding bind(@NonNull View view) {
    return bind(view,  DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArticleSubmissionFormSectionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ArticleSubmissionFormSectionItemBinding)ViewDataBinding.bind(component, view, R.layout.layout_article_submission_form_section_item);
  }
}
