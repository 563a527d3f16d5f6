/*
 * Wraps a single included ArticleDetailBinding under the name includedTabBar, giving callers one
 * typed path to that nested binding and nothing else.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IncludedTabBarOnlyBinding extends ViewDataBinding {

  @NonNull
  public final ArticleDetailBinding includedTabBar;

  protected IncludedTabBarOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArticleDetailBinding includedTabBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedTabBar = includedTabBar;
  }
}
