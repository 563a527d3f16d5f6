/*
 * Holds an ImageBadgeView and a plain ImageView for one layout. The class is abstract with a
 * protected constructor and has no bind or inflate factory, so only a subclass that supplies both
 * views creates an instance.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import ru.nikartm.support.ImageBadgeView;

public abstract class BadgeImageBinding extends ViewDataBinding {

    public final ImageBadgeView badgeView;

    public final ImageView imageView;

    protected BadgeImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageBadgeView badgeView, ImageView imageView) {
      super(_bindingComponent, _root, _localFieldCount);
        this.badgeView = badgeView;
        this.imageView = imageView;
    }
}
