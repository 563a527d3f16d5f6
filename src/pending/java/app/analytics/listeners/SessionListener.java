package app.analytics.listeners;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

/**
 * Single callback that receives the YouTubePlayer given for a session.
 */
public interface SessionListener {
    void onSession(YouTubePlayer player);
}
