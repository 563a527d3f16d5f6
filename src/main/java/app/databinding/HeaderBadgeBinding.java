/*
 * Holds the views of a screen header: a title, cart and wishlist badge icons, a content layout and
 * recycler, a footer text, and two nested bindings for included toolbars. The badge fields are
 * ImageBadgeView from the ru.nikartm support library rather than plain images. Instances exist
 * only through a subclass that passes every view to the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.nikartm.support.ImageBadgeView;

public abstract class HeaderBadgeBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageBadgeView cartBadge;
    @NonNull
    public final ImageBadgeView wishlistBadge;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RelativeLayout headerLayout;
    /**
     * toolbar and toolbarWithBack are bindings of included layouts, so their views are reached
     * through each binding's own fields.
     */
    @NonNull
    public final LottieAnimationBinding toolbar;
    @NonNull
    public final ToolbarWithBackBinding toolbarWithBack;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView footerText;

    protected HeaderBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView, ImageBadgeView cartBadge, ImageBadgeView wishlistBadge
        , LinearLayout contentLayout, RelativeLayout headerLayout, LottieAnimationBinding toolbar
        , ToolbarWithBackBinding toolbarWithBack, RecyclerView recycler, TextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.cartBadge = cartBadge;
        this.wishlistBadge = wishlistBadge;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.toolbar = toolbar;
        this.toolbarWithBack = toolbarWithBack;
        this.recycler = recycler;
        this.footerText = footerText;
    }

}
