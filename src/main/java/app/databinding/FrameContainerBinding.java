/*
 * Abstract binding that exposes one FrameLayout as a public final field. The protected constructor
 * sets that field once, after it sets up the base class with the component, root and local field
 * count.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    protected FrameContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
