/*
 * Holds two ImageViews, leftImage and rightImage, as final fields that a subclass sets through the
 * protected constructor; no binding logic or factory method is declared.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImagePairBinding extends ViewDataBinding {
    public final ImageView leftImage;
    public final ImageView rightImage;

    protected ImagePairBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
            final ImageView leftImage, final ImageView rightImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }
}
