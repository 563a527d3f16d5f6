/*
 * Renders one applied promo line for checkout: a localized name on the left and the discount
 * amount, prefixed with a minus, on the right. Everything is bound once, at construction.
 */
package app.cart

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.calendar.CurrencyFormatter
import app.calendar.FontManager
import app.databinding.DualTextBinding
import app.util.CyratroTextUtils
import com.mh.cyratro.android.R
import com.mh.cyratro.android.data.model.magento.MagentoPromoApplied

class PromoCheckoutView(
    context: Context,
    promoCodeApplied: MagentoPromoApplied,
    currency: String
) : LinearLayout(context) {

    lateinit var binding: DualTextBinding

    init {
        bindPromo(promoCodeApplied, currency)
    }

    private fun bindPromo(promoCodeApplied: MagentoPromoApplied, currency: String) {

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_custom_promo_checkout_text, this, true)

        // A null or empty label falls back to a generic promo name; otherwise the label fills the
        // placeholder of the order summary template.
        binding.textFirst.text =
            if (promoCodeApplied.label.isNullOrEmpty()){
                FontManager.getLocalizedString(context, "cyratro_promo_name")
            }else{
                String.format(FontManager.getLocalizedString(context, "cyratro_order_summary_promo_name"), promoCodeApplied.label)
            }

        val amount = CurrencyFormatter.formatAmount(CyratroTextUtils.formatPrice(promoCodeApplied.amount).replace("-", "").replace(",", "").toDouble(), currency)
        binding.textSecond.text = "- $amount"

    }

}
