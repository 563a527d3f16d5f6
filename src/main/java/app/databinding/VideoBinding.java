/*
 * Abstract binding for a video layout. It holds a thumbnail image, a FitXYVideoView, a controls
 * layout and a caption text view as public final fields. A concrete subclass passes the four
 * members to the protected constructor, which sets up the base class first and then assigns each
 * field once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.custom.FitXYVideoView;

public abstract class VideoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final FitXYVideoView videoView;
    @NonNull
    public final LinearLayout layoutControls;
    @NonNull
    public final TextView captionText;
    protected VideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView thumbnail
        , FitXYVideoView videoView
        , LinearLayout layoutControls
        , TextView captionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnail = thumbnail;
        this.videoView = videoView;
        this.layoutControls = layoutControls;
        this.captionText = captionText;
    }
}
