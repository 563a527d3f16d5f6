/*
 * Screen binding built from an included toolbar sub-binding, an included search input sub-binding
 * and a recycler view. The field named includedList holds a SearchInputBinding, not a list, and
 * all three are set once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListWithFooterBinding extends ViewDataBinding {

  public final LottieAnimationBinding includedToolbar;

  public final SearchInputBinding includedList;

  public final RecyclerView recyclerView;

  protected ListWithFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationBinding includedToolbar, SearchInputBinding includedList,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedToolbar = includedToolbar;
    this.includedList = includedList;
    this.recyclerView = recyclerView;
  }
}
