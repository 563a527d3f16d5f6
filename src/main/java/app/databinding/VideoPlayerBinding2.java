/*
 * Declares an abstract binding for a video player layout, exposing ten views: two ImageViews, two
 * RelativeLayouts, a LinearLayout, a ConstraintLayout, a SeekBar, two TextViews and an ExoPlayer
 * PlayerView. A subclass constructor assigns each field once from its parameters, in declaration
 * order. The fields are final, so the views cannot be swapped later. No bind helpers are declared
 * here, so instances come only from subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class VideoPlayerBinding2 extends ViewDataBinding {

    public final ImageView thumbnail;
    public final ImageView playIcon;
    public final RelativeLayout controlsLayout;
    public final RelativeLayout bottomLayout;
    public final LinearLayout contentLayout;
    public final ConstraintLayout rootLayout;
    public final SeekBar seekBar;
    public final TextView titleText;
    public final TextView durationText;
    public final PlayerView playerView;

    protected VideoPlayerBinding2(Object obj, View view, int i, ImageView imageView, ImageView imageView2, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, LinearLayout linearLayout, ConstraintLayout constraintLayout, SeekBar seekBar2, TextView textView, TextView textView2, PlayerView playerView2) {
        super(obj, view, i);
        this.thumbnail = imageView;
        this.playIcon = imageView2;
        this.controlsLayout = relativeLayout;
        this.bottomLayout = relativeLayout2;
        this.contentLayout = linearLayout;
        this.rootLayout = constraintLayout;
        this.seekBar = seekBar2;
        this.titleText = textView;
        this.durationText = textView2;
        this.playerView = playerView2;
    }
}
