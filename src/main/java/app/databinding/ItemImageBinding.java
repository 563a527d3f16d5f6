/*
 * Holds two ImageViews, imageView and overlayImage, from layout item_image. Instead of binding an
 * existing view, this class creates the view tree itself: inflate hands the inflater, the parent,
 * the attach flag and the layout ID to the library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.mh.cyratro.android.R;

public abstract class ItemImageBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final ImageView overlayImage;

    protected ItemImageBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
            final ImageView imageView, final ImageView overlayImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.overlayImage = overlayImage;
    }

    /**
     * Passes DataBindingUtil.getDefaultComponent() as the component. Otherwise this is the same as the four-argument form, and
     * it inflates the same layout.
     */
    public static ItemImageBinding inflate(final LayoutInflater inflater,
            final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemImageBinding inflate(final LayoutInflater inflater,
            final ViewGroup root, final boolean attachToRoot, final Object component) {
        // inflateInternal inflates item_image; root supplies layout parameters, and when
        // attachToRoot is true the new view is also added to root. The result is cast to this
        // class.
        return (ItemImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_image, root, attachToRoot, component);
    }
}
