/*
 * Holds final references to a custom circular text view and a plain label text view, assigned once
 * when a subclass calls the constructor; there are no bind helpers.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.mh.cyratro.android.custom.CircularTextView;

public abstract class CircularTextBinding extends androidx.databinding.ViewDataBinding {

    public final CircularTextView circularText;

    public final TextView labelText;

    protected CircularTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CircularTextView circularText, TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circularText = circularText;
        this.labelText = labelText;
    }
}
