/*
 * Gives typed access to the views of layout_favourite_item: a SwipeRevealLayout from the
 * swipereveallayout library, a content RelativeLayout, an actions LinearLayout, two labels, a
 * thumbnail and a remove icon. A subclass fills the final fields through the protected
 * constructor. bind resolves an existing view against that layout and returns it as this type,
 * using the default component unless one is passed.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.mh.cyratro.android.R;

public abstract class FavouriteItemBinding extends ViewDataBinding {
    public final TextView titleText;
    public final ImageView thumbnailImage;
    public final ImageView removeIcon;
    public final RelativeLayout contentLayout;
    public final LinearLayout actionsLayout;
    public final SwipeRevealLayout swipeLayout;
    public final TextView subtitleText;

    /**
     * The first and last view arguments are both TextViews, titleText and subtitleText, so
     * swapping them compiles but shows each text in the other label.
     */
    protected FavouriteItemBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
            final TextView titleText, final ImageView thumbnailImage, final ImageView removeIcon,
            final RelativeLayout contentLayout, final LinearLayout actionsLayout, final SwipeRevealLayout swipeLayout,
            final TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.thumbnailImage = thumbnailImage;
        this.removeIcon = removeIcon;
        this.contentLayout = contentLayout;
        this.actionsLayout = actionsLayout;
        this.swipeLayout = swipeLayout;
        this.subtitleText = subtitleText;
    }

    public static FavouriteItemBinding bind(final View view) {
        // Passes DataBindingUtil.getDefaultComponent() as the component. Otherwise this is the same as the two-argument form.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FavouriteItemBinding bind(final View view, final Object component) {
        // The inherited ViewDataBinding.bind does the binding; the cast throws ClassCastException
        // if the returned binding is not of this class.
        return (FavouriteItemBinding)bind(component, view, R.layout.layout_favourite_item);
    }
}
