// Stand-in for iielse ImageViewer: the video page's view, an ExoPlayer drawing into a TextureView.
package com.github.iielse.imageviewer.widgets.video

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer

/**
 * Plays the url given to prepare: player() builds the ExoPlayer on first use, drawing into this
 * view, and release, also run on detach, frees it.
 */
open class ExoVideoView2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    TextureView(context, attrs, defStyleAttr) {
    private var exoPlayer: SimpleExoPlayer? = null
    private var playUrl: String? = null

    fun prepare(url: String) {
        playUrl = url
    }

    /** The player for the prepared url, made on first use; null before prepare. */
    fun player(): SimpleExoPlayer? {
        val url = playUrl ?: return null
        return exoPlayer ?: SimpleExoPlayer.Builder(context).build().also {
            it.setVideoTextureView(this)
            it.setMediaItem(MediaItem.fromUri(url))
            it.prepare()
            exoPlayer = it
        }
    }

    fun resume() {
        player()?.playWhenReady = true
    }

    fun pause() {
        exoPlayer?.playWhenReady = false
    }

    fun reset() {
        exoPlayer?.seekTo(0)
        exoPlayer?.playWhenReady = false
    }

    fun release() {
        val p = exoPlayer ?: return
        p.playWhenReady = false
        p.setVideoTextureView(null)
        p.release()
        exoPlayer = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        release()
    }
}
