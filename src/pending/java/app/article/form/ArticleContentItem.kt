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
import app.util.FormatUtils
import a7.c0_2
import c6.p0_2
import c6.w0_2
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.mh.cyratro.android.R
import com.mh.cyratro.android.data.model.ArticleContent
import com.mh.cyratro.android.data.model.ArticleSection
import com.mh.cyratro.android.ui.article.view.ArticleVideoFullScreenActivity
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder
import kotlin.jvm.internal.Ref
import pi.f_2
import v7.r_2
import x7.k0_2
import java.util.concurrent.TimeUnit
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Binds one ArticleSection into a two-slot layout. Each slot can show text, a photo, an inline
 * video and a YouTube player.
 */
class ArticleContentItem(
    private val section: ArticleSection,
    private val baseUrl: String,
    private val onPhotoClick: ((url: String) -> Unit)?
) : BindableItem<ArticleDetailsContentItemBinding>() {

    /**
     * Set in the YouTube ready callbacks, so these stay null until a player has loaded.
     */
    var youTubePlayer1: f_2? = null
    var youTubePlayer2: f_2? = null

    /**
     * A non-null handler means a progress refresh loop is running for that slot.
     */
    var videoHandler1: Handler? = null;
    var videoHandler2: Handler? = null;

    @SuppressLint("UnsafeExperimentalUsageError", "UnsafeOptInUsageError")
    override fun bind(
        viewBinding: ArticleDetailsContentItemBinding,
        position: Int
    ) {
        // Kept so releasePlayers can reach the players after binding.
        binding = viewBinding
        val p = viewBinding.root.context.resources.getDimension(R.dimen.roundedCornersRegularMedium)
        viewBinding.imageContent1.shapeAppearanceModel = viewBinding.imageContent1.shapeAppearanceModel.toBuilder().setAllCorners(
            0, p
        ).build()
        viewBinding.imageContent2.shapeAppearanceModel = viewBinding.imageContent2.shapeAppearanceModel.toBuilder().setAllCorners(
            0, p
        ).build()
        viewBinding.textHeadline.text = section.headline
        // The layout always shows two content slots, so pad the section up to two entries
        if (section.content.isEmpty()) {
            section.content.add(ArticleContent())
            section.content.add(ArticleContent())
        } else if (section.content.size == 1) {
            section.content.add(ArticleContent())
        }
        val content1 = section.content[0]
        viewBinding.textContent1.text = content1.text
        if (content1.photo.length > 0) {
            Glide.with(viewBinding.imageContent1)
                .load(toAbsoluteUrl(content1.photo)).centerCrop().into(viewBinding.imageContent1)
            // The click uses the same absolute URL that Glide loaded.
            viewBinding.imageContent1.setOnClickListener(
                View.OnClickListener { view: View? ->
                    if (onPhotoClick != null) onPhotoClick.invoke(
                        toAbsoluteUrl(
                            content1.photo
                        )
                    )
                })
        }
        if (content1.video.length > 0) {
            setupVideo(
                viewBinding.root.context,
                toAbsoluteUrl(content1.video),
               viewBinding.layoutVideo1 )
            // A handler is created once per item, so rebinding does not start a second 500 ms loop
            // for the same slot.
            if (this.videoHandler1 == null) {
                this.videoHandler1 = Handler()
                // Refreshes the progress of the first video every 500 ms while the handler is set
                this.videoHandler1!!.postDelayed(object : Runnable {
                    override fun run() {
                        // The loop re-posts only while the field is non-null. Once z clears the
                        // handler, at most one more refresh runs and the loop stops.
                        if (this@ArticleContentItem.videoHandler1 != null) {
                            videoHandler1!!.postDelayed(this, 500)
                        }
                        refreshProgress(this@ArticleContentItem,viewBinding.root.context, viewBinding.layoutVideo1)

                    }
                }, 500)
            }
        }
        if (content1.youtube.length > 0) {
            // The root view's context must be an AppCompatActivity. The YouTube view is registered
            // as a lifecycle observer so it follows the activity's lifecycle.
            val appCompatActivity = viewBinding.root.context as AppCompatActivity
            appCompatActivity.lifecycle.addObserver(viewBinding.layoutYoutube1)
            viewBinding.layoutYoutube1.h(object : qi.b_2 {
                override fun a(youTubePlayer: f_2) {
                    this@ArticleContentItem.youTubePlayer1 = youTubePlayer
                    youTubePlayer.c(
                        extractVideoId(
                            content1.youtube
                        ) ?: "", 0f
                    )
                }
            })
            // Holds the last whole second reported by the player, so fullscreen can resume there.
            // For example, 12.8 s is stored as 12.
            val currentSeconds = Ref.IntRef()
            val youTubePlayerListener: qi.a_2 =
                object : qi.a_2() {
                    // Playback time arrives in seconds as a Float and is truncated to Int.
                    override fun d(youTubePlayer: f_2, second: Float) {
                        super.d(youTubePlayer, second)
                        currentSeconds.element = second.toInt()
                    }

                    override fun e(youTubePlayer: f_2) {
                        val playerUi = ui.g_2(viewBinding.layoutYoutube1, youTubePlayer)
                        val listener = object : qi.c_2 {
                            override fun a() {
                                launchYoutubeActivity(
                                    this@ArticleContentItem,
                                    viewBinding.root.context, extractVideoId(
                                        content1.youtube
                                    ) ?: "", currentSeconds.element
                                )
                            }

                            override fun b() {
                                launchYoutubeActivity(
                                    this@ArticleContentItem,
                                    viewBinding.root.context, extractVideoId(
                                        content1.youtube
                                    ) ?: "", currentSeconds.element
                                )
                            }
                        }
                        viewBinding.layoutYoutube1.f(
                            listener
                        )
                        viewBinding.layoutYoutube1.setCustomPlayerUi(playerUi.v())
                    }
                }
            val options = ri.a_2.a_3().d(0).c()
            viewBinding.layoutYoutube1.i(youTubePlayerListener, options)
        }
        // Slots and views with no content are set GONE so they take no space.
        setVisible(section.headline.length > 0, viewBinding.textHeadline)
        setVisible(content1.text.length > 0, viewBinding.textContent1)
        setVisible(content1.photo.length > 0, viewBinding.imageContent1)
        setVisible(content1.video.length > 0, viewBinding.layoutVideo1.root)
        setVisible(content1.youtube.length > 0, viewBinding.layoutYoutube1)
        if (section.content.size > 1) {
            val content2 = section.content[1]
            viewBinding.textContent2.text = content2.text
            if (content2.photo.length > 0) {
                Glide.with(viewBinding.imageContent2)
                    .load(toAbsoluteUrl(content2.photo)).centerCrop().into(
                    viewBinding.imageContent2
                )
                viewBinding.imageContent2.setOnClickListener(
                    View.OnClickListener { view: View? ->
                        if (onPhotoClick != null) onPhotoClick.invoke(
                            toAbsoluteUrl(
                                content2.photo
                            )
                        )
                    })
            }
            if (content2.video.length > 0) {
                setupVideo(viewBinding.root.context, toAbsoluteUrl(content2.video), viewBinding.layoutVideo2)
                // Same guard as the first slot, so a rebind never stacks a second refresh loop.
                if (this.videoHandler2 == null) {
                    this.videoHandler2 = Handler()
                    // Refreshes the progress of the second video every 500 ms while the handler is set
                    this.videoHandler2!!.postDelayed(object : Runnable {
                        override fun run() {
                            if (this@ArticleContentItem.videoHandler2 != null) {
                                videoHandler2!!.postDelayed(this, 500)
                            }
                            refreshProgress(this@ArticleContentItem,viewBinding.root.context, viewBinding.layoutVideo2)

                        }
                    }, 500)
                }
            }
            setVisible(content2.video.length > 0, viewBinding.layoutVideo2.root)
            setVisible(content2.text.length > 0, viewBinding.textContent2)
            setVisible(content2.photo.length > 0, viewBinding.imageContent2)
            setVisible(content2.youtube.length > 0, viewBinding.layoutYoutube2)
            if (content2.youtube.length > 0) {
                // Same requirement as the first slot: the context must be an AppCompatActivity.
                val appCompatActivity = viewBinding.root.context as AppCompatActivity
                appCompatActivity.lifecycle.addObserver(viewBinding.layoutYoutube2)
                viewBinding.layoutYoutube2.h(object : qi.b_2 {
                    override fun a(CustomPlayerUiContainer: f_2) {
                        youTubePlayer2 = CustomPlayerUiContainer
                        val playerUi = ui.g_2(viewBinding.layoutYoutube2, CustomPlayerUiContainer)
                        viewBinding.layoutYoutube2.setCustomPlayerUi(playerUi.v())

                        CustomPlayerUiContainer.c(
                            extractVideoId(
                                content2.youtube
                            ) ?: "", 0f
                        )
                    }
                })
                // binding is the same object as viewBinding, which was assigned at the start of bind.
                val appCompatActivity2 = binding.root.context as AppCompatActivity
                appCompatActivity2.lifecycle.addObserver(viewBinding.layoutYoutube1)
                val currentSeconds = Ref.IntRef()
                val youTubePlayerListener: qi.a_2 =
                    object : qi.a_2() {
                        override fun d(youTubePlayer: f_2, second: Float) {
                            super.d(youTubePlayer, second)
                            currentSeconds.element = second.toInt()
                        }

                        override fun e(youTubePlayer: f_2) {
                            val playerUi = ui.g_2(viewBinding.layoutYoutube2, youTubePlayer)
                            val listener = object : qi.c_2 {
                                override fun a() {
                                    launchYoutubeActivity(
                                        this@ArticleContentItem,
                                        viewBinding.root.getContext(), extractVideoId(
                                            content2.youtube
                                        ) ?: "", currentSeconds.element
                                    )
                                }

                                override fun b() {
                                    launchYoutubeActivity(
                                        this@ArticleContentItem,
                                        viewBinding.root.context, extractVideoId(
                                            content2.youtube
                                        ) ?: "", currentSeconds.element
                                    )
                                }
                            }
                            viewBinding.layoutYoutube2.f(
                                listener
                            )
                            viewBinding.layoutYoutube2.setCustomPlayerUi(playerUi.v())
                        }
                    }
                val options2 = ri.a_2.a_3().d(0).c()
                viewBinding.layoutYoutube2.i(youTubePlayerListener, options2)
            }
        } else {
            setVisible(false, viewBinding.textContent2)
            setVisible(false, viewBinding.imageContent2)
            setVisible(false, viewBinding.layoutVideo2.root)
            setVisible(false, viewBinding.layoutYoutube2)
        }
    }



    /**
     * Creates a new player for the slot and prepares the source without starting playback.
     */
    fun setupVideo(ctx: Context, url: String, videoLayout: VideoPlayerBinding2) {
        val player = w0_2.b_2(ctx).a()
        videoLayout.playerView.player = player
        val dataSourceFactory = r_2(
            ctx,
            k0_2.a0(ctx, ctx.resources.getString(R.string.app_name))
        )
        // URLs that pass the "mp4" check get a progressive source. Every other URL is treated as
        // an HLS stream.
        val mediaSource = if (ol.g_2.H(url, "mp4", false, 2, null)) {
            c0_2.a_2(dataSourceFactory)
                .a(Uri.parse(url))
        } else {
            HlsMediaSource.Factory(dataSourceFactory)
                .createMediaSource(Uri.parse(url))
        }
        player.A0(mediaSource)
        player.w(false)
        videoLayout.bottomLayout.visibility = View.VISIBLE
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
        setOnSafeClickDefault(
            videoLayout.imageFullscreen
        ) {
            // The inline player is paused before the fullscreen activity opens, and its position
            // is handed over so playback continues from there.
            player.w(false)
            val currentPos: Long = player.currentPosition
            val intent = ArticleVideoFullScreenActivity.newIntent(ctx, url, currentPos)
            ctx.startActivity(intent)
            (ctx as AppCompatActivity).overridePendingTransition(R.anim.activity_bottom_up, R.anim.activity_stay)
        }
        player.N(object : p0_2.a_2 {
            override fun C(playWhenReady: Boolean, playbackState: Int) {
                super.C(playWhenReady, playbackState)
                // On state 4 the player rewinds to 0 and pauses, so the next play starts from the
                // beginning.
                if (playbackState == 4) {
                    player.X(0)
                    player.w(false)
                }
            }

            // While playing, the bottom layout turns INVISIBLE and keeps its space, and the
            // controls appear. When stopped, the controls are GONE and the play icon returns.
            override fun R(isPlaying: Boolean) {
                super.R(isPlaying)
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


        videoLayout.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The 500 ms refresh also sets the seek bar progress, which calls back here.
                // Seeking only while paused keeps those refreshes from seeking the player to the
                // position it just reported.
                if (!player.isPlaying()) {
                    player.X(progress.toLong())
                }
            }

            // Pausing on touch means every user drag is applied, since progress changes are only
            // honoured while not playing.
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                player.w(false)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }


    /**
     * Toggles between play and pause based on the current playing state, the same as
     * onPlayerAreaClick.
     */
    private fun onPauseButtonClick(simpleExoPlayer: w0_2, v: View) {
        simpleExoPlayer.w(!simpleExoPlayer.isPlaying())
    }

    private fun onPlayerAreaClick(simpleExoPlayer: w0_2, v: View) {
        simpleExoPlayer.w(!simpleExoPlayer.isPlaying())
    }

    /**
     * 3,725,000 ms gives 1 hour, 2 minutes and 5 seconds. The hours part is left out when it is
     * zero.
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
        sb.append(FormatUtils.formatTwoDigits(minutes))
        sb.append(":")
        sb.append(FormatUtils.formatTwoDigits(seconds))
        return sb.toString()
    }

    /**
     * Input that passes the "http" check through H is kept as is. Any other input gets baseUrl
     * prepended with no separator, so "img/a.jpg" becomes baseUrl + "img/a.jpg".
     */
    fun toAbsoluteUrl(url: String): String {
        return if (ol.g_2.H(
                url,
                "http",
                false,
                2,
                null
            )
        ) url else baseUrl + url
    }

    lateinit var binding: ArticleDetailsContentItemBinding
    private fun setVisible(visible: Boolean, v: View) {
        v.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * On a match, returns group 5, the ID segment after the host and optional path prefix. Any
     * other input is returned unchanged, so a bare video ID passes straight through.
     */
    private fun extractVideoId(input: String): String? {
        val youtubeUrlRegExp =
            "^((?:https?:)?//)?((?:www|m)\\.)?((?:youtube\\.com|youtu.be|youtube-nocookie.com))(/(?:[\\w\\-]+\\?v=|feature=|watch\\?|e/|embed/|v/)?)([\\w\\-]+)(\\S+)?$"
        // The pattern is case-insensitive and is compiled again on every call.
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
     * The safe call is needed because youTubePlayer1 is null until its ready callback has run.
     */
    override fun onViewDetachedFromWindow(viewHolder: GroupieViewHolder<ArticleDetailsContentItemBinding>) {
        super.onViewDetachedFromWindow(viewHolder)
        youTubePlayer1?.pause();
    }

    /**
     * binding is assigned only in bind, so nothing happens if the item was never bound. Each player
     * is paused and stopped before a() is called.
     */
    fun releasePlayers() {
        if (::binding.isInitialized) {
            if (binding.layoutVideo1.playerView.player != null) {
                binding.layoutVideo1.playerView.player?.w(false)
                binding.layoutVideo1.playerView.player?.stop()
                binding.layoutVideo1.playerView.player?.a()
            }
            if (binding.layoutVideo2.playerView.player != null) {
                binding.layoutVideo2.playerView.player?.w(false)
                binding.layoutVideo2.playerView.player?.stop()
                binding.layoutVideo2.playerView.player?.a()
            }
        }
    }

    /**
     * Releases both YouTube views and stops both refresh loops. Nulling the handlers also lets a
     * later bind start a new loop.
     */
    override fun unbind(viewHolder: GroupieViewHolder<ArticleDetailsContentItemBinding>) {
        super.unbind(viewHolder)
        viewHolder.binding.layoutYoutube1.release()
        viewHolder.binding.layoutYoutube2.release()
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
        private fun launchYoutubeActivity(
            articleContentItem: ArticleContentItem,
            context: Context,
            id: String,
            currentSecond: Int
        ) {
           articleContentItem. startFullscreenYoutube(context, id, currentSecond)
        }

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
        // The start time is passed in milliseconds, so 12 s becomes 12000. The context must be an
        // Activity for the cast.
        context.startActivity(
            fa.b_2.b(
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
     * Seek bar max and progress are in milliseconds, the same unit the seek listener passes to X.
     * The Long values are truncated to Int.
     */
    private fun updateProgressLabels(context: Context, videoLayout: VideoPlayerBinding2) {
        val exoPlayer = videoLayout.playerView.player
        if (exoPlayer != null) {
            videoLayout.titleText.text = formatTime(exoPlayer.duration)
            videoLayout.durationText.text = formatTime(exoPlayer.currentPosition)
            videoLayout.seekBar.max = exoPlayer.duration.toInt()
            videoLayout.seekBar.progress = exoPlayer.currentPosition.toInt()
        }
    }
}
