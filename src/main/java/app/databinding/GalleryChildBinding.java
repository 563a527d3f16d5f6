/*
 * Wraps a gallery child item with a left and a right image. Unlike the bind-style helpers, its
 * static methods inflate the item layout themselves and return the new binding, optionally
 * attaching the inflated root to the given parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class GalleryChildBinding extends ViewDataBinding {

    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final ImageView rightImage;

    protected GalleryChildBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final ImageView leftImage
            , final ImageView rightImage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }

    @NonNull
    public static GalleryChildBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // A null parent is allowed; this form only adds the library default component, which may
        // itself be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GalleryChildBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
        // inflateInternal inflates and binds in one step. attachToRoot has the usual
        // LayoutInflater meaning, so pass false when a container such as a RecyclerView adds the
        // item view itself.
        return (GalleryChildBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_custom_article_gallery_child_item, root, attachToRoot, bindingComponent);
    }
}
