/*
 * Holds a LinearLayout and a NestedScrollView as public fields for callers, after handing the
 * binding component, root and tracked-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollContentBinding extends ViewDataBinding {

    // bound views
    public final LinearLayout contentLayout;
    public final NestedScrollView scrollView;

    /**
     * Both arguments are stored as given; a subclass supplies them.
     */
    protected ScrollContentBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout contentLayout
        , NestedScrollView scrollView
        )
    {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
    }


}
