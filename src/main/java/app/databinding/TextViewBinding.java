/*
 * Wraps a single TextView. The class is abstract with a protected constructor and has no factory,
 * so only a subclass creates it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextViewBinding extends ViewDataBinding {

    public final TextView textView;

    protected TextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView textView) {
      super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
