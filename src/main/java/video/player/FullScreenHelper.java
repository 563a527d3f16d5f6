/*
 * Switches a target view between filling its parent and its normal height, and tells registered
 * full-screen listeners about each change. A boolean flag holds the current mode, and the enter
 * and exit methods return early when the view is already in the requested mode, so listeners hear
 * only real transitions. toggleFullScreen reads that flag to pick the direction.
 */
package video.player;

import android.view.View;
import android.view.ViewGroup;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashSet;
import java.util.Set;

public final class FullScreenHelper {
    private final View targetView;
    /**
     * A LinkedHashSet calls listeners in the order they were added and ignores duplicates, so
     * addListener returns false for a listener already present.
     */
    private final Set<YouTubePlayerFullScreenListener> listeners = new LinkedHashSet();

    private boolean fullScreen;

    public FullScreenHelper(View targetView) {
        Intrinsics.checkNotNullParameter(targetView, "targetView");
        this.targetView = targetView;
    }

    public final boolean addListener(YouTubePlayerFullScreenListener fullScreenListener) {
        Intrinsics.checkNotNullParameter(fullScreenListener, "fullScreenListener");
        return this.listeners.add(fullScreenListener);
    }

    public final void enterFullScreen() {
        // A second enter while already full screen returns here without changing the layout or
        // notifying anyone again.
        if (this.fullScreen) {
            return;
        }

        // The flag is set before listeners run, so a listener that calls toggleFullScreen sees the
        // new mode and exits.
        this.fullScreen = true;
        ViewGroup.LayoutParams layoutParams = this.targetView.getLayoutParams();
        // The view fills its parent in both directions.
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The params are changed in place, but setting them back is what makes the view lay itself
        // out again.
        this.targetView.setLayoutParams(layoutParams);
        for (YouTubePlayerFullScreenListener listener : listeners) {
            listener.onYouTubePlayerEnterFullScreen();
        }
    }

    public final void exitFullScreen() {
        // Exiting when not full screen is a no-op, so listeners never get an exit without a
        // matching enter.
        if (!this.fullScreen) {
            return;
        }

        this.fullScreen = false;
        ViewGroup.LayoutParams layoutParams = this.targetView.getLayoutParams();
        // Only the height shrinks back, and the width still matches the parent.
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        this.targetView.setLayoutParams(layoutParams);
        for (YouTubePlayerFullScreenListener listener : listeners) {
            listener.onYouTubePlayerExitFullScreen();
        }
    }

    /**
     * Example: on a fresh helper the flag is false, so the first toggle enters and the second one
     * exits.
     */
    public final void toggleFullScreen() {
        if (fullScreen) {
            exitFullScreen();
        } else {
            enterFullScreen();
        }
    }
}
