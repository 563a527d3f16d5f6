/*
 * Abstract base that holds one ImageView and three TextViews as final public fields; a subclass
 * sets them once through the protected constructor, which passes the component, root and local
 * field count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FourViewsBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView footerText;

    protected FourViewsBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ImageView imageView,
            TextView titleText,
            TextView subtitleText,
            TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
}
