/*
 * Connects the seek bar to the player: touching the bar pauses playback, and while the player is
 * not playing, each progress value in milliseconds becomes a seek position.
 */
package app.shop.search;

import android.widget.SeekBar;

import com.google.android.exoplayer2.SimpleExoPlayer;

public final class SeekListener implements SeekBar.OnSeekBarChangeListener {
    final SimpleExoPlayer simpleExoPlayer;

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        this.simpleExoPlayer.setPlayWhenReady(false);
    }

    SeekListener(SimpleExoPlayer player) {
        this.simpleExoPlayer = player;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // This check also lets the periodic setProgress calls made during playback pass without
        // seeking.
        if (!this.simpleExoPlayer.isPlaying()) {
            this.simpleExoPlayer.seekTo(progress);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
