/*
 * Wraps a single EditText for a layout. A subclass supplies it through the protected constructor,
 * and the field stays fixed afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class InputBinding extends ViewDataBinding {
    @NonNull
    public final EditText input;

    protected InputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText input
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.input = input;
    }

}
