/*
 * Keeps the fragment's overlays in step with one player. When playback ends, it rewinds to the
 * start and pauses. When isPlaying flips, it swaps which of rightLayout and leftLayout is visible
 * and sets the play or pause drawable on playIcon. It reaches the views through
 * MediaGalleryFragment.getBindingOf, so the binding must already be inflated; this holds because
 * setupPlayer registers the listener after onCreateView.
 */
package app.shop.search;

import android.view.View;

import app.databinding.VideoPlayerBinding4;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.mh.cyratro.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerListener implements Player.EventListener {
    final SimpleExoPlayer simpleExoPlayer;
    /**
     * Only its binding is used, and it is read afresh on every event.
     */
    final MediaGalleryFragment fragment;

    PlayerListener(SimpleExoPlayer player, MediaGalleryFragment mediaGalleryFragment) {
        this.simpleExoPlayer = player;
        this.fragment = mediaGalleryFragment;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // The default interface bodies are called first, and the work follows.
        Player.EventListener.super.onPlayerStateChanged(playWhenReady, playbackState);
        // playback ended: rewind and stay paused
        if (playbackState == Player.STATE_ENDED) {
            this.simpleExoPlayer.seekTo(0L);
            // Without this, playWhenReady would stay true and the seek to 0 would restart
            // playback, looping the clip.
            this.simpleExoPlayer.setPlayWhenReady(false);
        }
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        Player.EventListener.super.onIsPlayingChanged(isPlaying);
        VideoPlayerBinding4 videoPlayerBinding = null;
        // isPlaying is also false while buffering, so the play overlay and arrow show during a
        // stall even when playback was requested.
        if (isPlaying) {
            VideoPlayerBinding4 videoPlayerBinding1 = MediaGalleryFragment.getBindingOf(this.fragment);
            if (videoPlayerBinding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                videoPlayerBinding1 = null;
            }
            // INVISIBLE rather than GONE keeps the layout's space, so the overlays swap without
            // shifting other views.
            videoPlayerBinding1.rightLayout.setVisibility(View.INVISIBLE);
            VideoPlayerBinding4 videoPlayerBinding2 = MediaGalleryFragment.getBindingOf(this.fragment);
            if (videoPlayerBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                videoPlayerBinding2 = null;
            }
            videoPlayerBinding2.leftLayout.setVisibility(View.VISIBLE);
            VideoPlayerBinding4 videoPlayerBinding3 = MediaGalleryFragment.getBindingOf(this.fragment);
            if (videoPlayerBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                videoPlayerBinding = videoPlayerBinding3;
            }
            videoPlayerBinding.playIcon.setImageResource(R.drawable.ic_baseline_pause_24);
            return;
        }
        // Paused, ended or stalled: the reverse swap, which makes rightLayout visible again as the
        // tap target for starting playback.
        VideoPlayerBinding4 videoPlayerBinding4 = MediaGalleryFragment.getBindingOf(this.fragment);
        if (videoPlayerBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            videoPlayerBinding4 = null;
        }
        videoPlayerBinding4.leftLayout.setVisibility(View.INVISIBLE);
        VideoPlayerBinding4 videoPlayerBinding5 = MediaGalleryFragment.getBindingOf(this.fragment);
        if (videoPlayerBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            videoPlayerBinding5 = null;
        }
        videoPlayerBinding5.rightLayout.setVisibility(View.VISIBLE);
        VideoPlayerBinding4 videoPlayerBinding6 = MediaGalleryFragment.getBindingOf(this.fragment);
        if (videoPlayerBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            videoPlayerBinding = videoPlayerBinding6;
        }
        videoPlayerBinding.playIcon.setImageResource(R.drawable.ic_baseline_play_arrow_24);
    }
}
