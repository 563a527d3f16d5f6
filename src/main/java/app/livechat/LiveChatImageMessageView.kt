/*
 * Builds one live-chat bubble for an image attachment. On construction it inflates its layout into
 * itself and fills in the formatted timestamp. It picks alignment and background by comparing the
 * sender with the signed-in passenger, then loads the image with Glide. Tapping the image passes
 * the built URL to the caller's showImageUnit.
 */
package app.livechat

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.ImageRelativeLayoutBinding
import app.ui.util.setOnSafeClickDefault
import app.util.AppPreferences
import app.util.DateHelper
import app.calendar.ConfigLoader
import com.bumptech.glide.Glide
import com.mh.cyratro.android.R
import com.mh.cyratro.android.data.model.magento.livechat.MagentoLiveChatMessage
import java.util.Locale

class LiveChatImageMessageView(
    context: Context,
    message: MagentoLiveChatMessage,
    attachment: String,
    val showImageUnit: (imgUrl: String) -> Unit
) : LinearLayout(context) {

    var message: MagentoLiveChatMessage? = message

    var attachment: String? = attachment

    private lateinit var binding: ImageRelativeLayoutBinding

    init {
        // Runs once at construction; calling bindViews again would attach a second copy of the
        // layout, since the inflate below attaches to this view.
        bindViews()
    }

    fun bindViews() {
        val inflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_custom_live_chat_message_image_item,
            this,
            true
        )

        // The timestamp text stays unset when created_at is null or empty.
        if (message?.created_at?.isNotEmpty() == true) {
            binding.textView.text = DateHelper.convertSingaporeDate(
                message?.created_at.toString(),
                DateHelper.isoDateTimeSpaceFormat,
                DateHelper.dashDateTimeFormat
            )
        }

        // Both emails are lowercased before comparing. If the sender email and the profile email
        // are both null, the nullable equals counts them as equal and the bubble is end-aligned.
        val passenger = AppPreferences.getProfile(binding.root.context)

        // Messages sent by the signed-in passenger are aligned to the end
        if (message?.sender_email?.lowercase(Locale.getDefault())
                .equals(passenger?.email?.lowercase(Locale.getDefault()))
        ) {
            binding.linearLayout.gravity = Gravity.END
            binding.relativeLayout.background =
                ContextCompat.getDrawable(binding.root.context, R.drawable.custom_orange_round_border_16)
        } else {
            binding.linearLayout.gravity = Gravity.START
            // Only this branch sets the inner layout's gravity.
            binding.relativeLayout.gravity = Gravity.START
            binding.relativeLayout.background =
                ContextCompat.getDrawable(binding.root.context, R.drawable.custom_gray_77_round_border)
        }

        var urlMagentoHost = ConfigLoader.getConfig(context, "URL_MAGENTO_HOST")
        // With host H and attachment a.jpg this gives H/media/ves_vendorsmessage/a.jpg, the same
        // string later handed to showImageUnit.
        val imgUrl = "$urlMagentoHost/media/ves_vendorsmessage/$attachment"

        Glide.with(binding.imageView).load(imgUrl)
            .placeholder(R.drawable.img_article_placeholder).into(binding.imageView)

        binding.imageView.setOnSafeClickDefault {
            showImageUnit.invoke(imgUrl)
        }
    }

}
