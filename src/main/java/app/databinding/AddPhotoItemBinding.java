/*
 * Exposes the views of the add-photo item layout: a photo image, a video view, close and add
 * icons, and the two layouts that contain them. A subclass passes each view to the constructor
 * once, so the fields stay fixed for the life of the binding. bind looks up or creates the binding
 * for a view that already exists.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

public abstract class AddPhotoItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView photoView;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final ImageView addIcon;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final VideoView videoView;

    protected AddPhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView photoView, ImageView closeIcon, ImageView addIcon
        , LinearLayout container, RelativeLayout contentLayout, VideoView videoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoView = photoView;
        this.closeIcon = closeIcon;
        this.addIcon = addIcon;
        this.container = container;
        this.contentLayout = contentLayout;
        this.videoView = videoView;
    }

    public static AddPhotoItemBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AddPhotoItemBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The layout id tells ViewDataBinding.bind which binding to produce for root, and the cast
        // then narrows that result to this type.
        return (AddPhotoItemBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.layout_custom_add_photo_item);
    }
}
