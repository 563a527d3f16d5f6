/*
 * Abstract binding base holding a LinearLayout and a TextView in public final fields. The
 * protected constructor forwards the binding component, root and observable-field count to
 * ViewDataBinding, then sets each field once.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class TitleBarBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.LinearLayout rootLayout;
    public final TextView titleText;

    protected TitleBarBinding(java.lang.Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout rootLayout
        , TextView titleText
        ) {
            super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }
}
