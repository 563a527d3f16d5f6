/*
 * Holds an ImageView and an ExoPlayer PlayerView as public fields, filled once by the constructor
 * after ViewDataBinding is set up.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class VideoPlayerBinding extends ViewDataBinding {

    // bound views
    public final ImageView backgroundImage;
    /**
     * This class attaches no player; it only stores the view.
     */
    public final PlayerView playerView;

    protected VideoPlayerBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView backgroundImage
        , PlayerView playerView
        )
    {
        super(bindingComponent, root, localFieldCount);
        this.backgroundImage = backgroundImage;
        this.playerView = playerView;
    }


}
