/*
 * Holds one text view, assigned once when a subclass calls the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class SingleTextBinding5 extends androidx.databinding.ViewDataBinding {
    public final TextView singleText;

    protected SingleTextBinding5(Object _bindingComponent, View _root, int _localFieldCount,
        TextView singleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.singleText = singleText;
    }
}
