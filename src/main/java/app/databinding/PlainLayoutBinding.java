/*
 * Declares an abstract binding with no view fields that only forwards its constructor arguments.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainLayoutBinding extends ViewDataBinding {

    protected PlainLayoutBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
