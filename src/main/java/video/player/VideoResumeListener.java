/*
 * Follows a YouTube player's events to record the last video id, whether it is playing, the last
 * value from onCurrentSecond and whether an HTML5 player error happened. resumePlayback uses that
 * state to reload the video at the recorded second only after such an error, then clears the
 * error, so each error causes at most one reload. markFullscreen and unmarkFullscreen only decide
 * whether a playing video is loaded or cued.
 */
package video.player;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

import kotlin.jvm.internal.Intrinsics;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

public final class VideoResumeListener extends AbstractYouTubePlayerListener {
    /**
     * Only ever set to HTML_5_PLAYER, since other error kinds are ignored, and reset to null by
     * every resumePlayback call.
     */
    private PlayerError html5Error;
    private float playbackRate;
    private boolean fullscreen;
    private boolean playing;
    private String videoId;

    @Override
    public void onVideoId(YouTubePlayer youTubePlayer, String videoId) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        Intrinsics.checkNotNullParameter(videoId, "videoId");
        this.videoId = videoId;
    }

    @Override
    public void onStateChange(YouTubePlayer youTubePlayer, PlayerState state) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        Intrinsics.checkNotNullParameter(state, "state");
        // Any other state, such as buffering or cued, leaves playing as it was.
        switch (state) {
            case ENDED:
                playing = false;
                break;
            case PAUSED:
                playing = false;
                break;
            case PLAYING:
                playing = true;
                break;
            default:
                break;
        }
    }

    @Override
    public void onCurrentSecond(YouTubePlayer youTubePlayer, float playbackRate) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        // The current second is stored in playbackRate, and resumePlayback later passes it as the
        // start second.
        this.playbackRate = playbackRate;
    }

    @Override
    public void onError(YouTubePlayer youTubePlayer, PlayerError error) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        Intrinsics.checkNotNullParameter(error, "error");
        if (error == PlayerError.HTML_5_PLAYER) {
            html5Error = error;
        }
    }

    public final void markFullscreen() {
        this.fullscreen = true;
    }

    public final void unmarkFullscreen() {
        this.fullscreen = false;
    }

    public final void resumePlayback(YouTubePlayer youTubePlayer) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        String id = videoId;
        // With no video id yet nothing is reloaded, though the error is still cleared below.
        if (id != null) {
            // Example: playing, with an HTML5 error, at second 42.5 and fullscreen set, gives
            // loadVideo(id, 42.5); with fullscreen unset, playVideo cues it instead.
            if (playing && html5Error == PlayerError.HTML_5_PLAYER) {
                PlayerUtilsKt.playVideo(youTubePlayer, fullscreen, id, playbackRate);
            } else if (!playing && html5Error == PlayerError.HTML_5_PLAYER) {
                youTubePlayer.cueVideo(id, playbackRate);
            }
        }
        // Cleared on every call, so a second resumePlayback without a new error reloads nothing.
        this.html5Error = null;
    }
}
