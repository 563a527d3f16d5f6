/*
 * Holds a single image view, assigned once when a subclass calls the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

public abstract class SingleImageBinding2 extends androidx.databinding.ViewDataBinding {
    public final ImageView imageView;

    protected SingleImageBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
