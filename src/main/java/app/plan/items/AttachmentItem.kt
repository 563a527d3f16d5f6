/*
 * Binds one attachment row: the thumbnail is loaded through Glide scoped to the fragment, and the
 * row's layout takes the tap. Only attachment and onSelected are read while binding.
 */
package app.plan.items

import android.view.View
import androidx.fragment.app.Fragment
import app.databinding.TravelDocAttachmentItemBinding
import com.bumptech.glide.Glide
import com.mh.cyratro.android.R
import com.mh.cyratro.android.data.model.TravelDocumentAttach
import com.mh.cyratro.android.data.model.TravelDocumentDetailsBody
import com.mh.mobileapp.cyratro.data.model.TravelPlan
import items.BindingItem

/**
 * One attachment thumbnail of a travel document; a tap hands the attachment to onSelected.
 */
class AttachmentItem(
    private val plan: TravelPlan?,
    private val document: TravelDocumentDetailsBody?,
    private val fragment: Fragment,
    private val attachment: TravelDocumentAttach,
    private val onSelected: () -> Unit
) : BindingItem<TravelDocAttachmentItemBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.item_travel_doc_attachment
    }

    override fun bind(viewBinding: TravelDocAttachmentItemBinding, position: Int) {
        // The thumbnail when the server made one, else the file itself.
        Glide.with(fragment)
            .load(attachment.thumbnailURL ?: attachment.url)
            .into(viewBinding.attachmentIcon)
        // onSelected takes no arguments, so the caller must already know which attachment this row
        // stands for.
        viewBinding.attachmentLayout.setOnClickListener { onSelected() }
    }

    /**
     * Binds to a view already inflated from getLayoutId's layout rather than inflating a new one.
     */
    override fun createViewBinding(itemView: View): TravelDocAttachmentItemBinding {
        return TravelDocAttachmentItemBinding.bind(itemView)
    }
}
