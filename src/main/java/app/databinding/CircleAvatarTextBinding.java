/*
 * Holds final references to a circular avatar image and a text view of one layout, set once by a
 * subclass through the constructor; it has no bind or inflate helpers.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CircleAvatarTextBinding extends androidx.databinding.ViewDataBinding {

    public final CircleImageView avatarImage;

    public final TextView avatarText;

    protected CircleAvatarTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CircleImageView avatarImage, TextView avatarText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.avatarText = avatarText;
    }
}
