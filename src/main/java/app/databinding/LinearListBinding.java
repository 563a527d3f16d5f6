/*
 * Pairs a linear layout and a recycler view from one layout, both assigned once in the
 * constructor; there is no factory method, so it acts only as a typed holder.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LinearListBinding extends ViewDataBinding {

  public final LinearLayout layout;

  public final RecyclerView recyclerView;

  protected LinearListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.recyclerView = recyclerView;
  }
}
