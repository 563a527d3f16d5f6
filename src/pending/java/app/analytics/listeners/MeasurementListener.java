package app.analytics.listeners;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackQuality;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

/**
 * One callback per measurement kind. Each receives the YouTubePlayer player. Duration, score and float
 * properties arrive as plain floats.
 */
public interface MeasurementListener {
    void onBooleanProperty(YouTubePlayer player, PlaybackRate value);

    void onDateProperty(YouTubePlayer player, PlayerState value);

    void onDuration(YouTubePlayer player, float f10);

    void onEnd(YouTubePlayer player);

    void onFloatProperty(YouTubePlayer player, float f10);

    void onListProperty(YouTubePlayer player, PlayerError value);

    void onObjectProperty(YouTubePlayer player, PlaybackQuality value);

    void onScore(YouTubePlayer player, float f10);

    void onStart(YouTubePlayer player);

    void onStringProperty(YouTubePlayer player, String str);
}
