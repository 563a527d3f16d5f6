/*
 * Binds one article section into a two-slot Groupie list item. Each slot can show text, a photo
 * that reports its absolute URL when tapped, an ExoPlayer video with custom play, pause and seek
 * controls, and an embedded YouTube player. bind pads the section's content to two entries, fills
 * slot one and then slot two, and for each video slot starts a 500 ms Handler loop that reaches
 * updateProgressLabels through the companion. The YouTube player fields and the Handler fields are
 * shared between bind, onViewDetachedFromWindow and unbind: detaching pauses the YouTube players,
 * and unbind releases them and clears the loops so a later bind starts fresh ones.
 */
package app.article.form

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import app.calendar.ConfigLoader
import app.databinding.ArticleDetailsContentItemBinding
import app.databinding.VideoPlayerBinding2
import app.ui.util.ViewUtilsKt.setOnSafeClickDefault
import app.util.CyratroTextUtils
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.mh.cyratro.android.R
import com.mh.cyratro.android.data.model.ArticleContent
import com.mh.cyratro.android.data.model.ArticleSection
import com.mh.cyratro.android.ui.article.view.ArticleVideoFullScreenActivity
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder
import kotlin.jvm.internal.Ref
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import java.util.concurrent.TimeUnit
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * section supplies the headline and up to two content entries, and baseUrl is prepended by
 * toAbsoluteUrl to any path without "http". onPhotoClick may be null, in which case photo taps do
 * nothing.
 */
class ArticleContentItem(
    private val section: ArticleSection,
    private val baseUrl: String,
    private val onPhotoClick: ((url: String) -> Unit)?
) : BindableItem<ArticleDetailsContentItemBinding>() {

    /**
     * Assigned in the getYouTubePlayerWhenReady callbacks and null until then, which is why
     * onViewDetachedFromWindow pauses them through safe calls.
     */
    var youTubePlayer1: YouTubePlayer? = null
    var youTubePlayer2: YouTubePlayer? = null

    /**
     * A non-null handler marks that the progress loop for that video slot has been started. bind
     * starts a loop only while the field is null, and unbind resets it to null.
     */
    var videoHandler1: Handler? = null;
    var videoHandler2: Handler? = null;

    /**
     * Fills both slots in order. An empty string in headline, text, photo, video or youtube counts
     * as absent: that part is skipped and its view is hidden with setVisible.
     */
    @SuppressLint("UnsafeExperimentalUsageError", "UnsafeOptInUsageError")
    override fun bind(
        viewBinding: ArticleDetailsContentItemBinding,
        position: Int
    ) {
        // Kept so releasePlayers and the second YouTube block can reach the same views after bind
        // returns.
        binding = viewBinding
        // The dimension is read in pixels and applied as the radius of all four corners of both
        // images.
        val p = viewBinding.root.context.resources.getDimension(R.dimen.roundedCornersRegularMedium)
        viewBinding.articleImage.shapeAppearanceModel = viewBinding.articleImage.shapeAppearanceModel.toBuilder().setAllCorners(
            0, p
        ).build()
        viewBinding.authorImage.shapeAppearanceModel = viewBinding.authorImage.shapeAppearanceModel.toBuilder().setAllCorners(
            0, p
        ).build()
        viewBinding.dateText.text = section.headline
        // The layout always shows two content slots, so pad the section up to two entries
        if (section.content.isEmpty()) {
            // This adds to the section's own list, so the padding stays in place for any later
            // bind of the same section.
            section.content.add(ArticleContent())
            section.content.add(ArticleContent())
        } else if (section.content.size == 1) {
            section.content.add(ArticleContent())
        }
        val content1 = section.content[0]
        viewBinding.titleText.text = content1.text
        if (content1.photo.length > 0) {
            // Relative paths are resolved against baseUrl before loading, and the click listener
            // resolves the same path again when tapped.
            Glide.with(viewBinding.articleImage)
                .load(toAbsoluteUrl(content1.photo)).centerCrop().into(viewBinding.articleImage)
            viewBinding.articleImage.setOnClickListener(
                View.OnClickListener { view: View? ->
                    if (onPhotoClick != null) onPhotoClick.invoke(
                        toAbsoluteUrl(
                            content1.photo
                        )
                    )
                })
        }
        if (content1.video.length > 0) {
            // setupVideo replaces any player already attached to this slot's PlayerView.
            setupVideo(
                viewBinding.root.context,
                toAbsoluteUrl(content1.video),
               viewBinding.firstVideo )
            if (this.videoHandler1 == null) {
                // Handler() uses the looper of the thread calling bind, so every refreshProgress
                // call runs on that thread.
                this.videoHandler1 = Handler()
                // Refreshes the progress of the first video every 500 ms while the handler is set
                this.videoHandler1!!.postDelayed(object : Runnable {
                    override fun run() {
                        // The loop re-posts only while the field is non-null. Once unbind clears the
                        // handler, at most one more refresh runs and the loop stops.
                        if (this@ArticleContentItem.videoHandler1 != null) {
                            videoHandler1!!.postDelayed(this, 500)
                        }
                        // The next tick is scheduled before the refresh runs, so ticks stay about
                        // 500 ms apart.
                        refreshProgress(this@ArticleContentItem,viewBinding.root.context, viewBinding.firstVideo)

                    }
                }, 500)
            }
        }
        if (content1.youtube.length > 0) {
            // The cast requires the item to be shown inside an AppCompatActivity; any other
            // context throws ClassCastException. Registering the player view as an observer lets
            // it follow the activity's lifecycle.
            val appCompatActivity = viewBinding.root.context as AppCompatActivity
            appCompatActivity.lifecycle.addObserver(viewBinding.firstPlayer)
            viewBinding.firstPlayer.getYouTubePlayerWhenReady(object : com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback {
                override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
                    this@ArticleContentItem.youTubePlayer1 = youTubePlayer
                    // cueVideo loads the video at 0 seconds without starting it. When the input is
                    // not a matching YouTube URL, extractVideoId returns the input itself, and
                    // that is used as the ID.
                    youTubePlayer.cueVideo(
                        extractVideoId(
                            content1.youtube
                        ) ?: "", 0f
                    )
                }
            })
            // A mutable box that onCurrentSecond keeps updating and the full-screen callbacks
            // read. The float is truncated, so 12.8 seconds is stored as 12.
            val currentSeconds = Ref.IntRef()
            val youTubePlayerListener: com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener =
                object : com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener() {
                    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
                        super.onCurrentSecond(youTubePlayer, second)
                        currentSeconds.element = second.toInt()
                    }

                    override fun onReady(youTubePlayer: YouTubePlayer) {
                        // This controller supplies the visible controls, since the IFrame's own
                        // controls are turned off below. Its full-screen button triggers the
                        // listener.
                        val playerUi = com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController(viewBinding.firstPlayer, youTubePlayer)
                        val listener = object : com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener {
                            override fun onYouTubePlayerEnterFullScreen() {
                                // Entering and leaving full screen both open the standalone
                                // YouTube player at the last reported second.
                                launchYoutubeActivity(
                                    this@ArticleContentItem,
                                    viewBinding.root.context, extractVideoId(
                                        content1.youtube
                                    ) ?: "", currentSeconds.element
                                )
                            }

                            override fun onYouTubePlayerExitFullScreen() {
                                launchYoutubeActivity(
                                    this@ArticleContentItem,
                                    viewBinding.root.context, extractVideoId(
                                        content1.youtube
                                    ) ?: "", currentSeconds.element
                                )
                            }
                        }
                        viewBinding.firstPlayer.addFullScreenListener(
                            listener
                        )
                        viewBinding.firstPlayer.setCustomPlayerUi(playerUi.rootView)
                    }
                }
            // controls(0) hides the IFrame's built-in controls so only the custom UI set in
            // onReady is shown.
            val options = com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions.Builder().controls(0).build()
            viewBinding.firstPlayer.initialize(youTubePlayerListener, options)
        }
        setVisible(section.headline.length > 0, viewBinding.dateText)
        setVisible(content1.text.length > 0, viewBinding.titleText)
        setVisible(content1.photo.length > 0, viewBinding.articleImage)
        setVisible(content1.video.length > 0, viewBinding.firstVideo.root)
        setVisible(content1.youtube.length > 0, viewBinding.firstPlayer)
        // Slot two mirrors slot one, using descriptionText, authorImage, secondVideo and
        // secondPlayer with their own handler and player fields.
        if (section.content.size > 1) {
            val content2 = section.content[1]
            viewBinding.descriptionText.text = content2.text
            if (content2.photo.length > 0) {
                Glide.with(viewBinding.authorImage)
                    .load(toAbsoluteUrl(content2.photo)).centerCrop().into(
                    viewBinding.authorImage
                )
                viewBinding.authorImage.setOnClickListener(
                    View.OnClickListener { view: View? ->
                        if (onPhotoClick != null) onPhotoClick.invoke(
                            toAbsoluteUrl(
                                content2.photo
                            )
                        )
                    })
            }
            if (content2.video.length > 0) {
                // The second video gets its own player and its own progress loop, guarded by
                // videoHandler2 in the same way as the first.
                setupVideo(viewBinding.root.context, toAbsoluteUrl(content2.video), viewBinding.secondVideo)
                if (this.videoHandler2 == null) {
                    this.videoHandler2 = Handler()
                    // Refreshes the progress of the second video every 500 ms while the handler is set
                    this.videoHandler2!!.postDelayed(object : Runnable {
                        override fun run() {
                            if (this@ArticleContentItem.videoHandler2 != null) {
                                videoHandler2!!.postDelayed(this, 500)
                            }
                            refreshProgress(this@ArticleContentItem,viewBinding.root.context, viewBinding.secondVideo)

                        }
                    }, 500)
                }
            }
            setVisible(content2.video.length > 0, viewBinding.secondVideo.root)
            setVisible(content2.text.length > 0, viewBinding.descriptionText)
            setVisible(content2.photo.length > 0, viewBinding.authorImage)
            setVisible(content2.youtube.length > 0, viewBinding.secondPlayer)
            if (content2.youtube.length > 0) {
                val appCompatActivity = viewBinding.root.context as AppCompatActivity
                appCompatActivity.lifecycle.addObserver(viewBinding.secondPlayer)
                viewBinding.secondPlayer.getYouTubePlayerWhenReady(object : com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback {
                    // In this callback the second player gets its default UI and its cued video as
                    // soon as it is ready, and youTubePlayer2 is stored so detaching can pause it.
                    override fun onYouTubePlayer(CustomPlayerUiContainer: YouTubePlayer) {
                        youTubePlayer2 = CustomPlayerUiContainer
                        val playerUi = com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController(viewBinding.secondPlayer, CustomPlayerUiContainer)
                        viewBinding.secondPlayer.setCustomPlayerUi(playerUi.rootView)

                        CustomPlayerUiContainer.cueVideo(
                            extractVideoId(
                                content2.youtube
                            ) ?: "", 0f
                        )
                    }
                })
                // binding is the same object as viewBinding, which was assigned at the start of bind.
                val appCompatActivity2 = binding.root.context as AppCompatActivity
                appCompatActivity2.lifecycle.addObserver(viewBinding.firstPlayer)
                // A separate box from slot one's, so each player's full-screen launch uses its own
                // last second.
                val currentSeconds = Ref.IntRef()
                val youTubePlayerListener: com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener =
                    object : com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener() {
                        override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
                            super.onCurrentSecond(youTubePlayer, second)
                            currentSeconds.element = second.toInt()
                        }

                        override fun onReady(youTubePlayer: YouTubePlayer) {
                            val playerUi = com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController(viewBinding.secondPlayer, youTubePlayer)
                            val listener = object : com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener {
                                override fun onYouTubePlayerEnterFullScreen() {
                                    launchYoutubeActivity(
                                        this@ArticleContentItem,
                                        viewBinding.root.getContext(), extractVideoId(
                                            content2.youtube
                                        ) ?: "", currentSeconds.element
                                    )
                                }

                                override fun onYouTubePlayerExitFullScreen() {
                                    launchYoutubeActivity(
                                        this@ArticleContentItem,
                                        viewBinding.root.context, extractVideoId(
                                            content2.youtube
                                        ) ?: "", currentSeconds.element
                                    )
                                }
                            }
                            viewBinding.secondPlayer.addFullScreenListener(
                                listener
                            )
                            viewBinding.secondPlayer.setCustomPlayerUi(playerUi.rootView)
                        }
                    }
                // As for slot one, the IFrame controls are hidden and onReady installs the custom
                // UI and the full-screen listener.
                val options2 = com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions.Builder().controls(0).build()
                viewBinding.secondPlayer.initialize(youTubePlayerListener, options2)
            }
        } else {
            // Hides every slot-two view when only one content entry is present.
            setVisible(false, viewBinding.descriptionText)
            setVisible(false, viewBinding.authorImage)
            setVisible(false, viewBinding.secondVideo.root)
            setVisible(false, viewBinding.secondPlayer)
        }
    }



    /**
     * Builds a new SimpleExoPlayer for url, attaches it to the slot's PlayerView and wires the
     * slot's controls to it. The player is prepared but left paused, so nothing plays until the
     * user taps.
     */
    fun setupVideo(ctx: Context, url: String, videoLayout: VideoPlayerBinding2) {
        // Frees a player left on this view by an earlier bind before the new one replaces it.
        videoLayout.playerView.player?.release()
        val player = SimpleExoPlayer.Builder(ctx).build()
        videoLayout.playerView.player = player
        // The user agent for network requests is built from the app_name string.
        val dataSourceFactory = DefaultDataSourceFactory(
            ctx,
            Util.getUserAgent(ctx, ctx.resources.getString(R.string.app_name))
        )
        // The choice rests on a substring test: a url containing "mp4" anywhere, such as
        // ".../clip.mp4?t=1", is played as a progressive file, and every other url is treated as
        // an HLS stream.
        val mediaSource = if (url.contains("mp4")) {
            ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(Uri.parse(url))
        } else {
            HlsMediaSource.Factory(dataSourceFactory)
                .createMediaSource(Uri.parse(url))
        }
        player.setMediaSource(mediaSource)
        player.prepare()
        player.setPlayWhenReady(false)
        videoLayout.bottomLayout.visibility = View.VISIBLE
        // bottomLayout and playIcon both toggle playback: playWhenReady becomes the opposite of
        // isPlaying, so a tap while paused starts playback and a tap while playing pauses it.
        videoLayout.bottomLayout.setOnClickListener { v: View? ->
            onPauseButtonClick(
                player,
                v!!
            )
        }
        videoLayout.playIcon.setOnClickListener { v: View? ->
            onPlayerAreaClick(
                player,
                v!!
            )
        }
        // Tapping the thumbnail pauses this player and passes the url and the current position in
        // milliseconds to ArticleVideoFullScreenActivity. The transition slides the new screen up
        // while this one stays in place.
        setOnSafeClickDefault(
            videoLayout.thumbnail
        ) {
            player.setPlayWhenReady(false)
            val currentPos: Long = player.currentPosition
            val intent = ArticleVideoFullScreenActivity.companion.newIntent(ctx, url, currentPos)
            ctx.startActivity(intent)
            (ctx as AppCompatActivity).overridePendingTransition(R.anim.activity_bottom_up, R.anim.activity_stay)
        }
        player.addListener(object : Player.EventListener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                super.onPlayerStateChanged(playWhenReady, playbackState)
                // When playback ends the player rewinds to 0 and pauses, so the next play starts
                // from the beginning.
                if (playbackState == Player.STATE_ENDED) {
                    player.seekTo(0)
                    player.setPlayWhenReady(false)
                }
            }

            // The shown controls follow actual playback. While playing, bottomLayout is hidden and
            // controlsLayout is shown with a pause icon; otherwise controlsLayout is gone,
            // bottomLayout is visible and the icon shows play.
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                super.onIsPlayingChanged(isPlaying)
                if (isPlaying) {
                    videoLayout.bottomLayout.visibility = View.INVISIBLE
                    videoLayout.controlsLayout.visibility = View.VISIBLE
                    videoLayout.playIcon.setImageResource(R.drawable.ic_baseline_pause_24)
                } else {
                    videoLayout.controlsLayout.visibility = View.GONE
                    videoLayout.bottomLayout.visibility = View.VISIBLE
                    videoLayout.playIcon.setImageResource(R.drawable.ic_baseline_play_arrow_24)
                }
            }
        })


        // The seek bar works in milliseconds, because updateProgressLabels sets its max to the
        // duration and its progress to the position.
        videoLayout.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // fromUser is not checked, so progress set by updateProgressLabels also reaches
                // here. A seek happens only while the player is not playing.
                if (!player.isPlaying()) {
                    player.seekTo(progress.toLong())
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // Pausing when a drag starts lets the drag's progress changes pass the not-playing
                // check above and seek.
                player.setPlayWhenReady(false)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }


    /**
     * Toggles playback by setting playWhenReady to the negation of isPlaying.
     */
    private fun onPauseButtonClick(simpleExoPlayer: SimpleExoPlayer, v: View) {
        simpleExoPlayer.setPlayWhenReady(!simpleExoPlayer.isPlaying())
    }

    private fun onPlayerAreaClick(simpleExoPlayer: SimpleExoPlayer, v: View) {
        simpleExoPlayer.setPlayWhenReady(!simpleExoPlayer.isPlaying())
    }

    /**
     * Splits millis into hours, leftover minutes and leftover seconds. For 3,725,000 ms: hours 1,
     * minutes 62 − 60 = 2, seconds 3725 − 62·60 = 5, giving "1:" followed by the two-digit forms
     * of 2 and 5. With 65,000 ms the hour part is left out and only minutes 1 and seconds 5 are
     * formatted.
     */
    fun formatTime(millis: Long): String {
        val hours = TimeUnit.MILLISECONDS.toHours(millis)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis) - hours * 60
        val seconds =
            TimeUnit.MILLISECONDS.toSeconds(millis) - (hours * 60 + minutes) * 60
        val sb = StringBuilder()
        if (hours > 0) {
            sb.append(hours)
            sb.append(":")
        }
        sb.append(CyratroTextUtils.formatTwoDigits(minutes))
        sb.append(":")
        sb.append(CyratroTextUtils.formatTwoDigits(seconds))
        return sb.toString()
    }

    /**
     * Input that passes the "http" check (contains) is kept as is. Any other input gets baseUrl
     * prepended with no separator, so "img/a.jpg" becomes baseUrl + "img/a.jpg".
     */
    fun toAbsoluteUrl(url: String): String {
        return if (url.contains("http")) url else baseUrl + url
    }

    /**
     * Set only in bind. releasePlayers checks isInitialized before reading it.
     */
    lateinit var binding: ArticleDetailsContentItemBinding
    private fun setVisible(visible: Boolean, v: View) {
        // GONE rather than INVISIBLE, so hidden parts take no space in the layout.
        v.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Returns the ID segment of a YouTube URL, or the input unchanged when it does not match. The
     * check ignores case and must match the whole string.
     */
    private fun extractVideoId(input: String): String? {
        val youtubeUrlRegExp =
            "^((?:https?:)?//)?((?:www|m)\\.)?((?:youtube\\.com|youtu.be|youtube-nocookie.com))(/(?:[\\w\\-]+\\?v=|feature=|watch\\?|e/|embed/|v/)?)([\\w\\-]+)(\\S+)?$"
        val pattern: Pattern = Pattern.compile(youtubeUrlRegExp, Pattern.CASE_INSENSITIVE)
        val matcher: Matcher = pattern.matcher(input)
        return if (matcher.matches()) {
            matcher.group(5)
        } else input
    }

    override fun getLayout(): Int {
        return R.layout.layout_article_details_content_item
    }

    override fun initializeViewBinding(rootView: View): ArticleDetailsContentItemBinding {
        return ArticleDetailsContentItemBinding.bind(rootView)
    }

    /**
     * Only the YouTube players are paused here. The ExoPlayers and progress loops keep their state
     * until unbind or releasePlayers.
     */
    override fun onViewDetachedFromWindow(viewHolder: GroupieViewHolder<ArticleDetailsContentItemBinding>) {
        super.onViewDetachedFromWindow(viewHolder)
        youTubePlayer1?.pause();
        youTubePlayer2?.pause();
    }

    /**
     * binding is assigned only in bind, so nothing happens if the item was never bound. Each player
     * is paused and stopped before release() is called.
     */
    fun releasePlayers() {
        if (::binding.isInitialized) {
            if (binding.firstVideo.playerView.player != null) {
                binding.firstVideo.playerView.player?.setPlayWhenReady(false)
                binding.firstVideo.playerView.player?.stop()
                binding.firstVideo.playerView.player?.release()
            }
            if (binding.secondVideo.playerView.player != null) {
                binding.secondVideo.playerView.player?.setPlayWhenReady(false)
                binding.secondVideo.playerView.player?.stop()
                binding.secondVideo.playerView.player?.release()
            }
        }
    }

    /**
     * Releases both YouTube player views and removes every pending progress callback. Nulling the
     * handlers lets the next bind start new loops.
     */
    override fun unbind(viewHolder: GroupieViewHolder<ArticleDetailsContentItemBinding>) {
        super.unbind(viewHolder)
        viewHolder.binding.firstPlayer.release()
        viewHolder.binding.secondPlayer.release()
        if (videoHandler1 != null) {
            videoHandler1!!.removeCallbacksAndMessages(null)
        }
        videoHandler1 = null
        if (videoHandler2 != null) {
            videoHandler2!!.removeCallbacksAndMessages(null)
        }
        videoHandler2 = null
    }

    companion object {
        /**
         * Forwards to the private instance method, so the anonymous listeners in bind can reach it
         * with the item passed explicitly.
         */
        private fun launchYoutubeActivity(
            articleContentItem: ArticleContentItem,
            context: Context,
            id: String,
            currentSecond: Int
        ) {
           articleContentItem. startFullscreenYoutube(context, id, currentSecond)
        }

        /**
         * Called by each progress loop tick to update one slot's labels and seek bar.
         */
        private fun refreshProgress(
            articleContentItem: ArticleContentItem,
            context: Context,
            videoLayout: VideoPlayerBinding2
        ) {
            articleContentItem.updateProgressLabels(context, videoLayout)
        }
    }

    //-----------youtube------- start is full screen activity
    private fun startFullscreenYoutube(
        context: Context,
        id: String,
        currentSecond: Int
    ) {
        // The context must be an Activity. The video starts at currentSecond × 1000 ms (12 gives
        // 12,000), with autoplay on and lightbox mode off, using an API key read through
        // ConfigLoader.
        context.startActivity(
            com.google.android.youtube.player.YouTubeStandalonePlayer.createVideoIntent(
                context as Activity?,
                ConfigLoader.getConfig(
                    context,
                    "TOKEN_GOOGLE_API_KEY"
                ),
                id,
                currentSecond * 1000,
                true,
                false
            )
        )
    }

    /**
     * Does nothing until the slot has a player. Each tick copies duration and position into the
     * labels and the seek bar.
     */
    private fun updateProgressLabels(context: Context, videoLayout: VideoPlayerBinding2) {
        val exoPlayer = videoLayout.playerView.player
        if (exoPlayer != null) {
            // titleText receives the total duration and durationText the current position.
            videoLayout.titleText.text = formatTime(exoPlayer.duration)
            videoLayout.durationText.text = formatTime(exoPlayer.currentPosition)
            // Both values are in milliseconds and are narrowed to Int for the seek bar.
            videoLayout.seekBar.max = exoPlayer.duration.toInt()
            videoLayout.seekBar.progress = exoPlayer.currentPosition.toInt()
        }
    }
}
