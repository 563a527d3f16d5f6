/*
 * Pairs a RecyclerView with a title TextView for layout_article_details_more_from_author_rv, and
 * callers reach both through these fields after bind returns. The one-argument bind uses the
 * process-wide default component, which is null unless one was set through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mh.cyratro.android.R;

public abstract class ArticleDetailsMoreFromAuthorBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  protected ArticleDetailsMoreFromAuthorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  public static ArticleDetailsMoreFromAuthorBinding bind(@NonNull View view) {
    return bind(view,  DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the component argument may be null and is passed through unchanged.
   */
  @Deprecated
  public static ArticleDetailsMoreFromAuthorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ArticleDetailsMoreFromAuthorBinding)ViewDataBinding.bind(component, view, R.layout.layout_article_details_more_from_author_rv);
  }
}
