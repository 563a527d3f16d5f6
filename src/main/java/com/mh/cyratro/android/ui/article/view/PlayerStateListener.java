/*
 * Watches one ExoPlayer and, when its state becomes ended, seeks it to position 0 and clears
 * play-when-ready, so the player waits at the start instead of replaying. The full-screen video
 * activity attaches it right after preparing its player.
 */
package com.mh.cyratro.android.ui.article.view;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

// Rewinds and pauses the player once playback has ended.
public final class PlayerStateListener implements Player.EventListener {

    /**
     * Has to be the same player this listener is registered on, or the wrong player would be
     * rewound.
     */
    final SimpleExoPlayer player;

    PlayerStateListener(SimpleExoPlayer player2) {
        this.player = player2;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        Player.EventListener.super.onPlayerStateChanged(playWhenReady, playbackState);
        if (playbackState == Player.STATE_ENDED) {
            player.seekTo(0L);
            player.setPlayWhenReady(false);
        }
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        // Only forwards to the default behaviour.
        Player.EventListener.super.onLoadingChanged(isLoading);
    }
}
