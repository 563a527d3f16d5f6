/*
 * Fills a header row from one PassengerObject and sets no listeners, so each bind of the same
 * profile gives the same result.
 */
package app.account.ui

import android.view.View
import app.databinding.ProfileEnrichDetailsBinding
import app.calendar.FontManager
import app.util.CyratroTextUtils
import com.mh.cyratro.android.R
import com.mh.cyratro.android.data.model.PassengerObject
import items.BindingItem

/**
 * Top of My details: the passenger's membership id, tier and points balance, under the labels the
 * layout's binding sets.
 */
class ProfileHeaderItem(private val profile: PassengerObject) : BindingItem<ProfileEnrichDetailsBinding>() {

    override fun getLayoutRes(): Int = R.layout.layout_profile_enrich_details

    override fun bind(binding: ProfileEnrichDetailsBinding, position: Int) {
        // A null id shows as "-".
        binding.detailTitle.text = profile.memberShipId ?: "-"
        // tier is used as the key of a localized string, not as display text.
        binding.detailValue.text = FontManager.getLocalizedString(binding.root.context, profile.tier)
        // A missing or non-numeric enrichPoint becomes null before formatting.
        binding.detailSubtitle.text = CyratroTextUtils.formatPoints(profile.enrichPoint?.toDoubleOrNull())
        binding.detailHint.visibility = View.GONE
    }

    override fun createBinding(view: View): ProfileEnrichDetailsBinding = ProfileEnrichDetailsBinding.bind(view)
}
