/*
 * Holds a FrameLayout container and a Spinner as final fields that a subclass sets through the
 * protected constructor; this class adds no binding logic or factory method.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

public abstract class SpinnerBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final Spinner spinner;

    protected SpinnerBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
            final FrameLayout container, final Spinner spinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.spinner = spinner;
    }
}
