/*
 * Binds one order item into a transport-type card with an image, a short HTML description and a
 * click that routes the item's URL through the shop deep-link navigator. The list supplies the
 * position to bindView and uses createBinding and getLayoutId to inflate and wrap the card's
 * layout.
 */
package app.checkout.view

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import app.databinding.TypeOfTransportBinding
import items.BindingItem
import app.ui.util.setOnSafeClickDefault
import app.util.DeepLinkNavigator
import app.util.CyratroTextUtils
import com.bumptech.glide.Glide
import com.mh.cyratro.android.R
import com.mh.cyratro.android.data.model.magento.MagentoOrderItem

class TransportTypeItem(
    private var item: MagentoOrderItem
): BindingItem<TypeOfTransportBinding>() {

    override fun bindView(viewBinding: TypeOfTransportBinding, position: Int) {
        item?.let {
            val params = viewBinding.layout.layoutParams as LinearLayout.LayoutParams
            // Only position 0 gets a left margin of marginLarge. Every other position has its
            // margins set explicitly to 0, so a margin set earlier on these params does not carry
            // over.
            params.setMargins(if(position == 0) viewBinding.root.context.resources.getDimensionPixelOffset(com.mh.cyratro.android.R.dimen.marginLarge) else 0, 0, 0, 0)
            viewBinding.layout.layoutParams = params
            it.image?.let {
                Glide.with(viewBinding.root.context).load(it).into(viewBinding.image)
            } ?: run {
                Glide.with(viewBinding.root.context).clear(viewBinding.image)
                viewBinding.image.setImageDrawable(null)
            }

            it.itemShortDescription?.let {
                viewBinding.text.text = CyratroTextUtils.htmlToSpanned(it)
            } ?: run {
                // Without a description the text is set to null rather than left as it was,
                // matching the image branch.
                viewBinding.text.text = null
            }

            // A click does nothing when url is null. Otherwise the URL is routed with an empty
            // string and both flags false. The root context is cast to AppCompatActivity, so the
            // card must be inflated with an activity context.
            viewBinding.root.setOnSafeClickDefault {
                item.url?.let { url ->
                    DeepLinkNavigator.INSTANCE.routeShopUrl(viewBinding.root.context as AppCompatActivity, url.toString(), "", false, false)
                }
            }

        }
    }

    override fun createBinding(view: View): TypeOfTransportBinding {
        val binding = TypeOfTransportBinding.bind(view)
        return binding
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_type_of_transport
    }

}
