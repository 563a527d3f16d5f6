/*
 * Holds a root linear layout, a CoordinatorLayout, and title and body text views for one section;
 * it only stores references and has no bind or inflate helper.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CoordinatorBinding extends ViewDataBinding {

    @NonNull
    public final TextView bodyText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * bodyText precedes titleText and both are TextView, so a subclass that swaps them still
     * compiles but fills each field with the other view.
     */
    protected CoordinatorBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final LinearLayout rootLayout
            , final CoordinatorLayout coordinatorLayout
            , final TextView bodyText
            , final TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.bodyText = bodyText;
        this.titleText = titleText;
    }

}
