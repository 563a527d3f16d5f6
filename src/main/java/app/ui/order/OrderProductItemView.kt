/*
 * Builds one order line item view from a MagentoOrderItem by inflating a layout into this
 * LinearLayout and filling its fields in a single pass when the view is constructed. The item's
 * name, bundle flag and product image go into fixed views, while dates, options, add-ons and any
 * ERL ticket details are added as extra text lines to infoLayout. Prices are then chosen from the
 * item's price range or its raw price fields and formatted with the given currency. Whether ERL
 * data is present decides if the quantity and original-price views are shown.
 */
package app.ui.order

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ItemPlanDetailBinding
import app.util.DateHelper
import app.util.CyratroTextUtils
import app.util.UiHelper
import app.calendar.CurrencyFormatter
import app.calendar.FontManager
import app.ui.util.setStrikeThrough
import com.bumptech.glide.Glide
import com.google.android.material.shape.CornerFamily
import com.mh.cyratro.android.R
import com.mh.cyratro.android.data.model.magento.MagentoOrderItem

/**
 * The currency defaults to "MYR" and is passed to every CurrencyFormatter call; hidePoints only
 * hides the points line shown when there is no special price.
 */
class OrderProductItemView(
    context: Context?,
    private val magentoOrderItem: MagentoOrderItem,
    var currency: String? = "MYR",
    private val hidePoints: Boolean = false) : LinearLayout(context) {

    lateinit var binding: ItemPlanDetailBinding
    /**
     * Set again in the erlData branch before it is read; it hides detailText and dateText for
     * ticket items.
     */
    private var hasErlData = true

    init {
        // Everything is bound once here, so binding is ready as soon as the constructor returns
        // and later changes to currency are not applied.
        bindOrderItem()
    }

    private fun bindOrderItem() {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).apply {
            // attachToRoot is true, so the inflated layout becomes a child of this view.
            binding = DataBindingUtil.inflate(this, R.layout.layout_order_product_item, this@OrderProductItemView, true)
        }

        val title = if (!magentoOrderItem.bundleOption.isNullOrEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        var itemName = magentoOrderItem?.name.orEmpty()

        // A configurable parent's name replaces the item's own name, and an empty string is used
        // when the parent's name is null.
        if (magentoOrderItem.parentConfigurable != null) {
            itemName = magentoOrderItem.parentConfigurable.name.orEmpty()
        }

        binding.run {
            titleText.visibility = title
            avatarImage.visibility = if (magentoOrderItem.j2uProduct == true) {
                View.VISIBLE
            } else {
                View.GONE
            }

            var optionText = ""
            magentoOrderItem.itemOption?.let { list ->
                for (item in list) {
                    // Joins the optionValueId values, putting a bullet and a space before each one
                    // after the first; values A and B give "A• B".
                    optionText += if (optionText.isEmpty()) {
                        item.optionValueId
                    } else {
                        "\u2022 ${item.optionValueId}"
                    }
                }
            }

            priceText.text = itemName

            // The date is converted from isoDateAltFormat to dayShortMonthYearAltFormat and then
            // placed in the localized "cyratro_date_value" template.
            magentoOrderItem.itemDate?.takeUnless { it.isNullOrEmpty() }?.let {
                infoLayout.addView(UiHelper.createTextView(context,
                    String.format(FontManager.getLocalizedString(context,
                        "cyratro_date_value"),DateHelper.reformatParsed(it.toString(), DateHelper.isoDateAltFormat, DateHelper.dayShortMonthYearAltFormat))))
            }

            magentoOrderItem.itemOption?.takeUnless { it.isNullOrEmpty() }?.let {
                it.forEach {
                    infoLayout.addView(UiHelper.createTextView(context,
                        "${it.label} : ${it.optionValueId}"))
                }
            }

            // Each value gets its own line that repeats the add-on label, so an add-on with two
            // values adds two lines.
            magentoOrderItem.add_on_option?.forEach {
                it.values?.forEach { value ->
                    infoLayout.addView(UiHelper.createTextView(context,
                        "${it.label} : ${value.label}"))
                }


            }

            //ErlData Journi Ticket
            magentoOrderItem.erlData?.let {
                hasErlData = true
                if (it?.ticketTrip != null) {

                    // A ticketTrip containing "SGL" is shown as a single trip, and any other
                    // non-null value is shown as a return trip.
                    var text =  if ((it?.ticketTrip)!!.contains("SGL")) {
                        String.format(FontManager.getLocalizedString(context,
                            "cyratro_trip_type_value"), FontManager.getLocalizedString(context, "cyratro_single_trip"))
                    } else {
                        String.format(FontManager.getLocalizedString(context,
                            "cyratro_trip_type_value"), FontManager.getLocalizedString(context, "cyratro_return_trip"))
                    }
                    infoLayout.addView(UiHelper.createTextView(context, "${text}"))
                }

                if (it?.fromStationName != null) {
                    infoLayout.addView(UiHelper.createTextView(context, "${FontManager.getLocalizedString(context, "cyratro_erl_from")}: ${it?.fromStationName}"))
                }

                if (it?.toStationName != null) {
                    infoLayout.addView(UiHelper.createTextView(context, "${FontManager.getLocalizedString(context, "cyratro_erl_to")}: ${it?.toStationName}"))
                }

                // The result is a leading space, then the departure date text, then " - " and the
                // return date if there is one; the line is added even when both dates are absent.
                val builder = StringBuilder()

                if (it?.dateOfJourney != null) {
                    val departureDate = DateHelper.reformatParsed(it.dateOfJourney.toString(), DateHelper.isoDateAltFormat, DateHelper.dayMonthYearFormat)
                    builder.append(" ")
                    builder.append(String.format(FontManager.getLocalizedString(context,
                        "cyratro_date_value"), departureDate))
                }

                if (!it?.returnDate.isNullOrEmpty()) {
                    val returnDate = DateHelper.reformatParsed(it.returnDate.toString(), DateHelper.isoDateAltFormat, DateHelper.dayMonthYearFormat)
                    builder.append(" ")
                    builder.append("-")
                    builder.append(" ")
                    builder.append(returnDate)
                }

                infoLayout.addView(UiHelper.createTextView(context, builder.toString()))

                infoLayout.addView(UiHelper.createTextView(context, CyratroTextUtils.ticketCountSummary(context, it?.adultCount, it?.childCount)))
            } ?: apply {
                hasErlData = false
            }

            detailText.text = "${String.format(FontManager.getLocalizedString(context,
                "cyratro_bundle_quantity"), "${magentoOrderItem?.qtyOrdered}")}"
            detailText.visibility = if (!hasErlData) View.VISIBLE else View.GONE

            // A special price is assumed when priceRange has a specialPrice or when price differs
            // from originalPrice, for example 80 against 100; the original amount and the points
            // line are then struck through.
            val showSpecialPrice = if (magentoOrderItem.extensionAttributes?.priceRange?.specialPrice != null || magentoOrderItem.price != magentoOrderItem.originalPrice) {
                statusText.visibility = View.VISIBLE
                dateText.setStrikeThrough(true)
                subtitleText.setStrikeThrough(true)
                true
            } else {
                statusText.visibility = View.GONE
                false
            }

            // The special price wins over the plain price, and the chosen value becomes statusText
            // below.
            val price = magentoOrderItem.extensionAttributes?.priceRange?.specialPrice ?: (magentoOrderItem.price)
            var productPrice = CurrencyFormatter.formatAmount(price, currency)

            // When points are positive and there is a special price, they are appended to
            // statusText as "amount/points"; otherwise they go on a separate line inside the
            // localized "cyratro_or" template.
            magentoOrderItem.enrichPointPay?.let { enrichPoint ->
                if (enrichPoint > 0.0) {
                    if (showSpecialPrice) {
                        productPrice += ("/" + magentoOrderItem?.getEnrichPoint(binding.root.context))
                    } else {
                        subtitleText.visibility = if (!hidePoints) View.VISIBLE else View.GONE
                        subtitleText.text = String.format(FontManager.getLocalizedString(binding.root.context, "cyratro_or"), magentoOrderItem?.getEnrichPoint(binding.root.context))
                    }
                }
            }

            // Without a priceRange price, the discount is taken off the original price, so 100
            // with a discount of 20 shows 80.
            val originalPrice = magentoOrderItem.extensionAttributes?.priceRange?.price ?: (magentoOrderItem.originalPrice - magentoOrderItem.discountAmount)
            dateText.text = CurrencyFormatter.formatAmount(originalPrice, currency)
            dateText.visibility = if (!hasErlData) View.VISIBLE else View.GONE

            statusText.text = productPrice
            val cornerAbsoluteSize =
                binding.root.context.resources.getDimension(R.dimen.base_corner_radius_xs)
            // Rounds all four corners of the photo by base_corner_radius_xs.
            photoImage.shapeAppearanceModel = photoImage.shapeAppearanceModel.toBuilder()
                .setAllCorners(CornerFamily.ROUNDED, cornerAbsoluteSize).build()
            // Only the first gallery entry's thumbnail is loaded, and the placeholder drawable is
            // used when the gallery is null or empty.
            if (magentoOrderItem.mediaGallery?.isNotEmpty() == true)
                Glide.with(context).load(magentoOrderItem.mediaGallery?.get(0)?.thumbnail).into(photoImage)
            else
                Glide.with(context).load(R.drawable.img_article_placeholder).into(photoImage)
        }
    }
}
