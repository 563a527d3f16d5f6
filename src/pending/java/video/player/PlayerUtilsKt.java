package video.player;

import kotlin.jvm.internal.Intrinsics;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

public final class PlayerUtilsKt {
    /**
     * In full screen the video is loaded; otherwise it is only cued. The check message names the
     * player as "<this>".
     */
    public static final void playVideo(YouTubePlayer youTubePlayer, boolean fullscreen, String videoId, float startSeconds) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "<this>");
        Intrinsics.checkNotNullParameter(videoId, "videoId");
        if (fullscreen) {
            youTubePlayer.loadVideo(videoId, startSeconds);
        } else {
            youTubePlayer.cueVideo(videoId, startSeconds);
        }
    }
}
