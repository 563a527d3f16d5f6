/*
 * Binds a review gallery tile: a card view that holds a photo together with delete and check
 * icons. The inflate overloads build each tile from the review gallery child layout, so every call
 * returns a new tile and its binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class ReviewGalleryChildBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView photoView;
    @NonNull
    public final ImageView deleteIcon;
    @NonNull
    public final ImageView checkIcon;

    protected ReviewGalleryChildBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView, ImageView photoView, ImageView deleteIcon,
        ImageView checkIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.photoView = photoView;
        this.deleteIcon = deleteIcon;
        this.checkIcon = checkIcon;
    }

    @NonNull
    public static ReviewGalleryChildBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot false the tile is not added to
        // root, but root still supplies its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReviewGalleryChildBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // The cast narrows the binding built for the review gallery child layout to this type.
        return (ReviewGalleryChildBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_custom_review_gallery_child_item, root, attachToRoot, bindingComponent);
    }
}
