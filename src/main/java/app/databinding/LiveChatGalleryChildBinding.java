/*
 * Wraps one live chat gallery item: a CardView, an image and a play icon. The static methods
 * inflate the item layout and bind it in a single call, optionally attaching the result to a
 * parent.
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

public abstract class LiveChatGalleryChildBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView playIcon;

    protected LiveChatGalleryChildBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final CardView cardView
            , final ImageView imageView
            , final ImageView playIcon
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
        this.playIcon = playIcon;
    }

    @NonNull
    public static LiveChatGalleryChildBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Supplies the library default component, which may be null; root may also be null when
        // the view is not to be attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiveChatGalleryChildBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root at once; adapters that add
        // item views themselves need false here.
        return (LiveChatGalleryChildBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_custom_live_chat_gallery_child_item, root, attachToRoot, bindingComponent);
    }
}
