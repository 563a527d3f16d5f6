/*
 * Binds the gallery screen: left and right images, a nested toolbar binding, a swipe-refresh
 * container, the root linear layout and the gallery recycler. The inflate overloads build a fresh
 * view tree from the activity gallery layout and return its binding rather than looking up an
 * existing one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mh.cyratro.android.R;

public abstract class GalleryActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final ImageView rightImage;
    @NonNull
    public final LottieAnimationBinding toolbarLayout;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView galleryRecycler;

    protected GalleryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView leftImage, ImageView rightImage, LottieAnimationBinding toolbarLayout, SwipeRefreshLayout refreshLayout
        , LinearLayout rootLayout, RecyclerView galleryRecycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.toolbarLayout = toolbarLayout;
        this.refreshLayout = refreshLayout;
        this.rootLayout = rootLayout;
        this.galleryRecycler = galleryRecycler;
    }

    @NonNull
    public static GalleryActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component; an explicit component can only be passed through the
        // deprecated overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GalleryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the view is added to nothing, so the caller
        // must attach getRoot itself, and the inflater does not apply layout parameters from the
        // root element.
        return (GalleryActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_gallery, null, false, bindingComponent);
    }
}
