/*
 * Gives typed access to the header of an article submission form: title and body inputs, a tag
 * FlowLayout, three icons, a button row, a RecyclerView and three labels. The class is abstract
 * and its constructor protected, so instances come only from a subclass. bind(View) and
 * bindWithComponent attach to a view already inflated from
 * layout_article_submission_form_header_item rather than inflating one.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mh.cyratro.android.R;
import com.nex3z.flowlayout.FlowLayout;

public abstract class ArticleSubmissionFormHeaderBinding extends ViewDataBinding {

  public final EditText titleInput;

  public final EditText bodyInput;

  /**
   * FlowLayout is the com.nex3z library type, not a framework layout.
   */
  public final FlowLayout tagLayout;

  public final ImageView addImageIcon;

  public final ImageView removeIcon;

  public final ImageView helpIcon;

  public final LinearLayout buttonLayout;

  public final RecyclerView recyclerView;

  public final TextView titleLabel;

  public final TextView bodyLabel;

  public final TextView tagLabel;

  /**
   * Arguments are positional and several share a type: two EditTexts, three ImageViews and three
   * TextViews. Swapping two of the same type still compiles but points a field at the wrong view.
   */
  protected ArticleSubmissionFormHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText titleInput, EditText bodyInput, FlowLayout tagLayout,
      ImageView addImageIcon, ImageView removeIcon, ImageView helpIcon, LinearLayout buttonLayout,
      RecyclerView recyclerView, TextView titleLabel, TextView bodyLabel, TextView tagLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleInput = titleInput;
    this.bodyInput = bodyInput;
    this.tagLayout = tagLayout;
    this.addImageIcon = addImageIcon;
    this.removeIcon = removeIcon;
    this.helpIcon = helpIcon;
    this.buttonLayout = buttonLayout;
    this.recyclerView = recyclerView;
    this.titleLabel = titleLabel;
    this.bodyLabel = bodyLabel;
    this.tagLabel = tagLabel;
  }

  public static ArticleSubmissionFormHeaderBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   */
  @Deprecated
  public static ArticleSubmissionFormHeaderBinding bindWithComponent(View view,
      Object component) {
    return (ArticleSubmissionFormHeaderBinding)ViewDataBinding.bind(component, view, R.layout.layout_article_submission_form_header_item);
  }
}
