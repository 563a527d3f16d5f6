/*
 * Gives typed access to a header image and a caption label of layout_shop_header_image_item. A
 * subclass sets the final fields through the protected constructor. bind returns an instance for
 * an existing view of that layout, using the default component unless one is passed.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.mh.cyratro.android.R;

public abstract class ShopHeaderImageItemBinding extends ViewDataBinding {
    public final ImageView headerImage;
    public final TextView captionText;

    protected ShopHeaderImageItemBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
            final ImageView headerImage, final TextView captionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerImage = headerImage;
        this.captionText = captionText;
    }

    public static ShopHeaderImageItemBinding bind(final View view) {
        // Passes DataBindingUtil.getDefaultComponent() as the component. Otherwise this is the same as the two-argument form.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShopHeaderImageItemBinding bind(final View view, final Object component) {
        // The inherited three-argument ViewDataBinding.bind does the binding; the cast throws
        // ClassCastException if the returned binding is not of this class.
        return (ShopHeaderImageItemBinding)bind(component, view, R.layout.layout_shop_header_image_item);
    }
}
