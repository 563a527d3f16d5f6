/*
 * Keeps the RelativeLayout root and one label text view of its layout. The protected constructor
 * stores both after the base class is initialized, and only a subclass can call it.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RelativeContainerBinding extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  public final TextView labelText;

  protected RelativeContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.labelText = labelText;
  }
}
