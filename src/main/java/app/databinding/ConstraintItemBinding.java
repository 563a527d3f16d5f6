/*
 * Holds references to a ConstraintLayout, a frame, a linear layout and a text view from one
 * layout. All four are set once in the constructor, after the superclass has registered the root
 * view, and stay final thereafter.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintItemBinding extends ViewDataBinding {

  /**
   * Named root, but it is a distinct constructor argument from the _root view passed to the
   * superclass, so the two need not be the same view.
   */
  public final ConstraintLayout root;

  public final FrameLayout frame;

  public final LinearLayout layout;

  public final TextView text;

  protected ConstraintItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, FrameLayout frame, LinearLayout layout, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.frame = frame;
    this.layout = layout;
    this.text = text;
  }
}
