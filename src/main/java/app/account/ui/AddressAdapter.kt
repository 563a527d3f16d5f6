/*
 * Renders one saved address as a list card and wires its actions. bindItem sets the row margins,
 * marks the default shipping address with a badge and a stronger border, and fills in the name,
 * the phone number with its calling code, and one address line. The check icon opens the edit
 * screen. The other icon asks for confirmation and then deletes the address through the view
 * model. When selectable is true, tapping the row returns the address as JSON to the calling
 * activity and closes it. Each of these clicks logs an analytics page view with the same labels.
 */
package app.account.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.calendar.FontManager
import app.databinding.AddressItemBinding
import items.BindingItem
import app.ui.util.setOnSafeClickDefault
import app.util.AnalyticsTracker
import app.util.AppConfig
import app.util.DialogHelper
import viewmodel.MagentoAddressViewModel
import com.google.gson.Gson
import com.mh.cyratro.android.R
import com.mh.cyratro.android.data.model.magento.MagentoAddresses
import com.mh.mobileapp.cyratro.ui.profile.view.AddNewAddressActivity

/**
 * selectable decides whether a row tap sends the address back as a result, and deleteSuccessUnit
 * is passed unchanged to the view model's delete call.
 */
class AddressAdapter(val addressModel: MagentoAddresses, val addressViewModel: MagentoAddressViewModel,
                     private val selectable: Boolean, val deleteSuccessUnit: () -> Unit) :
    BindingItem<AddressItemBinding>() {
    /**
     * Read from AppConfig once, when the item is constructed, and reused by every analytics call
     * below.
     */
    val labels = arrayOf(AppConfig.labelOne, AppConfig.labelTwo)
    override fun bindItem(viewBinding: AddressItemBinding, position: Int) {
        // The cast only works when rootLayout is the row root attached to the RecyclerView; any
        // other LayoutParams type throws ClassCastException.
        val layoutParams = viewBinding.rootLayout.layoutParams as RecyclerView.LayoutParams
        val margin = viewBinding.root.context.resources.getDimension(R.dimen.spacing_small).toInt()
        val marginTop = viewBinding.root.context.resources.getDimension(R.dimen.spacing_medium).toInt()

        // Only the first row gets a top margin. Every other row is spaced by the bottom margin of
        // the row above it.
        if (position == 0) {
            layoutParams.setMargins(margin, margin, margin, marginTop)
        } else {
            layoutParams.setMargins(margin, 0, margin, marginTop)
        }
        // The modified params are assigned back so the new margins are applied.
        viewBinding.rootLayout.layoutParams = layoutParams

        viewBinding.addressText.visibility = if (addressModel.defaultShipping) View.VISIBLE else View.GONE

        // This reads the visibility set just above, so it must stay after that line. A default
        // address gets the bordered background.
        viewBinding.rootLayout.background = ContextCompat.getDrawable(viewBinding.root.context,
            if (viewBinding.addressText.visibility == View.VISIBLE) R.drawable.custom_round_grey_bg_border else R.drawable.custom_round_grey_border)
        viewBinding.phoneText.text = addressModel.firstname + " " + addressModel.lastname
        // Takes as many leading digits of the phone number as the calling code has. For example,
        // with code "65" and phone "91234567", phoneCode is "91", which differs from the code, so
        // the text becomes "+6591234567". With phone "6591234567", phoneCode matches the code, so
        // the code is not repeated.
        val phoneCode = addressModel.telephone?.take(addressModel.telephoneCallingCode?.length ?: 0)

        viewBinding.countryText.text = StringBuilder().append("+")
            .append(if (phoneCode != addressModel.telephoneCallingCode) addressModel.telephoneCallingCode else "")
            .append(addressModel.telephone).toString()

        // This builds the address line, not a name. For example, street ["1 Main St"], postcode
        // "12345", city "Town" and country "SG" give "1 Main St 12345 Town, SG".
        val nameText = StringBuilder()
        if (addressModel.street.isNotEmpty()) {
            for (streetVal in addressModel.street) {
                nameText.append(streetVal + " ")
            }
        }

        if (addressModel.postcode != null) nameText.append(addressModel.postcode + " ")
        if (addressModel.city != null) nameText.append(addressModel.city + ", ")
        if (addressModel.region != null) nameText.append(addressModel.region?.region + ", ")
        if (addressModel.country != null) nameText.append(addressModel.country)
        viewBinding.nameText.text = nameText.toString()

        // The delete icon is hidden for the default shipping address, so that address cannot be
        // deleted from this row.
        viewBinding.iconImage.visibility = if (addressModel.defaultShipping) View.GONE else View.VISIBLE

        viewBinding.checkIcon.setOnSafeClickDefault {
            AnalyticsTracker.INSTANCE.trackPageView(it.context, AppConfig.screenName, AppConfig.category, it.context.resources.getResourceEntryName(viewBinding.checkIcon.id), null, false, 0, null, false, null,
                    labels, false, null, ArrayList(), HashMap(), "", 0.0)
            val intent = AddNewAddressActivity.createIntent(viewBinding.root.context, addressModel)

            viewBinding.root.context.startActivity(intent)
        }

        viewBinding.iconImage.setOnSafeClickDefault {

            // The block passed to the dialog logs the event and then deletes by id, passing
            // deleteSuccessUnit on to the view model.
            DialogHelper.showSimpleDialog(viewBinding.root.context,
                FontManager.getLocalizedString(viewBinding.root.context, "cyratro_delete_address_confirmation"),
                null,
                "cyratro_yes_i_want_to", "promotion_redeem_dialog_option_2") {
                AnalyticsTracker.INSTANCE.trackPageView(viewBinding.root.context, AppConfig.screenName, AppConfig.section, viewBinding.root.context.resources.getResourceEntryName(viewBinding.iconImage.id), null, false, 0, null, false, null,
                    labels, false, null, ArrayList(), HashMap(), "", 0.0)
                addressViewModel.deleteAddress(addressModel.id.toString(), deleteSuccessUnit)
            }

        }


        // When selectable is false, no click listener is set on the row here.
        if (selectable) {
            viewBinding.root.setOnSafeClickDefault {
                AnalyticsTracker.INSTANCE.trackPageView(viewBinding.root.context, AppConfig.screenName, AppConfig.section, viewBinding.root.context.resources.getResourceEntryName(viewBinding.rootLayout.id), null, false, 0, null, false, null,
                    labels, false, null, ArrayList(), HashMap(), "", 0.0)
                // Assumes the row is hosted in an AppCompatActivity; any other context type throws
                // ClassCastException.
                val activity = viewBinding.root.context as AppCompatActivity
                val returnIntent = Intent()
                returnIntent.putExtra("address", Gson().toJson(addressModel))
                activity.setResult(Activity.RESULT_OK, returnIntent)
                activity.finish()
            }
        }

    }

    override fun getLayoutRes() = R.layout.layout_custom_address_item
    override fun createViewBinding(view: View) = AddressItemBinding.bind(view)


}
