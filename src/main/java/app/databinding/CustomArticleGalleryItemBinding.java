/*
 * Binds layout_custom_article_gallery_item to a typed holder of its RecyclerView and title
 * TextView. This class sets neither an adapter nor a layout manager on the RecyclerView, so any
 * such setup is left to callers.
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

public abstract class CustomArticleGalleryItemBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  protected CustomArticleGalleryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  /**
   * Equivalent to the two-argument form with DataBindingUtil's default component, which is null
   * unless the application set one.
   */
  public static CustomArticleGalleryItemBinding bind(@NonNull View view) {
    return bind(view,  DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomArticleGalleryItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CustomArticleGalleryItemBinding)ViewDataBinding.bind(component, view, R.layout.layout_custom_article_gallery_item);
  }
}
