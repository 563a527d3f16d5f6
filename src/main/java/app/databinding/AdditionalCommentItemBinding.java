/*
 * Holds direct references to a title text, an editable comment field and a divider view inside
 * layout_additional_comment_item, so callers read and write them without findViewById. bind
 * attaches an instance to an existing view, and the constructor only fills the final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class AdditionalCommentItemBinding extends ViewDataBinding {

  /**
   * Annotated non-null, but the annotation is not checked at runtime, so the constructor stores
   * whatever it is passed.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final EditText commentEdit;

  @NonNull
  public final View divider;

  protected AdditionalCommentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, EditText commentEdit, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.commentEdit = commentEdit;
    this.divider = divider;
  }

  public static AdditionalCommentItemBinding bind(@NonNull View view) {
    return bind(view,  DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdditionalCommentItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdditionalCommentItemBinding)ViewDataBinding.bind(component, view, R.layout.layout_additional_comment_item);
  }
}
