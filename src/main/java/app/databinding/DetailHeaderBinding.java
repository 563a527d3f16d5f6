/*
 * Describes a header layout binding with labels, icon and arrow images, a ConstraintLayout
 * container and a nested binding, plus one bindable Boolean. Subclasses set the views through the
 * protected constructor and must implement setExpanded.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DetailHeaderBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView iconView;
    public final ImageView arrowView;
    public final ConstraintLayout container;
    /**
     * Holds another binding object rather than a View, so the views inside it are reached through
     * its own fields.
     */
    public final LottieAnimationBinding toolbar;
    public final TextView actionView;
    public final TextView footerView;

    /**
     * A boxed Boolean, so it is null until something assigns it.
     */
    protected Boolean isExpanded;

    protected DetailHeaderBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
            final TextView titleView, final TextView subtitleView, final ImageView iconView,
            final ImageView arrowView, final ConstraintLayout container, final LottieAnimationBinding toolbar,
            final TextView actionView, final TextView footerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.arrowView = arrowView;
        this.container = container;
        this.toolbar = toolbar;
        this.actionView = actionView;
        this.footerView = footerView;
    }

    public abstract void setExpanded(final Boolean isExpanded);
}
