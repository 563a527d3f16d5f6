/*
 * Holds a list screen made of a nested LottieAnimationBinding as header, a nested
 * ToolbarWithBackBinding as footer, and a RecyclerView. The header and footer are bindings for
 * included layouts, so their views are reached through their own fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding extends ViewDataBinding {
  public final LottieAnimationBinding header;

  public final ToolbarWithBackBinding footer;

  public final RecyclerView recyclerView;

  protected ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationBinding header, ToolbarWithBackBinding footer, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.footer = footer;
    this.recyclerView = recyclerView;
  }
}
