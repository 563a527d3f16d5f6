/*
 * Abstract binding that holds nine members of a header-and-list layout as public final fields.
 * Eight of them are views and one is an included LottieAnimationBinding. A concrete subclass calls
 * the protected constructor. That constructor hands the component, root and local field count to
 * ViewDataBinding, then stores each member once, and the fields cannot be reassigned after that.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AvatarListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final LinearLayout layoutHeader;
    @NonNull
    public final FrameLayout frameContainer;
    /**
     * This member is a nested binding object rather than a view, so the views of the included
     * layout are reached through it.
     */
    @NonNull
    public final LottieAnimationBinding includedEmpty;
    @NonNull
    public final LinearLayout layoutList;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView subtitleText;
    /**
     * Arguments are matched by position. If two arguments of the same type are swapped, the code
     * still compiles but wires each field to the wrong view.
     */
    protected AvatarListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView badgeImage
        , CircleImageView avatarImage
        , LinearLayout layoutHeader
        , FrameLayout frameContainer
        , LottieAnimationBinding includedEmpty
        , LinearLayout layoutList
        , RecyclerView listView
        , TextView nameText
        , TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeImage = badgeImage;
        this.avatarImage = avatarImage;
        this.layoutHeader = layoutHeader;
        this.frameContainer = frameContainer;
        this.includedEmpty = includedEmpty;
        this.layoutList = layoutList;
        this.listView = listView;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
    }
}
