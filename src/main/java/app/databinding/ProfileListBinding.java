/*
 * Holds the profile list screen's root layout, profile image and list, plus two nested bindings: a
 * Lottie-based title part and a toolbar. All are set once through the constructor, and the nested
 * fields are child bindings whose views are reached through them.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileListBinding extends androidx.databinding.ViewDataBinding {

    public final RelativeLayout rootLayout;

    public final CircleImageView profileImage;

    public final LottieAnimationBinding includedTitle;

    public final ToolbarWithBackBinding includedToolbar;

    public final RecyclerView recyclerView;

    protected ProfileListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout rootLayout, CircleImageView profileImage,
        LottieAnimationBinding includedTitle, ToolbarWithBackBinding includedToolbar,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.profileImage = profileImage;
        this.includedTitle = includedTitle;
        this.includedToolbar = includedToolbar;
        this.recyclerView = recyclerView;
    }
}
