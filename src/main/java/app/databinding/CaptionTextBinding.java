/*
 * Wraps a layout holding one caption TextView, kept in a final field that the constructor sets
 * once after the base class records the root.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CaptionTextBinding extends ViewDataBinding {
  public final TextView captionText;

  protected CaptionTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView captionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captionText = captionText;
  }
}
