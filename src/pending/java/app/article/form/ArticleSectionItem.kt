package app.article.form

import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import a7.c0_2
import app.databinding.ArticleSubmissionBinding
import app.ui.util.setOnSafeClickDefault
import app.util.AppSession
import app.util.CyratroConfig2.MediaType
import app.util.UiHelper
import c6.p0_2
import c6.w0_2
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
import v7.r_2
import x7.k0_2

/**
 * Renders one article section as two content slots: content[0] and content[1], each with text,
 * youtube, one photo and one video. The content list of the section it is given is edited in
 * place.
 */
class ArticleSectionItem(
    val position: Int,
    private val section: ArticleSection,
    private val baseUrl: String,
    private val onChanged: (() -> Unit)?,
    val photoCallback: ((Int, Int, Int) -> Unit)?,
    val loadingListener: LoadingListener?
) :
    BindableItem<ArticleSubmissionBinding>(), TextWatcher {
    private val expandPosition = 9

    lateinit var binding: ArticleSubmissionBinding

    interface LoadingListener {
        fun onLoadingChanged(isLoading: Boolean)
    }

    override fun getLayout(): Int {
        return R.layout.layout_article_submission_form_section_expand_item
    }

    override fun initializeViewBinding(view: View): ArticleSubmissionBinding {
        return ArticleSubmissionBinding.bind(view)
    }

    override fun bind(viewBinding: ArticleSubmissionBinding, index: Int) {
        binding = viewBinding
        // The divider is shown only for the item at position 9.
        if (position == expandPosition) {
            viewBinding.divider.visibility = View.VISIBLE
        } else {
            viewBinding.divider.visibility = View.GONE
        }
        viewBinding.titleEdit.setText(section.headline)
        // Casting the context throws ClassCastException unless the item is hosted by
        // ArticleSubmissionFormActivity.
        UiHelper.hideKeyboard((viewBinding.root.context as ArticleSubmissionFormActivity).binding.root, viewBinding.root.context)

        // afterTextChanged reads content[0] and content[1], so the list is padded to two entries
        // before any listener is attached. An empty list gets two entries, a list of one gets one
        // more, and two or more are left as they are.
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

        // These are attached only after the setText calls above, so filling the fields from
        // section does not call afterTextChanged through these registrations.
        viewBinding.titleEdit.addTextChangedListener(this)
        viewBinding.bodyEdit.addTextChangedListener(this)
        viewBinding.emailEdit.addTextChangedListener(this)
        viewBinding.phoneEdit.addTextChangedListener(this)
        viewBinding.tagEdit.addTextChangedListener(this)


        //bind photo one
        val hasPhoto1 = content1.photo.isNotEmpty()

        val addIcon1 = viewBinding.imageFirstAddPhoto
        val addText1 = viewBinding.textFirstAddPhoto
        val removeButton1 = viewBinding.imageFirstPhoto
        val removeIcon1 = viewBinding.imageRemoveFirstPhoto
        // Only values starting with "http" (case-sensitive) are used as they are. Any other value
        // gets the AppSession.getSelectedDate() string put in front.
        val photo1 = if (content1.photo.startsWith("http", false)) content1.photo else {
            AppSession.getSelectedDate() + content1.photo
        }

        val topLayout = viewBinding.layoutFirstPhoto
        bindMediaSlot(
            hasPhoto1,
            addIcon1,
            addText1,
            removeButton1,
            removeIcon1,
            photo1,
            topLayout,
            clickAction1,
            viewBinding.placeholderView,
            clickAction2
        )

        //bind photo 2
        val hasPhoto2 = content2.photo.isNotEmpty()

        val addIcon2 = viewBinding.imageSecondAddPhoto
        val addText2 = viewBinding.textSecondAddPhoto
        val removeButton2 = viewBinding.imageSecondPhoto
        val removeIcon2 = viewBinding.imageRemoveSecondPhoto
        val photo2 = if (content2.photo.startsWith("http", false)) content2.photo else {
            AppSession.getSelectedDate() + content2.photo
        }

        val bottomLayout = viewBinding.layoutSecondPhoto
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

        val addVideoIcon1 = viewBinding.imageFirstAddVideo
        val addVideoText1 = viewBinding.textFirstAddVideo
        val removeVideoButton1 = viewBinding.videoFirst
        val removeVideoIcon1 = viewBinding.imageRemoveFirstVideo
        val video1 = if (content1.video.startsWith("http", false)) content1.video else {
            AppSession.getSelectedDate() + content1.video
        }

        val middleLayout = viewBinding.layoutFirstVideo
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

        val addVideoIcon2 = viewBinding.imageSecondAddVideo
        val addVideoText2 = viewBinding.textSecondAddVideo
        val removeVideoButton2 = viewBinding.videoSecond
        val removeVideoIcon2 = viewBinding.imageRemoveSecondVideo
        val video2 = if (content2.video.startsWith("http", false)) content2.video else {
            AppSession.getSelectedDate() + content2.video
        }
        val bottomLayout2 = viewBinding.layoutSecondVideo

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

    class PlayerStateListener(private val player: w0_2, private val item: ArticleSectionItem) :
        p0_2.a_2 {
        override fun R(isLoading: Boolean) {
            super.R(isLoading)
        }

        override fun C(playWhenReady: Boolean, playbackState: Int) {
            super.C(playWhenReady, playbackState)
            // 2 is buffering, 3 is ready
            if (playbackState == 2) {
                item.loadingListener?.onLoadingChanged(true)
            } else if (playbackState == 3) {
                player.X(0)
                player.w(false)
                item.loadingListener?.onLoadingChanged(false)
            } else {
                item.loadingListener?.onLoadingChanged(false)

            }
        }
    }

    /**
     * loadView must be a View, because both branches cast it. Only an ImageView or a PlayerView
     * gets content loaded; any other View is only shown or hidden. An empty slot gets the add
     * click on layout, and a filled slot gets the remove click on imageRemoveFile.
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
                loadingListener?.onLoadingChanged(true)
                // Loading is reported true here and false on either outcome. Both callbacks return
                // false, so Glide still puts the result or the error into loadView.
                Glide.with(loadView).load(url).centerCrop()
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            loadingListener?.onLoadingChanged(false)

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

                // Each bind of a filled video slot builds a new player for the view.
                val player = w0_2.b_2(binding.root.context).a()
                loadView.useController = false
                loadView.player = player

                val dataSource = r_2(
                    binding.root.context, k0_2.a0(
                        binding.root.context,
                        binding.root.context.resources.getString(R.string.app_name)
                    )
                )
                // Only a URL beginning with "mp4" (case-sensitive) goes through c0_2. Everything
                // else, including http URLs, is built as an HLS source.
                val videoSource = if (url.startsWith("mp4", false)) {
                    c0_2.a_2(dataSource).a(Uri.parse(url))
                } else {
                    HlsMediaSource.Factory(dataSource).createMediaSource(Uri.parse(url))
                }

                player.A0(videoSource)
                player.w(true)

                player.N(PlayerStateListener(player, this))
            }
            imageRemoveFile.setOnSafeClickDefault {
                removeUnit()
            }
        } else {
            placeholder?.visibility = View.VISIBLE
            imageAddPhoto.visibility = View.VISIBLE
            textAddPhoto.visibility = View.VISIBLE
            (loadView as View).visibility = View.GONE
            imageRemoveFile.visibility = View.GONE
            layout.setOnSafeClickDefault {
                onClickUnit()
            }
        }
    }

    /**
     * Odd-numbered actions open the picker for slot 0 or 1. Even-numbered ones are passed as
     * removeUnit and report the media type, this item's position and the slot index.
     */
    private val clickAction1: () -> Unit = { openMediaPicker(MediaType.SECTION_IMAGE.value, 0) }
    private val clickAction2: () -> Unit = {
        photoCallback?.invoke(MediaType.SECTION_IMAGE.value, position, 0)
    }
    private val clickAction3: () -> Unit = { openMediaPicker(MediaType.SECTION_IMAGE.value, 1) }
    private val clickAction4: () -> Unit = {
        photoCallback?.invoke(MediaType.SECTION_IMAGE.value, position, 1)
    }

    private val clickAction5: () -> Unit = { openMediaPicker(MediaType.SECTION_VIDEO.value, 0) }
    private val clickAction6: () -> Unit = {
        photoCallback?.invoke(MediaType.SECTION_VIDEO.value, position, 0)
    }
    private val clickAction7: () -> Unit = { openMediaPicker(MediaType.SECTION_VIDEO.value, 1) }
    private val clickAction8: () -> Unit = {
        photoCallback?.invoke(MediaType.SECTION_VIDEO.value, position, 1)
    }

    fun openMediaPicker(sectionType: Int, index: Int) {
        // Nothing happens if the item is hosted anywhere other than ArticleSubmissionFormActivity.
        if (binding.root.context is ArticleSubmissionFormActivity) {
            (binding.root.context as ArticleSubmissionFormActivity).pickMedia(
                sectionType,
                position,
                index
            )
        }
    }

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

        onChanged?.invoke()
    }
}
