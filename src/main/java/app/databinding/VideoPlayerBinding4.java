/*
 * Exposes the controls of a video player view as public final fields: an ExoPlayer PlayerView;
 * back, forward, play and pause icons; three relative layouts and a linear control layout; a seek
 * bar; and elapsed and duration text views. Only references are stored, with no seeking, timing or
 * play-state logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class VideoPlayerBinding4 extends ViewDataBinding {

    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ImageView forwardIcon;
    @NonNull
    public final ImageView playIcon;
    @NonNull
    public final ImageView pauseIcon;
    @NonNull
    public final RelativeLayout leftLayout;

    @NonNull
    public final RelativeLayout rightLayout;

    @NonNull
    public final LinearLayout controlLayout;

    @NonNull
    public final RelativeLayout progressLayout;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final TextView elapsedText;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final PlayerView playerView;

    /**
     * Four ImageView, three RelativeLayout and two TextView parameters share types, so a subclass
     * that swaps a pair within a type, such as the play and pause icons, still compiles but binds
     * the wrong view.
     */
    protected VideoPlayerBinding4(final Object bindingComponent, final View root, final int localFieldCount
            , final ImageView backIcon
            , final ImageView forwardIcon
            , final ImageView playIcon
            , final ImageView pauseIcon
            , final RelativeLayout leftLayout
            , final RelativeLayout rightLayout
            , final LinearLayout controlLayout
            , final RelativeLayout progressLayout
            , final SeekBar seekBar
            , final TextView elapsedText
            , final TextView durationText
            , final PlayerView playerView
    ) {
        // Each argument is stored unchecked, so the NonNull contract on these fields holds only
        // when the caller passes non-null views.
        super(bindingComponent, root, localFieldCount);
        this.backIcon = backIcon;
        this.forwardIcon = forwardIcon;
        this.playIcon = playIcon;
        this.pauseIcon = pauseIcon;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.controlLayout = controlLayout;
        this.progressLayout = progressLayout;
        this.seekBar = seekBar;
        this.elapsedText = elapsedText;
        this.durationText = durationText;
        this.playerView = playerView;
    }

}
