/*
 * Renders one article section as a Groupie list row and keeps its ArticleSection model in step
 * with the row's edit fields. bind pads the section to two ArticleContent entries and fills five
 * text fields from the headline and those entries. It then attaches this item as TextWatcher and
 * sets up four media slots (two photos, two videos) through bindMediaSlot. afterTextChanged writes
 * every field back and calls onChanged. Empty slots open the host activity's media picker; filled
 * ones show a Glide image or an ExoPlayer preview, report progress to loadingListener, and send
 * removals to photoCallback. unbind must detach the watchers before the view is reused.
 */
package app.article.form

import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import app.databinding.ArticleSubmissionBinding
import app.ui.util.setOnSafeClickDefault
import app.util.CyratroConstants.ArticleSectionType
import app.util.UiHelper
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.mh.cyratro.android.R
import com.mh.cyratro.android.data.model.ArticleContent
import com.mh.cyratro.android.data.model.ArticleSection
import com.mh.cyratro.android.ui.article.view.ArticleSubmissionFormActivity
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

/**
 * position is the row index sent to the picker and to photoCallback, and baseUrl is put in front
 * of media paths that do not start with "http". onChanged fires after each text edit has been
 * copied into section.
 */
class ArticleSectionItem(
    val position: Int,
    private val section: ArticleSection,
    var baseUrl: String,
    private val onChanged: (() -> Unit)?,
    val photoCallback: ((Int, Int, Int) -> Unit)?,
    val loadingListener: LoadingListener?
) :
    BindableItem<ArticleSubmissionBinding>(), TextWatcher {
    /**
     * Only the row whose position equals this value shows the divider; every other row hides it.
     */
    private val expandPosition = 9

    /**
     * Set on each bind and read by openMediaPicker, afterTextChanged and the player setup; reading
     * it before the first bind throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ArticleSubmissionBinding

    /**
     * Receives true when an image or video starts loading, and false when the image finishes or
     * fails or when the player leaves buffering.
     */
    interface LoadingListener {
        fun onLoadingChanged(isLoading: Boolean)
    }

    override fun getLayout(): Int {
        return R.layout.layout_article_submission_form_section_expand_item
    }

    override fun initializeViewBinding(view: View): ArticleSubmissionBinding {
        return ArticleSubmissionBinding.bind(view)
    }

    /**
     * Detaches this item from all five fields, so a recycled view no longer writes its edits into
     * this section's model.
     */
    override fun unbind(viewHolder: GroupieViewHolder<ArticleSubmissionBinding>) {
        viewHolder.binding.titleEdit.removeTextChangedListener(this)
        viewHolder.binding.bodyEdit.removeTextChangedListener(this)
        viewHolder.binding.emailEdit.removeTextChangedListener(this)
        viewHolder.binding.phoneEdit.removeTextChangedListener(this)
        viewHolder.binding.tagEdit.removeTextChangedListener(this)
        super.unbind(viewHolder)
    }

    override fun bind(viewBinding: ArticleSubmissionBinding, index: Int) {
        // Cached so the text watcher callbacks and click actions reach the views of the current
        // bind.
        binding = viewBinding
        if (position == expandPosition) {
            viewBinding.divider.visibility = View.VISIBLE
        } else {
            viewBinding.divider.visibility = View.GONE
        }
        // The fields are filled before the watchers are attached below, so filling them does not
        // trigger afterTextChanged or onChanged.
        viewBinding.titleEdit.setText(section.headline)
        // The root context is cast to ArticleSubmissionFormActivity to reach that activity's root
        // view for hiding the keyboard.
        UiHelper.hideKeyboard((viewBinding.root.context as ArticleSubmissionFormActivity).binding.root, viewBinding.root.context)

        // Pads content so indices 0 and 1, used here and in afterTextChanged, exist. An empty list
        // gets two new entries, a list of one gets one more, and two or more are left alone. This
        // changes the section model itself, not a copy.
        if (section.content.isEmpty()) {
            section.content.add(ArticleContent())
            section.content.add(ArticleContent())
        } else if (section.content.size == 1) {
            section.content.add(ArticleContent())
        }

        val content1 = section.content[0]

        viewBinding.bodyEdit.setText(content1.text)
        viewBinding.emailEdit.setText(content1.youtube)

        val content2 = section.content[1]

        viewBinding.phoneEdit.setText(content2.text)
        viewBinding.tagEdit.setText(content2.youtube)

        // Each bind adds the watcher once per field, and the removals in unbind balance it.
        viewBinding.titleEdit.addTextChangedListener(this)
        viewBinding.bodyEdit.addTextChangedListener(this)
        viewBinding.emailEdit.addTextChangedListener(this)
        viewBinding.phoneEdit.addTextChangedListener(this)
        viewBinding.tagEdit.addTextChangedListener(this)


        //bind photo one
        val hasPhoto1 = content1.photo.isNotEmpty()

        // For photo one, closeIcon and headingText form the add prompt, removeIcon is the view the
        // photo loads into, and moveUpIcon becomes the remove control.
        val addIcon1 = viewBinding.closeIcon
        val addText1 = viewBinding.headingText
        val removeButton1 = viewBinding.removeIcon
        val removeIcon1 = viewBinding.moveUpIcon
        // Only values starting with "http" (case-sensitive) are used as they are. Any other value
        // gets baseUrl put in front.
        val photo1 = if (content1.photo.startsWith("http", false)) content1.photo else {
            // Plain concatenation with no separator: with baseUrl B, the stored path p.jpg becomes
            // Bp.jpg.
            baseUrl + content1.photo
        }

        val topLayout = viewBinding.topSection
        // When empty, the top section opens the picker for image index 0. expandLayout is the
        // placeholder hidden once a photo exists, and the remove control reports image index 0 to
        // photoCallback.
        bindMediaSlot(
            hasPhoto1,
            addIcon1,
            addText1,
            removeButton1,
            removeIcon1,
            photo1,
            topLayout,
            clickAction1,
            viewBinding.expandLayout,
            clickAction2
        )

        //bind photo 2
        val hasPhoto2 = content2.photo.isNotEmpty()

        // Photo two uses editIcon and footText as its prompt, expandIcon as its image view and
        // attachIcon as its remove control. labelText is the placeholder, and content index 1 is
        // used.
        val addIcon2 = viewBinding.editIcon
        val addText2 = viewBinding.footText
        val removeButton2 = viewBinding.expandIcon
        val removeIcon2 = viewBinding.attachIcon
        val photo2 = if (content2.photo.startsWith("http", false)) content2.photo else {
            baseUrl + content2.photo
        }

        val bottomLayout = viewBinding.bottomSection
        bindMediaSlot(
            hasPhoto2,
            addIcon2,
            addText2,
            removeButton2,
            removeIcon2,
            photo2,
            bottomLayout,
            clickAction3,
            viewBinding.labelText,
            clickAction4
        )
        //bind video 1
        val hasVideo1 = content1.video.isNotEmpty()

        val addVideoIcon1 = viewBinding.addIcon
        val addVideoText1 = viewBinding.subheadingText
        // videoPlayer is passed as loadView, so bindMediaSlot takes its player branch when it is a
        // PlayerView. No placeholder is given for either video slot.
        val removeVideoButton1 = viewBinding.videoPlayer
        val removeVideoIcon1 = viewBinding.moveDownIcon
        val video1 = if (content1.video.startsWith("http", false)) content1.video else {
            baseUrl + content1.video
        }

        val middleLayout = viewBinding.middleSection
        // Video slots use SECTION_VIDEO with content indices 0 and 1, the same index scheme as the
        // photos.
        bindMediaSlot(
            hasVideo1,
            addVideoIcon1,
            addVideoText1,
            removeVideoButton1,
            removeVideoIcon1,
            video1,
            middleLayout,
            clickAction5,
            null,
            clickAction6
        )
        //bind video 2
        val hasVideo2 = content2.video.isNotEmpty()

        val addVideoIcon2 = viewBinding.shareIcon
        val addVideoText2 = viewBinding.captionText
        val removeVideoButton2 = viewBinding.previewPlayer
        val removeVideoIcon2 = viewBinding.deleteIcon
        val video2 = if (content2.video.startsWith("http", false)) content2.video else {
            baseUrl + content2.video
        }
        val bottomLayout2 = viewBinding.footerSection

        bindMediaSlot(
            hasVideo2,
            addVideoIcon2,
            addVideoText2,
            removeVideoButton2,
            removeVideoIcon2,
            video2,
            bottomLayout2,
            clickAction7,
            null,
            clickAction8
        )
    }

    /**
     * Maps ExoPlayer states onto loadingListener. Buffering reports true; ready seeks to zero,
     * turns playWhenReady off and reports false; any other state reports false. With playWhenReady
     * set true in bindMediaSlot, the preview ends up paused at the start once loaded.
     */
    class PlayerStateListener(private val player: SimpleExoPlayer, private val item: ArticleSectionItem) :
        Player.EventListener {
        override fun onIsPlayingChanged(isLoading: Boolean) {
            super.onIsPlayingChanged(isLoading)
        }

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            super.onPlayerStateChanged(playWhenReady, playbackState)
            if (playbackState == Player.STATE_BUFFERING) {
                item.loadingListener?.onLoadingChanged(true)
            } else if (playbackState == Player.STATE_READY) {
                player.seekTo(0)
                player.setPlayWhenReady(false)
                item.loadingListener?.onLoadingChanged(false)
            } else {
                item.loadingListener?.onLoadingChanged(false)

            }
        }
    }

    /**
     * Switches one slot between its filled and empty states. loadView is typed Any but is cast to
     * View in both branches, so it must be a View. Being an ImageView or a PlayerView decides how
     * url is loaded; any other View is only made visible.
     */
    fun bindMediaSlot(
        hasItem: Boolean,
        imageAddPhoto: View,
        textAddPhoto: View,
        loadView: Any,
        imageRemoveFile: View,
        url: String,
        layout: View,
        onClickUnit: () -> Unit,
        placeholder: View? = null,
        removeUnit: () -> Unit
    ) {
        if (hasItem) {
            imageAddPhoto.visibility = View.GONE
            textAddPhoto.visibility = View.GONE
            imageRemoveFile.visibility = View.VISIBLE

            (loadView as View).visibility = View.VISIBLE
            placeholder?.visibility = View.GONE

            if (loadView is ImageView) {
                // The true sent here is matched by a false in both Glide callbacks, so each image
                // load gives one start and one finish.
                loadingListener?.onLoadingChanged(true)
                Glide.with(loadView).load(url).centerCrop()
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            loadingListener?.onLoadingChanged(false)

                            // Returning false lets Glide go on with its own handling, such as
                            // setting the error drawable or the loaded image on the target.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            loadingListener?.onLoadingChanged(false)

                            return false
                        }

                    }).into(loadView)
            } else if (loadView is PlayerView) {
                loadingListener?.onLoadingChanged(true)

                // Releases a player left on this view by an earlier bind before building a new
                // one, so a rebind does not keep two players alive.
                loadView.player?.release()
                val player = SimpleExoPlayer.Builder(binding.root.context).build()
                loadView.useController = false
                loadView.player = player

                // Data source factory whose user agent is built from the app name string.
                val dataSource = DefaultDataSourceFactory(
                    binding.root.context, Util.getUserAgent(
                        binding.root.context,
                        binding.root.context.resources.getString(R.string.app_name)
                    )
                )
                // Only a URL ending with ".mp4" (ignoring case) goes through ProgressiveMediaSource. Everything
                // else is built as an HLS source.
                val videoSource = if (url.endsWith(".mp4", true)) {
                    ProgressiveMediaSource.Factory(dataSource).createMediaSource(Uri.parse(url))
                } else {
                    HlsMediaSource.Factory(dataSource).createMediaSource(Uri.parse(url))
                }

                // Set the source, prepare to start loading, then ask to play; the listener added
                // next drives loadingListener and pauses at ready.
                player.setMediaSource(videoSource)
                player.prepare()
                player.setPlayWhenReady(true)

                player.addListener(PlayerStateListener(player, this))
            }
            // In a filled slot the remove control runs removeUnit, which for every slot here calls
            // photoCallback.
            imageRemoveFile.setOnSafeClickDefault {
                removeUnit()
            }
        } else {
            placeholder?.visibility = View.VISIBLE
            imageAddPhoto.visibility = View.VISIBLE
            textAddPhoto.visibility = View.VISIBLE
            (loadView as View).visibility = View.GONE
            imageRemoveFile.visibility = View.GONE
            // In an empty slot the whole layout opens the picker.
            layout.setOnSafeClickDefault {
                onClickUnit()
            }
        }
    }

    /**
     * These actions are declared below bind but initialised at construction, so they are ready
     * when bind passes them. Picker actions pass the type and content index, and openMediaPicker
     * adds the row position.
     */
    private val clickAction1: () -> Unit = { openMediaPicker(ArticleSectionType.SECTION_IMAGE.value, 0) }
    /**
     * Remove actions send the type, row position and content index to photoCallback and do nothing
     * when it is null.
     */
    private val clickAction2: () -> Unit = {
        photoCallback?.invoke(ArticleSectionType.SECTION_IMAGE.value, position, 0)
    }
    private val clickAction3: () -> Unit = { openMediaPicker(ArticleSectionType.SECTION_IMAGE.value, 1) }
    private val clickAction4: () -> Unit = {
        photoCallback?.invoke(ArticleSectionType.SECTION_IMAGE.value, position, 1)
    }

    private val clickAction5: () -> Unit = { openMediaPicker(ArticleSectionType.SECTION_VIDEO.value, 0) }
    private val clickAction6: () -> Unit = {
        photoCallback?.invoke(ArticleSectionType.SECTION_VIDEO.value, position, 0)
    }
    private val clickAction7: () -> Unit = { openMediaPicker(ArticleSectionType.SECTION_VIDEO.value, 1) }
    private val clickAction8: () -> Unit = {
        photoCallback?.invoke(ArticleSectionType.SECTION_VIDEO.value, position, 1)
    }

    /**
     * Does nothing unless the bound context is ArticleSubmissionFormActivity; otherwise it
     * forwards the type, row position and content index to pickMedia.
     */
    fun openMediaPicker(sectionType: Int, index: Int) {
        if (binding.root.context is ArticleSubmissionFormActivity) {
            (binding.root.context as ArticleSubmissionFormActivity).pickMedia(
                sectionType,
                position,
                index
            )
        }
    }

    /**
     * Only afterTextChanged does work; these two callbacks exist because TextWatcher requires
     * them.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * All five fields are copied back on every edit to any of them. This mapping must mirror the
     * one in bind: emailEdit holds content[0].youtube, phoneEdit holds content[1].text and tagEdit
     * holds content[1].youtube.
     */
    override fun afterTextChanged(s: Editable?) {
        section.headline = binding.titleEdit.text.toString()
        section.content[0].text = binding.bodyEdit.text.toString()
        section.content[0].youtube = binding.emailEdit.text.toString()
        section.content[1].text = binding.phoneEdit.text.toString()
        section.content[1].youtube = binding.tagEdit.text.toString()

        // Runs after the model is updated, so the callback sees the new values.
        onChanged?.invoke()
    }
}
