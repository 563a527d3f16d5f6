/*
 * Holds a frame layout and the nested binding of an included toolbar, both set once by a subclass.
 * The toolbar is a child binding, so its views are reached through it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

public abstract class FrameContainerBinding2 extends androidx.databinding.ViewDataBinding {

    public final FrameLayout frameContainer;

    public final ToolbarWithBackBinding includedToolbar;

    protected FrameContainerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout frameContainer, ToolbarWithBackBinding includedToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.includedToolbar = includedToolbar;
    }
}
