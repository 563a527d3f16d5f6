/*
 * Gives typed access to the image, container and label of
 * layout_article_submission_form_category_textview. bind looks the view up with the default
 * component, bindWithComponent does so with a component the caller chooses, and both cast the
 * result to this type.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class CategoryTextviewBinding extends ViewDataBinding {

    public final ImageView imageView;

    public final RelativeLayout rootLayout;

    public final TextView labelView;

    protected CategoryTextviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView, RelativeLayout rootLayout, TextView labelView) {
      super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.labelView = labelView;
    }

  public static CategoryTextviewBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. bind passes DataBindingUtil's default component here, which stays null
   * until one has been set.
   */
  @Deprecated
  public static CategoryTextviewBinding bindWithComponent(View view,
      Object component) {
    return (CategoryTextviewBinding)ViewDataBinding.bind(component, view, R.layout.layout_article_submission_form_category_textview);
  }
}
