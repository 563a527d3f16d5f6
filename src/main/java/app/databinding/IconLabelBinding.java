/*
 * Gives typed access to an icon, a text label and the linear layout that contains them. The
 * protected constructor is the only way to set the three fields, and they never change afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView label;

    protected IconLabelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon, LinearLayout container, TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
        this.label = label;
    }

}
