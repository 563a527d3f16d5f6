/*
 * Binds a card where the user can attach up to maxCount photos or videos and see the chosen items
 * in a horizontal list. Tapping the count text opens the media picker for the remaining slots, or
 * an alert once the list is full. The same galleryList instance is handed to the GalleryAdapter
 * and to the viewer. Deletions from the adapter are forwarded by id to removeGalleryData, and
 * tapping an item opens it in the gallery viewer.
 */
package app.ui.upload

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import app.calendar.FontManager
import app.util.DialogHelper
import app.util.CyratroConstants as CyratroConfig
import app.databinding.UploadVideoPhotoItemBinding
import app.calendar.MediaPicker
import app.flagging.FlagViewModel
import app.ui.util.setOnSafeClickDefault
import com.mh.cyratro.android.R
import com.mh.mobileapp.cyratro.custom.LinearLayoutManagerAccurateOffset
import com.mh.mobileapp.cyratro.data.model.GalleryData
import com.xwray.groupie.viewbinding.BindableItem
import com.zhihu.matisse.MimeType
import gallery.ui.GalleryAdapter
import gallery.ui.GalleryViewerLauncher

class UploadMediaAdapter(
    private val context: Context,
    private val galleryViewModel: FlagViewModel,
    val galleryList: ArrayList<GalleryData>,
    val removeGalleryData: (itemId: String) -> Unit
) : BindableItem<UploadVideoPhotoItemBinding>() {

    val maxCount = 5
    /**
     * Lazy, so each item instance builds one GalleryAdapter and reuses it on every bind. Its
     * delete callback forwards the item id to removeGalleryData.
     */
    private val adapter by lazy {
        GalleryAdapter(
            galleryList, null, CyratroConfig.HelpChannel.LIVE_CHAT.value,
            {
                removeGalleryData(it)
            }
        )
    }

    override fun bind(viewBinding: UploadVideoPhotoItemBinding, position: Int) {
        viewBinding.mediaCountText.setOnSafeClickDefault {
            // For example, with 2 items attached both count arguments are 3; at 5 or more the
            // alert is shown instead.
            if (galleryList.size < maxCount) {
                // The root view's context is cast to AppCompatActivity, so the card must be shown
                // inside one.
                MediaPicker.INSTANCE.openMediaPicker(
                    viewBinding.root.context as AppCompatActivity,
                    MimeType.ofAll(), maxCount - galleryList.size, maxCount - galleryList.size
                )
            } else {
                DialogHelper.showConfirmDialog(
                    viewBinding.root.context,
                    FontManager.getLocalizedString(
                        viewBinding.root.context,
                        "cyratro_upload_count_alert"
                    ),
                    FontManager.getLocalizedString(
                        viewBinding.root.context,
                        "cyratro_upload_count_alert_desc"
                    ),
                    "label_ok",
                    null, null, null
                )
            }
        }

        // Only the "item_clicked" key with a GalleryData value is handled; every other key is
        // ignored.
        adapter.setActionListener { key, value ->
            when (key) {
                "item_clicked" -> {
                    (value as? GalleryData)?.let {
                        openMedia(it)
                    }
                }
            }
        }

        // Built from the constructor context rather than the view's.
        val layoutManager = LinearLayoutManagerAccurateOffset(context, LinearLayout.HORIZONTAL, false)
        viewBinding.mediaList.layoutManager = layoutManager
        viewBinding.mediaList.adapter = adapter
    }

    /**
     * Opens the viewer on the tapped item together with the whole galleryList, using the
     * FlagViewModel given to the constructor.
     */
    private fun openMedia(item: GalleryData) {
        GalleryViewerLauncher.instance.openViewer(
            context,
            item,
            galleryList,
            "page_main",
            galleryViewModel,
            null,
            true, false, arrayOf(), null
        ).show()
    }

    override fun getLayout(): Int {
        return R.layout.layout_upload_video_photo_item
    }

    override fun initializeViewBinding(view: View): UploadVideoPhotoItemBinding {
        return UploadVideoPhotoItemBinding.bind(view)
    }
}
