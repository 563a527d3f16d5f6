/*
 * Declares an abstract binding exposing a single TextView, assigned once by a subclass
 * constructor; it has no bind helpers.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding3 extends ViewDataBinding {

    public final TextView labelText;

    protected SingleTextBinding3(Object obj, View view, int i, TextView textView) {
        super(obj, view, i);
        this.labelText = textView;
    }
}
