/*
 * Holds a single view reference, rootView, passed in by a subclass; it adds no lookup, bind or
 * inflate logic of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewOnlyBinding extends ViewDataBinding {

    @NonNull
    public final View rootView;

    protected ViewOnlyBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final View rootView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootView = rootView;
    }

}
