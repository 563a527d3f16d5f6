/*
 * Binds a row with two spinners: languageSpinner lists currency codes and saves the picked code to
 * preferences, while currencySpinner lists the ENG/BM labels and switches the app language.
 * Currency codes come from the stored Magento currency when it has any, otherwise a single MYR
 * entry. Each bind reads the stored language and currency to preselect both spinners, then
 * attaches the listeners. A language pick that differs from the one read at bind time is saved and
 * triggers a relaunch through DeepLinkNavigator.
 */
package app.account.ui

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.calendar.LanguageState
import app.databinding.LanguageCurrencyBinding
import items.BindingItem
import app.ui.util.applyColorByName
import app.ui.util.applyFontStyle
import app.ui.util.setOnSafeClickDefault
import app.util.AnalyticsTracker
import app.util.AppConfig
import app.util.CyratroConstants as AppConstants
import app.util.AppPreferences
import app.util.DeepLinkNavigator
import com.mh.cyratro.android.R

class LanguageCurrencyItem : BindingItem<LanguageCurrencyBinding>() {
    /**
     * Order matters: the language listener maps position 0 to "en" and any other position to "ms".
     */
    private var languages = arrayOf("ENG", "BM")
    /**
     * Kept on the item so the currency listener indexes the same list the adapter shows.
     */
    var currencyCodes: List<String> = arrayListOf("MYR")
        private set
    override fun getLayoutRes(): Int =
        R.layout.layout_custom_language_currency_item

    override fun bind(binding: LanguageCurrencyBinding, position: Int) {
        // Read once per bind; the language listener compares its pick against this value, not the
        // current preference.
        val languageSelected = AppPreferences.getLanguage(binding.root.context)
        val languageAdapter = ArrayAdapter(
            binding.root.context,
            R.layout.layout_language_currency_dropdown_item,
            languages
        )
        val magentoCurrency = AppPreferences.getMagentoCurrency(binding.root.context)
        magentoCurrency?.let {
            // An empty code list from Magento is ignored, which keeps the previous list.
            if (it.availableCurrencyCodes.isNotEmpty()) {
                currencyCodes = it.availableCurrencyCodes
            }
        }
        val currencyAdapter = ArrayAdapter(
            binding.root.context,
            R.layout.layout_language_currency_dropdown_item,
            currencyCodes
        )
        // The spinner named for language shows currency codes and the one named for currency shows
        // language labels; the listeners below follow the same pairing.
        binding.languageSpinner.adapter = currencyAdapter
        binding.currencySpinner.adapter = languageAdapter
        binding.languageFrame.setOnSafeClickDefault {
            // The frames forward taps to the spinners; the click is posted to the spinner's queue
            // rather than performed inside the frame's click handler.
            binding.languageSpinner.post {
                binding.languageSpinner.performClick()
            }
        }
        binding.currencyFrame.setOnSafeClickDefault {
            binding.currencySpinner.post {
                binding.currencySpinner.performClick()
            }
        }
        var appCurrency =
            AppPreferences.getCurrency(binding.root.context)
        // Fallback order is stored currency, then Magento base code, then "MYR"; for example, no
        // stored value and no Magento data gives "MYR".
        if (appCurrency.isNullOrEmpty()) {
            appCurrency =
                if (magentoCurrency != null) magentoCurrency.baseCurrencyCode
                    ?: "MYR" else "MYR"
        }
        // Matching ignores case; if several codes match, the last one is selected, and with no
        // match the spinner keeps its default position.
        currencyCodes.forEachIndexed { index, item ->
            if (item.equals(
                    appCurrency,
                    true
                )
            ) {
                binding.languageSpinner.setSelection(index)
            }
        }
        // Malay selects "BM" at index 1; any other stored language, including none, selects "ENG".
        if(languageSelected == AppConstants.AppLanguage.MALAY.value) {
            binding.currencySpinner.setSelection(1)
        } else {
            binding.currencySpinner.setSelection(0)
        }
        binding.languageSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Relies on the dropdown item layout's root being a TextView; the view is null
                // when the selection is set before the spinner has laid out its item.
                val textView = view as TextView?
                textView?.applyFontStyle("journifyTitle3", binding.languageSpinner.context)
                textView?.applyColorByName("cyratroBlack")
                AppPreferences
                    .setCurrency(binding.root.context, currencyCodes[position])

            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }
        binding.currencySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                val textView = view as TextView?
                textView?.applyFontStyle("journifyTitle3", binding.currencySpinner.context)
                textView?.applyColorByName("cyratroBlack")
                val appLanguage = if(position == 0) {
                    "en"
                } else {
                    "ms"
                }
                LanguageState.INSTANCE.setLanguage(appLanguage)
                AnalyticsTracker.INSTANCE.trackPageView(binding.root.context,
                    AppConfig.trackingPageName(), AppConfig.trackingPageType(), binding.root.context.resources.getResourceEntryName(binding.currencySpinner.id),
                    null, false, 0, null, false, appLanguage, arrayOf(AppConfig.trackingBundleId()), false, null, ArrayList(), HashMap(), "", 0.0)
                // Example: the row was bound while "en" was stored and the user picks BM, so "ms"
                // differs and is saved before the relaunch. The cast throws ClassCastException if
                // the row's context is not an AppCompatActivity.
                if (languageSelected != appLanguage) {
                    AppPreferences.setLanguage(binding.root.context, appLanguage)
                    val context = binding.root.context as AppCompatActivity
                    DeepLinkNavigator.INSTANCE.launchTabFromNotification(context, null)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }
    }

    override fun createBinding(view: View): LanguageCurrencyBinding {
        return LanguageCurrencyBinding.bind(view)
    }

}
