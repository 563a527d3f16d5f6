/*
 * ProductTabsAdapter merges product-detail tabs from two products into one column of tab views
 * each time it is bound. Tabs from otherProduct come first, and base tabs are added only for codes
 * not already present. The merged list is then sorted by position with TabPositionComparator. Each
 * tab view opens a bottom detail screen with the tab's content and a flag that tells whether the
 * base product's vendor id is among the configured allowed store ids. Nothing is drawn when the
 * base product has no tabs.
 */
package app.shop.product

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.cart.CustomProductTabView
import app.databinding.ProductDetailsItemBinding
import items.BindingItem
import app.ui.common.BaseToolbarActivity
import app.ui.util.setOnSafeClickDefault
import app.util.AppPreferences
import app.util.CyratroTextUtils
import com.mh.cyratro.android.R
import com.mh.cyratro.android.data.model.magento.MagentoProduct
import com.mh.cyratro.android.data.model.magento.MagentoTab
import com.mh.cyratro.android.ui.shop.fragment.ShopBottomProductDetailActivity

class ProductTabsAdapter(
    private val baseProduct: MagentoProduct?,
    private val otherProduct: MagentoProduct?
) : BindingItem<ProductDetailsItemBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.layout_product_details_item
    }

    override fun createBinding(view: View): ProductDetailsItemBinding {
        return ProductDetailsItemBinding.bind(view)
    }

    /**
     * Views are cleared only inside the let block, so when the base product has no tabs, views
     * from an earlier bind stay in place.
     */
    override fun bind(viewBinding: ProductDetailsItemBinding, position: Int) {

        val tabs = ArrayList<MagentoTab>()
        val tabViews = ArrayList<CustomProductTabView>()

        baseProduct?.extensionAttributes?.tabs?.let { baseTabs ->
            // Tabs of the other product come first; base tabs only fill in codes not present yet
            otherProduct?.extensionAttributes?.tabs?.let {
                for (m in it)
                    tabs.add(m)
            }

            baseTabs.forEach { baseTab ->
                if (tabs.filter { otherTab -> otherTab.code == baseTab.code}.isEmpty())
                    tabs.add(baseTab)
            }

            // A list of zero or one tab is left unsorted. The sort is stable, so tabs with equal
            // positions keep their merge order.
            if (tabs.size > 1)
                tabs.sortWith(TabPositionComparator())

            viewBinding.layoutRoot.removeAllViews()

            val context = viewBinding.root.context
            val mconfig = AppPreferences.getMagentoConfig(context)
            val vendorId = baseProduct?.extensionAttributes?.vendor?.id
            // showMerchant is true only when allowedLink and storeId both exist and at least one
            // store id equals the vendor id.
            val findMerchant = mconfig.allowedLink?.storeId?.filter { id ->
                id == vendorId
            }
            val showMerchant = !findMerchant.isNullOrEmpty()

            for ((index, m) in tabs.withIndex()) {
                tabViews.add(CustomProductTabView(context))
                tabViews[index].binding.textView.text = CyratroTextUtils.htmlToSpanned(m.name)
                viewBinding.layoutRoot.addView(tabViews[index])
                // The context must be a BaseToolbarActivity, or the cast throws. Null content is passed
                // as an empty string.
                tabViews[index].binding.root.setOnSafeClickDefault { view ->
                    (view.context as BaseToolbarActivity).startActivityForResult(
                        ShopBottomProductDetailActivity.Companion.newIntent(
                            view.context,
                            m.content ?: "",
                            showMerchant
                        )
                    , 214
                    )
                    (view.context as AppCompatActivity).overridePendingTransition(R.anim.activity_bottom_up, R.anim.activity_stay)
                }
            }

            // The last tab hides its divider, so no line follows the final item.
            if (tabViews.isNotEmpty())
                tabViews.last().binding.apply {
                    divider.visibility = View.GONE
                }
        }
    }
}
