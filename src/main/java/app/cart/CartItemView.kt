package app.cart

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.calendar.CurrencyFormatter
import app.cart.callbacks.MagentoShopViewModel
import app.databinding.CartItemBinding2
import app.util.CyratroConstants
import app.util.CyratroTextUtils
import com.bumptech.glide.Glide
import com.mh.cyratro.android.R
import com.mh.cyratro.android.data.model.magento.MagentoCart
import com.mh.cyratro.android.data.model.magento.MagentoOrderItem

/**
 * One product line inside a CartItemBinder block, on layout_cart_product_item. A MagentoCart gets
 * the cart row (selection, quantity within stock, delete), a MagentoOrderItem the order row; in the
 * exchange page an order item can be picked and its quantity to return set. Every change goes to
 * the listener.
 *
 * Texts, in the layout's order (binding_1 to binding_12): mTextNine the out-of-stock badge on the image,
 * mTextEight name, mTextEleven price, mTextTwelve add-ons, mTextTen error, mTextFive quantity (before
 * the max-quantity note mTextSeven). The binding keys its own notes into mTextOne, mTextTwo, mTextFour,
 * mTextSeven and mTextNine, so those only show when their case holds.
 */
class CartItemView @JvmOverloads constructor(
    context: Context,
    val model: Any?,
    private val listener: CartItemListener?,
    private val cartSource: MagentoShopViewModel? = null,
    private val mode: Int = CyratroConstants.OrderPage.CART.value,
    private val pageName: String? = null,
    private val selectable: Boolean = false,
    private val isOrderItem: Boolean = false,
    private val cartItems: ArrayList<MagentoCart>? = null
) : LinearLayout(context) {

    interface CartItemListener {
        fun onCheckChanged(isChecked: Boolean, model: Any?, position: Int)
        fun onActionClick(v: View, context: Context, model: Any?)
        fun onQuantityChanged(quantity: Int, model: Any?)
        fun onSkuSelected(selected: Boolean, id: String, qty: Int)
    }

    val binding: CartItemBinding2 = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.layout_cart_product_item, this, true
    )

    /** Line total: unit price (special price first) times quantity, or the erl price once. */
    var totalPrice: Double = 0.0
    var quantity: Int = 1
    /** Chosen add-on titles and their prices, "|"-separated, for the analytics product entry. */
    val addOnSb = StringBuilder()
    val priceSb = StringBuilder()

    private var minQuantity = 1
    private var maxQuantity = Int.MAX_VALUE
    private var unitPrice = 0.0
    private var currency: String? = null

    init {
        binding.mCheckBoxFirst.visibility = GONE
        binding.mCheckBoxSecond.visibility = GONE
        listOf(binding.mTextOne, binding.mTextTwo, binding.mTextThree, binding.mTextFour, binding.mTextSix,
            binding.mTextSeven, binding.mTextNine, binding.mTextTen, binding.mTextTwelve).forEach { it.visibility = GONE }
        when (model) {
            is MagentoCart -> bindCart(model)
            is MagentoOrderItem -> bindOrderItem(model)
        }
    }

    private fun bindCart(cart: MagentoCart) {
        val product = cart.product
        quantity = cart.qty
        currency = cart.currency ?: cartSource?.cartsTotal?.quote_currency_code
        binding.mTextEight.text = CyratroTextUtils.htmlToSpanned(product?.name)
        loadImage(product?.extensionAttributes?.mediaGallery?.firstOrNull()?.imageUrl)

        unitPrice = product?.extensionAttributes?.priceRange?.let {
            it.specialPrice ?: it.price
        } ?: product?.price?.toDoubleOrNull() ?: 0.0

        // Add-ons: option_value holds comma-separated option type ids, option_list the chosen values.
        cart.productOption?.extension_attributes?.custom_options?.forEach { custom ->
            product?.options?.forEach { op ->
                if (custom.option_id == op.optionId) {
                    val ids = custom.option_value?.takeIf { it.isNotEmpty() }?.split(",")
                    op.extensionAttributes?.values?.forEach { option ->
                        val chosen = if (ids != null) ids.any { it.trim() == option.optionTypeId.toString() }
                        else custom.option_list?.any { it.optionTypeId == option.optionTypeId } == true
                        if (chosen) {
                            addOnSb.append(option.title).append("|")
                            priceSb.append(option.price ?: 0.0).append("|")
                        }
                    }
                }
            }
        }
        binding.mTextTwelve.text = addOnSb.toString().trimEnd('|').replace("|", ", ")
        binding.mTextTwelve.visibility = if (addOnSb.isEmpty()) GONE else VISIBLE

        product?.extensionAttributes?.productStock?.let { stock ->
            minQuantity = maxOf(1, stock.minSaleQty)
            maxQuantity = stock.qty
            binding.mTextNine.visibility = if (stock.isInStock) GONE else VISIBLE
        }

        val editable = mode == CyratroConstants.OrderPage.CART.value
        binding.mLayoutFour.visibility = if (editable) VISIBLE else GONE
        binding.mButtonFirst.visibility = if (editable) VISIBLE else GONE
        binding.mButtonFirst.setOnClickListener { listener?.onActionClick(it, context, model) }
        binding.mButtonSecond.setOnClickListener { changeQuantity(quantity - 1) }
        binding.mButtonThird.setOnClickListener { changeQuantity(quantity + 1) }

        if (selectable || editable) {
            binding.mCheckBoxFirst.visibility = VISIBLE
            // Items already picked for checkout (matched by sku) start selected.
            binding.mCheckBoxFirst.isChecked =
                cartSource?.cartAction?.itemToCheckoutCart?.any { it.sku == cart.sku } == true
            binding.mCheckBoxFirst.setOnCheckedChangeListener { _, isChecked ->
                listener?.onSkuSelected(isChecked, cart.sku ?: "", quantity)
                listener?.onCheckChanged(isChecked, model, position())
            }
        }
        cartItems?.let { updateErrorState(it) }
        updatePrice()
    }

    private fun bindOrderItem(item: MagentoOrderItem) {
        quantity = item.getQtyOrdered()
        currency = item.getCurrencyCode() ?: item.getOrderCurrencyCode()
        binding.mTextEight.text = CyratroTextUtils.htmlToSpanned(item.getName())
        loadImage(item.getImage())
        unitPrice = item.getPrice()
        binding.mButtonFirst.visibility = GONE

        // The exchange page picks items and the quantity to return, up to the quantity ordered.
        val exchange = mode == CyratroConstants.OrderPage.EXCHANGE.value
        binding.mLayoutFour.visibility = if (exchange) VISIBLE else GONE
        if (exchange) {
            maxQuantity = item.getQtyOrdered()
            binding.mCheckBoxFirst.visibility = VISIBLE
            binding.mCheckBoxFirst.setOnCheckedChangeListener { _, isChecked ->
                listener?.onCheckChanged(isChecked, model, quantity)
            }
            binding.mButtonSecond.setOnClickListener { changeQuantity(quantity - 1) }
            binding.mButtonThird.setOnClickListener { changeQuantity(quantity + 1) }
        }
        updatePrice()
    }

    private fun loadImage(url: String?) {
        Glide.with(binding.root)
            .load(url ?: R.drawable.img_article_placeholder)
            .placeholder(R.drawable.img_article_placeholder)
            .into(binding.mAvatar)
    }

    private fun changeQuantity(newQuantity: Int) {
        if (newQuantity < minQuantity || newQuantity > maxQuantity) return
        quantity = newQuantity
        updatePrice()
        listener?.onQuantityChanged(quantity, model)
    }

    private fun updatePrice() {
        val erlPrice = (model as? MagentoCart)?.erlData?.priceRange?.price
        totalPrice = erlPrice ?: unitPrice * quantity
        binding.mTextEleven.text = CurrencyFormatter.formatAmount(totalPrice, currency)
        binding.mTextFive.text = quantity.toString()
        binding.mButtonSecond.isEnabled = quantity > minQuantity
        binding.mButtonThird.isEnabled = quantity < maxQuantity
    }

    private fun position(): Int = (parent as? ViewGroup)?.indexOfChild(this) ?: -1

    /** Shows the error the latest cart list carries for this line's sku, or hides it. */
    fun updateErrorState(updatedCartList: ArrayList<MagentoCart>) {
        val cart = model as? MagentoCart ?: return
        val error = updatedCartList.firstOrNull { it.sku == cart.sku }?.errMsg
        binding.mTextTen.text = error
        binding.mTextTen.visibility = if (error.isNullOrEmpty()) GONE else VISIBLE
    }

    fun setCheckboxChecked(checked: Boolean) {
        if (binding.mCheckBoxFirst.visibility == VISIBLE) binding.mCheckBoxFirst.isChecked = checked
    }

    /** A ticked line; in checkout (no checkbox) every line, as all of them are bought. */
    fun isProductSelected(): Boolean =
        if (binding.mCheckBoxFirst.visibility == VISIBLE) binding.mCheckBoxFirst.isChecked
        else mode == CyratroConstants.OrderPage.CHECKOUT.value
}
