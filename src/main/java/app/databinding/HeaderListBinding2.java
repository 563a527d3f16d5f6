/*
 * Combines a header sub-binding, a second included sub-binding and a recycler view into one screen
 * binding. Views inside the two included layouts are reached through their own binding objects
 * rather than as fields here, and all three references are set once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HeaderListBinding2 extends ViewDataBinding {

  public final SingleTextBinding3 includedHeader;

  public final LottieAnimationBinding includedList;

  public final RecyclerView recyclerView;

  protected HeaderListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      SingleTextBinding3 includedHeader, LottieAnimationBinding includedList,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedHeader = includedHeader;
    this.includedList = includedList;
    this.recyclerView = recyclerView;
  }
}
