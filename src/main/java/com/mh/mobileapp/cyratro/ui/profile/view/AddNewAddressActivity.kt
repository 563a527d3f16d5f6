/*
 * Shows an address form that either edits an address passed in the launching intent as JSON or
 * creates a new one, then saves it to the server for signed-in users or to shared preferences for
 * guests. onCreate builds the two view models and starts the country load. The load's success
 * callback fills the dropdown name lists, builds the form rows, fills them from any existing
 * address and runs a first validation, in that order. Rows are read and written by fixed adapter
 * positions. Each field change re-runs validation, which copies the form into the shared
 * postAddress and enables or dims the toolbar save button.
 */
package com.mh.mobileapp.cyratro.ui.profile.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.common.BaseToolbarActivity
import com.blongho.country_data.World
import com.google.gson.Gson
import com.mh.cyratro.android.R
import com.mh.cyratro.android.data.model.CountryCodeList
import com.mh.cyratro.android.data.model.CountryCodeWithImage
import com.mh.cyratro.android.data.model.magento.MagentoAddresses
import com.mh.cyratro.android.data.model.magento.MagentoPostAddress
import com.mh.cyratro.android.data.model.magento.MagentoRegion
import app.databinding.MainContentBinding
import app.ui.items.AddressDropdownAdapter
import app.ui.items.AddressDropdownHeaderItem
import factory.ViewModelFactory
import app.account.ui.AddressFieldItem
import app.account.ui.DefaultAddressItem
import app.account.ui.MobileNoItem
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.Group
import adapter.GroupItemAdapter
import app.calendar.FontManager
import app.magento.api.ApiFacade
import app.magento.api.MagentoApiClient
import app.util.AnalyticsTracker
import app.util.AppConfig
import app.util.AppPreferences
import app.util.PassengerSessionGuard
import app.util.UiHelper
import app.util.UriPathHelper
import viewmodel.MagentoAddressViewModel
import viewmodel.MagentoCountryViewModel

/**
 * Acts as the focus listener for its own AddressFieldItem rows, so a focused row can be scrolled
 * into view.
 */
class AddNewAddressActivity : BaseToolbarActivity(), AddressFieldItem.AddressItemFocusListener {

    /**
     * Set in onCreate by DataBindingUtil; it must be set before any other member touches the
     * views.
     */
    lateinit var binding: MainContentBinding

    /**
     * Single Groupie adapter behind the recycler. The top-level order is fixed: first name, last
     * name, mobile, address line one, address line two, postcode, city, state group, country
     * group, and then two default checkboxes only when signed in. getItem works on flat positions,
     * so getItem(8) is the country header only while the state group above it is collapsed. An
     * expanded ExpandableGroup adds its child rows to the flat count.
     */
    private val formAdapter = GroupItemAdapter()

    private lateinit var countriesViewModel: MagentoCountryViewModel
    private lateinit var addressViewModel: MagentoAddressViewModel

    /**
     * Read from FORCE_ADD_NEW_KEY in loadExistingAddress. It controls whether mSection is visible
     * and whether a server save reports RESULT_OK.
     */
    var isForceAddNew = false
        private set
    /**
     * Address being edited, parsed from the intent JSON in loadExistingAddress. It stays null
     * while adding a new address.
     */
    private var existingAddress: MagentoPostAddress? = null
    /**
     * Chooses which shared-preferences key a guest save writes to.
     */
    private var isGuestShipping = false
    /**
     * Backing list for the country dropdown. It is filled once per English name from the loaded
     * countries and passed to its adapter.
     */
    private val countryNames = mutableListOf<String>()
    /**
     * List first handed to the state dropdown adapter. The adapter's content is later replaced
     * through setAddresses when a country is chosen.
     */
    private val regionNames = mutableListOf<String>()

    /**
     * Region and country identifiers resolved from dropdown names in readFormIntoPostAddress. They
     * are fields, so when a later lookup finds no match they keep the values from the previous
     * call.
     */
    private var regionCode: String = ""
    private var regionId: String = ""
    private var countryId: String = ""
    /**
     * Object handed to the form rows when they are built, and filled from the rows before
     * validating and saving.
     */
    private var postAddress = MagentoPostAddress()

    /**
     * Holds a country id when set in loadCountries and an English country name when set in
     * setupFormItems.
     */
    var selectedCountry = ""

    private val callingCodeNames = arrayListOf<String>()
    /**
     * Entries for the mobile-number picker, one per calling code, built in setupFormItems.
     */
    private val countryCodeItems = arrayListOf<CountryCodeWithImage>()

    private val analyticsSections = arrayOf(AppConfig.sectionLevelOne(), AppConfig.sectionLevelTwo())

    // Re-validates the form whenever a field reports a change
    private val validationCallback: () -> Unit = { validateAddress(true) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // World must be initialised before World.getFlagOf supplies calling-code flags in
        // setupFormItems.
        World.init(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_new_address)
        setStatusBarColor2("cyratroButton")

        var screenName = "cyratro_add_new_address"
        // createIntent serializes a null address with Gson, which yields the text "null", so that
        // value counts as no address. Any other value means editing and switches the analytics
        // screen name.
        if (intent.hasExtra(ADDRESS_MODEL_KEY) && intent.getStringExtra(ADDRESS_MODEL_KEY) != "null") {
            screenName = "cyratro_my_address"
        }

        setupToolBar(screenName)

        // Extract data from intent
        isGuestShipping = intent.getBooleanExtra(GUEST_SHIPPING_KEY, false)

        // The view models must exist before loadCountries uses countriesViewModel.
        initViewModels()
        loadCountries()
    }

    private fun initViewModels() {
        // Both view models get a factory whose only non-null argument is an ApiFacade over a
        // MagentoApiClient bound to this activity.
        countriesViewModel = ViewModelProvider(
            this,
            ViewModelFactory(null, null, null, null, null, null, null, null, null, null, null, ApiFacade(MagentoApiClient(this)))
        )[MagentoCountryViewModel::class.java]
        addressViewModel = ViewModelProvider(
            this,
            ViewModelFactory(null, null, null, null, null, null, null, null, null, null, null, ApiFacade(MagentoApiClient(this)))
        )[MagentoAddressViewModel::class.java]
    }

    private fun loadCountries() {
        // The progress bar stays visible until loadExistingAddress hides it at the end of the
        // success path.
        showProgressBar()
        // The first lambda is the success callback. The second, for failure, does nothing.
        countriesViewModel.loadCountries(
            {
                if (countriesViewModel.countries.isNotEmpty()) {
                    for (country in countriesViewModel.countries) {
                        // The contains check keeps one entry per English name even if the loaded
                        // list repeats a country.
                        if (!countryNames.contains(country.fullNameEnglish.toString())) {
                            countryNames.add(country.fullNameEnglish.toString())
                        }

                        // Region names are gathered, and the saved country preselected, only when
                        // existingAddress already holds an address at the moment this callback
                        // runs.
                        if (existingAddress?.address != null) {
                            for (region in country.availableRegions) {
                                if (!regionNames.contains(region.name.toString())) {
                                    regionNames.add(region.name.toString())
                                }
                            }
                            if (countriesViewModel.countries.isNotEmpty()) {
                                for (country in countriesViewModel.countries) {
                                    if (country.id == existingAddress?.address?.countryId) {
                                        selectedCountry = country.id.toString()
                                        // Index 8 is the country header row while the state group
                                        // is collapsed. The count and type checks keep an empty or
                                        // differently shaped adapter from being cast.
                                        if (formAdapter.itemCount != 0 && formAdapter.getItem(8) is AddressDropdownHeaderItem)  {
                                            (formAdapter.getItem(8) as AddressDropdownHeaderItem).value = selectedCountry
                                            formAdapter.notifyDataSetChanged()
                                        }

                                    }
                                }
                            }
                        }
                    }
                } else {
                    Log.d("Error", "The country list is empty.")
                }
                // Order matters. Rows must exist before loadExistingAddress writes into them by
                // position. Validation runs last with isPopulate false, so it checks postAddress
                // as filled without reading the rows.
                setupFormItems()
                loadExistingAddress()
                validateAddress(false)
            },
            { }
        )
    }

    /**
     * Runs after setupFormItems. It parses the intent JSON into existingAddress, fills the rows
     * and picks the toolbar click handler. It then sets the force-add flag, hides the progress bar
     * and logs the page view with the elapsed seconds.
     */
    fun loadExistingAddress() {
       if (intent.getStringExtra(ADDRESS_MODEL_KEY) != null) {
            // The literal "null" is what Gson writes for a null address, so it takes the
            // new-address branch.
            if (intent.getStringExtra(ADDRESS_MODEL_KEY) != "null") {
                existingAddress = MagentoPostAddress()
                existingAddress!!.address = Gson().fromJson(
                    intent.getStringExtra(ADDRESS_MODEL_KEY).toString(),
                    MagentoAddresses::class.java
                )

                //clean up phone number from addr
                val callingCodeLength = existingAddress?.address?.telephoneCallingCode?.length ?: 0
                // Strips a leading copy of the calling code so the phone row shows only the local
                // part. For example, code "+60" with telephone "+60123456789" gives "123456789".
                // With a null code the length is 0, and take(0) gives "", which never equals null,
                // so nothing is removed.
                if (existingAddress?.address?.telephone?.take(
                        callingCodeLength
                    ) == existingAddress?.address?.telephoneCallingCode
                )
                    existingAddress?.address?.telephone =
                        existingAddress?.address?.telephone?.removeRange(0, callingCodeLength) ?: ""

                // postAddress becomes the very object held in existingAddress.
                postAddress = existingAddress ?: MagentoPostAddress()

                countryId = postAddress.address.countryId
                if (countriesViewModel.countries.isNotEmpty()) {
                    for (country in countriesViewModel.countries) {
                        if (country.id == countryId) {
                            // The country header sits at index 8, so at least nine rows must
                            // exist. It gets the English name of the country whose id matches the
                            // saved countryId.
                            if (formAdapter.itemCount >= 9)
                                (formAdapter.getItem(8) as AddressDropdownHeaderItem).value =
                                    country.fullNameEnglish ?: ""
                        }
                    }
                }

                populateFormFromAddress()


                // Editing path: the toolbar text acts as the save button. Both handlers hide the
                // keyboard and call saveAddress.
                binding.mHeaderInclude.text.setOnClickListener {
                    onSubmitClick(it)
                }
            } else {
                binding.mHeaderInclude.text.setOnClickListener {
                    onSaveClick(it)
                }
            }
        }

        // The flag is read on both the edit and the new path. It is also read when the address
        // extra is absent.
        isForceAddNew = intent.getBooleanExtra(FORCE_ADD_NEW_KEY, false)
        binding.mSection.isVisible = isForceAddNew

        hideProgressBar()
        // Logs the page view with the seconds elapsed since the screen started, unlike the save
        // action, which passes 0.0.
        AnalyticsTracker.INSTANCE.trackPageView(
            this,
            AppConfig.pageAddNewAddress(),
            null, null, null, false, 0, null, false, null, analyticsSections, false, null, ArrayList(), HashMap(), "", getElapsedSeconds()
        )
    }

    /**
     * Builds every form row in its fixed order, wires the two dropdowns, applies the default
     * country and state, and then attaches the adapter and a vertical layout manager to the
     * recycler.
     */
    fun setupFormItems() {
        // Disable save button initially
        binding.mHeaderInclude.text.alpha = 0.5f
        binding.mHeaderInclude.text.isEnabled = false

        // Keeps up to 20 off-screen row views instead of RecyclerView's small default cache.
        binding.mRecycler.setItemViewCacheSize(20)

        // Calling codes come from a bundled asset. The !! below throws if the asset parses without
        // a countryCodeList.
        val jsonString = UriPathHelper.readAssetFile(this, "country_code.json")
        val countryCodeModel = Gson().fromJson(jsonString, CountryCodeList::class.java)

        binding.mHeaderInclude.text.text = FontManager.getLocalizedString(this, "toolbar_save")

        val items = mutableListOf<Group>()

        // Row 0 holds the first name. The boolean argument is false here and true only for address
        // line two.
        items.add(
            AddressFieldItem(
                FontManager.getLocalizedString(this, "cyratro_profile_detail_first_name"),
                false,
                postAddress,
                validationCallback,
                this
            )
        )
        items.add(
            AddressFieldItem(
                FontManager.getLocalizedString(this, "cyratro_profile_detail_last_name"),
                false,
                postAddress,
                validationCallback,
                this
            )
        )

        // all isd codes
        for (codeWithDetails in countryCodeModel.countryCodeList!!) {
            // Null entries in the asset list are skipped.
            if (codeWithDetails != null) {
                var image: Int? = null
                // These names use bundled drawables. Any other name gets its flag from World by
                // alpha-2 code.
                when (codeWithDetails.name) {
                    "Ghana" -> {
                        image = R.drawable.flag_ghana
                    }
                    "Hong Kong" -> {
                        image = R.drawable.flag_hk
                    }
                    "Indonesia" -> {
                        image = R.drawable.flag_indonesia
                    }
                    "Macao" -> {
                        image = R.drawable.flag_macao
                    }
                    "French Polynesia" -> {
                        image = R.drawable.flag_tahiti
                    }
                    "Saint Barthelemy" -> {
                        image = R.drawable.flag_saint
                    }
                    "Saint Martin (French part)" -> {
                        image = R.drawable.flag_saint_martin
                    }
                    "New Caledonia" -> {
                        image = R.drawable.flag_new_caledonia
                    }
                    "Wallis and Futuna" -> {
                        image = R.drawable.flag_wallis_and_futuna
                    }
                    "Republic of Kosovo" -> {
                        image = R.drawable.flag_kosovo
                    }
                    "Gibraltar" -> {
                        image = R.drawable.flag_gibraltar
                    }
                    "Turkmenistan" -> {
                        image = R.drawable.flag_turkmenistan
                    }
                    "Guernsey" -> {
                        image = R.drawable.flag_guernsey
                    }
                }
                // Each calling code becomes its own entry sharing the country's flag and alpha-2
                // code, so a country listing two codes adds two picker entries.
                if (image != null) {
                    for (codes in codeWithDetails.callingCodes) {
                        countryCodeItems.add(
                            CountryCodeWithImage(
                                codes,
                                ContextCompat.getDrawable(
                                    this@AddNewAddressActivity,
                                    image
                                )!!,
                                codeWithDetails.alpha2Code.toString()
                            )
                        )
                    }
                } else {
                    for (codes in codeWithDetails.callingCodes) {
                        countryCodeItems.add(
                            CountryCodeWithImage(
                                codes,
                                World.getFlagOf(codeWithDetails.alpha2Code),
                                codeWithDetails.alpha2Code.toString()
                            )
                        )
                    }
                }
            }
        }

        // Row 2 holds the mobile number, with a calling-code picker built from countryCodeItems.
        items.add(
            MobileNoItem(
                false,
                countryCodeItems,
                postAddress,
                validationCallback
            )
        )

        items.add(
            AddressFieldItem(
                FontManager.getLocalizedString(this, "cyratro_address_line_one"),
                false,
                postAddress,
                validationCallback,
                this
            )
        )
        // Row 4 holds address line two, the only row built with true.
        items.add(
            AddressFieldItem(
                FontManager.getLocalizedString(this, "cyratro_address_line_two"),
                true,
                postAddress,
                validationCallback,
                this
            )
        )

        // Kept in a variable so the default-country code below can switch it to numeric input for
        // Malaysia.
        val addressFieldPostalItem = AddressFieldItem(
            FontManager.getLocalizedString(this, "cyratro_postcode"),
            false,
            postAddress,
            validationCallback,
            this
        )
        items.add(addressFieldPostalItem)

        items.add(
            AddressFieldItem(
                FontManager.getLocalizedString(this, "cyratro_city"),
                false,
                postAddress,
                validationCallback,
                this
            )
        )

        // Country and state are ExpandableGroups. The header row shows the chosen value, and the
        // dropdown adapter added to the group is shown beneath it when expanded.
        val countryHeaderItem = AddressDropdownHeaderItem(
            FontManager.getLocalizedString(this, "cyratro_country"),
            postAddress,
            validationCallback
        )
        val countryGroup = ExpandableGroup(countryHeaderItem)

        val stateHeaderItem = AddressDropdownHeaderItem(
            FontManager.getLocalizedString(this, "cyratro_state"),
            postAddress,
            validationCallback
        )
        val stateGroup = ExpandableGroup(stateHeaderItem)

        // Picking a state closes both dropdowns and stores the picked name in the state header.
        // notifyChanged then redraws both headers.
        val stateAdapter = AddressDropdownAdapter(regionNames, object :
            AddressDropdownAdapter.AddressSelectListener {
            override fun onAddressSelected(dropdownAddress: String) {
                // Collapse both dropdowns first
                countryGroup.setExpanded(false)
                stateGroup.setExpanded(false)

                // Update the UI with the selected state
                stateHeaderItem.value = dropdownAddress

                // Update the dropdown arrows
                stateGroup.notifyChanged()
                countryGroup.notifyChanged()
            }
        })

        // The state group is added before the country group, which makes it top-level index 7 and
        // the country group index 8.
        stateGroup.add(stateAdapter)
        items.add(stateGroup)

        // Picking a country closes both dropdowns, stores the name and resets the state. It then
        // updates the postcode row and refills the state list from that country's regions.
        val countryAdapter = AddressDropdownAdapter(countryNames, object :
            AddressDropdownAdapter.AddressSelectListener {
            override fun onAddressSelected(dropdownAddress: String) {

                // Collapse both dropdowns first
                countryGroup.setExpanded(false)
                stateGroup.setExpanded(false)

                // Ensure UI updates from the dropdown adapters
                countryHeaderItem.value = dropdownAddress
                // A new country invalidates the old state, which is refilled below from the chosen
                // country.
                stateHeaderItem.value = null  // Clear the state selection

                // Update the expandable group views
                countryGroup.notifyChanged()

                // Index 5 is the postcode row. Its mode depends on whether the picked name is
                // exactly "Malaysia".
                if (formAdapter.itemCount != 0) {
                    if (formAdapter.getItem(5) is AddressFieldItem) {
                        (formAdapter.getItem(5) as AddressFieldItem).applyPostcode(dropdownAddress == "Malaysia")
                    }
                }

                // getGroup(1) is the dropdown adapter added to the state group. Its list becomes
                // the chosen country's region names, matched by English name, and the first region
                // is preselected.
                if (stateGroup.groupCount != 0 && stateGroup.getGroup(1) is AddressDropdownAdapter) {
                    val regionsAdapter = stateGroup.getGroup(1) as AddressDropdownAdapter
                    for (country in countriesViewModel.countries) {
                        if (dropdownAddress == country.fullNameEnglish) {
                            regionsAdapter.setAddresses(country.availableRegionNameList)
                            // find default state
                            stateHeaderItem.value = country.availableRegionNameList.first()
                        }
                    }
                }

                stateGroup.notifyChanged()
            }
        })

        // Applies only when existingAddress already holds a country name when this runs. The state
        // list then gets that country's regions.
        if (existingAddress?.address?.country != null && stateGroup.groupCount != 0 && stateGroup.getGroup(1) is AddressDropdownAdapter) {
            for (country in countriesViewModel.countries) {
                val regionsAdapter = stateGroup.getGroup(1) as AddressDropdownAdapter
                if (existingAddress?.address?.country == country.fullNameEnglish) {
                    regionsAdapter.setAddresses(
                        country.availableRegionNameList
                    )
                }
            }
        }

        countryGroup.add(countryAdapter)
        items.add(countryGroup)

        // default state based on login state and country
        if (existingAddress == null) {
            if (AppPreferences.getProfile(this) != null) {
                val profile = AppPreferences.getProfile(this)
                if (profile?.country != null) {
                    if (countriesViewModel.countries.isNotEmpty()) {
                        for (country in countriesViewModel.countries) {
                            if (country.twoLetterAbbreviation == profile.country) {
                                countryHeaderItem.value = country.fullNameEnglish
                                addressFieldPostalItem.setPostcodeNumeric(country.fullNameEnglish == "Malaysia")
                                if (stateGroup.groupCount != 0 && stateGroup.getGroup(1) is AddressDropdownAdapter) {
                                    (stateGroup.getGroup(1) as AddressDropdownAdapter).setAddresses(
                                        country.availableRegionNameList
                                    )
                                }
                                if (country.availableRegionNameList.isNotEmpty()) {
                                    stateHeaderItem.value = country.availableRegionNameList[0]
                                }
                            }
                        }
                    }
                }
            } else {
                countryHeaderItem.value = "Malaysia"
                addressFieldPostalItem.setPostcodeNumeric(true)
                if (countriesViewModel.countries.isNotEmpty()) {
                    for (country in countriesViewModel.countries) {
                        if (country.twoLetterAbbreviation == "MY") {
                            if (stateGroup.groupCount != 0 && stateGroup.getGroup(1) is AddressDropdownAdapter) {
                                (stateGroup.getGroup(1) as AddressDropdownAdapter).setAddresses(
                                    country.availableRegionNameList
                                )
                            }
                            if (country.availableRegionNameList.isNotEmpty()) {
                                stateHeaderItem.value = country.availableRegionNameList[0]
                            }
                        }
                    }
                }
            }
        }

        // The default shipping and billing checkboxes exist only for signed-in users, at indices 9
        // and 10. Every reader of those indices repeats the same login check.
        if (PassengerSessionGuard.INSTANCE.checkLoginState(this, false, false, null, false, null, null)) {
            items.add(
                DefaultAddressItem(
                    FontManager.getLocalizedString(
                        this,
                        "cyratro_set_as_default_address"
                    )
                )
            )
            items.add(
                DefaultAddressItem(
                    FontManager.getLocalizedString(
                        this,
                        "cyratro_set_as_default_billing_address"
                    )
                )
            )
        }

        // Replaces the adapter's contents with the rows built above. The index-based lookups below
        // depend on this having run.
        formAdapter.update(items)

        // If the existing address has no country, set Malaysia and its first state as default
        if (existingAddress?.address?.countryId.isNullOrEmpty()) {
            // Set default country to Malaysia
            val malaysiaCountry =
                countriesViewModel.countries.firstOrNull { it.fullNameEnglish == "Malaysia" }
            // The condition also holds when existingAddress is null. In the load flow, rows are
            // built before the address is parsed, so this block runs then, and its Malaysia choice
            // replaces the country header value set from the profile above.
            if (malaysiaCountry != null) {
                // Set selectedCountry to Malaysia's fullNameEnglish
                selectedCountry = malaysiaCountry.fullNameEnglish ?: ""

                // Update the country dropdown header
                if (formAdapter.itemCount != 0 && formAdapter.getItem(8) is AddressDropdownHeaderItem) {
                    (formAdapter.getItem(8) as AddressDropdownHeaderItem).value = selectedCountry

                    stateHeaderItem.value = null

                    stateHeaderItem.value = countriesViewModel.countries.first().availableRegionNameList.first()

                    if (stateGroup.groupCount != 0 && stateGroup.getGroup(1) is AddressDropdownAdapter) {
                        (stateGroup.getGroup(1) as AddressDropdownAdapter).setAddresses(
                            malaysiaCountry.availableRegionNameList
                        )
                    }
                    if (malaysiaCountry.availableRegionNameList.isNotEmpty()) {
                        // The final state value is Malaysia's first region when Malaysia has any.
                        stateHeaderItem.value = malaysiaCountry.availableRegionNameList[0]
                    }

                    // Notify the adapter for the change
                    formAdapter.notifyDataSetChanged()
                }
            }
        }

        // The adapter and layout manager are attached only after all rows and defaults are in
        // place.
        binding.mRecycler.adapter = formAdapter
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.mRecycler.layoutManager = linearLayoutManager

    }


    /**
     * Writes existingAddress into the rows by index, so setupFormItems must have run and the state
     * group must be collapsed. Kotlin's toString on a null value gives the text "null", which is
     * why validation refuses that literal for state and country.
     */
    private fun populateFormFromAddress() {
        (formAdapter.getItem(0) as AddressFieldItem).setEnteredText(
            existingAddress?.address?.firstname.toString()
        )
        (formAdapter.getItem(1) as AddressFieldItem).setEnteredText(
            existingAddress?.address?.lastname.toString()
        )
        (formAdapter.getItem(2) as MobileNoItem).setPhoneData(
            existingAddress?.address?.telephone.toString(),
            existingAddress?.address?.telephoneCallingCode.toString()
        )
        (formAdapter.getItem(3) as AddressFieldItem).setEnteredText(existingAddress?.address?.street?.get(0))
        // Address line two is filled only when exactly two street lines were saved. Line one needs
        // at least one street entry for get(0) above.
        if (existingAddress?.address?.street?.size == 2) {
            (formAdapter.getItem(4) as AddressFieldItem).setEnteredText(existingAddress?.address?.street?.get(1))
        }
        (formAdapter.getItem(5) as AddressFieldItem).setEnteredText(existingAddress?.address?.postcode.toString())
        (formAdapter.getItem(6) as AddressFieldItem).setEnteredText(existingAddress?.address?.city.toString())

        (formAdapter.getItem(7) as AddressDropdownHeaderItem).value =
            existingAddress?.address?.region?.region
                .toString()

        // Top-level group 7 is the state group. Its dropdown list is set to the regions of the
        // saved country, matched by English name.
        if ((formAdapter.getTopLevelGroup(7) as ExpandableGroup).itemCount != 0) {
            val countryRegionsAdapter = (formAdapter.getTopLevelGroup(7) as ExpandableGroup).getGroup(1) as AddressDropdownAdapter
            for (country in countriesViewModel.countries) {
                if (existingAddress?.address?.country == country.fullNameEnglish) {
                    countryRegionsAdapter.setAddresses(
                        country.availableRegionNameList
                    )
                }
            }
        }

        // Checkbox rows 9 and 10 exist only when signed in, matching the check in setupFormItems.
        if (PassengerSessionGuard.INSTANCE.checkLoginState(this, false, false, null, false, null, null)) {
            (formAdapter.getItem(9) as DefaultAddressItem).defaultChecked = existingAddress?.address?.defaultShipping
            (formAdapter.getItem(10) as DefaultAddressItem).defaultChecked = existingAddress?.address?.defaultBilling
        }
    }

    /**
     * Called by AddressFieldItem rows. It waits 300 ms on the current thread's looper before
     * scrolling the reported position into view.
     */
    override fun onFocusGained(itemPosition: Int) {
        Handler().postDelayed(
            {
                scrollToFormItem(itemPosition)
            },
            300
        )
    }

    private fun scrollToFormItem(itemPosition: Int) {
        binding.mRecycler.scrollToPosition(itemPosition)
    }

    private fun onSaveClick(view: View) {
        // Hides the keyboard before saving, which also runs validation from the rows.
        UiHelper.hideKeyboard(binding.root, this)
        saveAddress()
    }


    /**
     * Does the same work as onSaveClick. loadExistingAddress attaches this one when editing and
     * onSaveClick when adding.
     */
    private fun onSubmitClick(view: View) {
        UiHelper.hideKeyboard(binding.root, this)
        saveAddress()
    }

    /**
     * Copies every row into postAddress by position. Country and state names are resolved to ids
     * through the loaded country list.
     */
    private fun readFormIntoPostAddress() {
        val firstName = getFieldText(0)
        val lastName = getFieldText(1)

        var mobileNo = ""
        var callingCode = ""
        var alphaCode = ""
        // If the row's binding is null, the safe calls make the text "null". Those four characters
        // fail the five-character phone check.
        if (formAdapter.getItem(2) is MobileNoItem) {
            callingCode = (formAdapter.getItem(2) as MobileNoItem).callingCode
            alphaCode = (formAdapter.getItem(2) as MobileNoItem).alpha2Code
            mobileNo = (formAdapter.getItem(2) as MobileNoItem).binding?.editText?.text.toString()
        }

        val addressLine1 = getFieldText(3)
        val addressLine2 = getFieldText(4)
        val postalCode = getFieldText(5)
        val city = getFieldText(6)
        var state = ""
        if (formAdapter.getItem(7) is AddressDropdownHeaderItem) {
            state = (formAdapter.getItem(7) as AddressDropdownHeaderItem).value.toString()
        }
        var country = ""
        if (formAdapter.getItem(8) is AddressDropdownHeaderItem) {
            country = (formAdapter.getItem(8) as AddressDropdownHeaderItem).value.toString()
        }
        var isDefault = false
        var isBilling = false
        if (PassengerSessionGuard.INSTANCE.checkLoginState(this, false, false, null, false, null, null)) {
            if (formAdapter.getItem(9) is DefaultAddressItem) {
                isDefault = (formAdapter.getItem(9) as DefaultAddressItem).defaultChecked == true
            }
            if (formAdapter.getItem(10) is DefaultAddressItem) {
                isBilling = (formAdapter.getItem(10) as DefaultAddressItem).defaultChecked == true
            }
        }

        // Line two is added only when non-empty. For example, "12 Main St" and "" give a
        // one-element street list.
        val street = arrayListOf<String>().apply {
            add(addressLine1)
            if (addressLine2.isNotEmpty()) add(addressLine2)
        }

        // Display names are matched to countries by fullNameEnglish and to regions by name. A
        // match sets countryId, regionId and regionCode from that entry.
        if (countriesViewModel.countries.isNotEmpty()) {
            for (countries in countriesViewModel.countries) {
                if (country == countries.fullNameEnglish) {
                    countryId = countries.id.toString()
                    for (regions in countries.availableRegions) {
                        if (state == regions.name) {
                            regionId = regions.id.toString()
                            regionCode = regions.code.toString()
                        }
                    }
                }
            }
        } else {
            Log.d("Error", "The country list is empty.")
        }

        postAddress.address.id = existingAddress?.address?.id // This ensures that if we're editing, we have an ID, if adding a new address, this is null
        postAddress.address.firstname = firstName
        postAddress.address.lastname = lastName
        postAddress.address.telephoneCallingCode = callingCode
        postAddress.address.telephone = mobileNo
        postAddress.address.street = street
        postAddress.address.postcode = postalCode
        postAddress.address.city = city
        postAddress.address.region?.regionCode = regionCode
        // The new MagentoRegion carries the state name. The numeric id is added only when a region
        // name matched.
        postAddress.address.region = MagentoRegion(state)
        if(regionId.isNotEmpty()){
            // regionId holds a region id as text and is converted with toInt here.
            postAddress.address.region?.regionId = regionId.toInt()
            postAddress.address.regionId = regionId.toInt()
        }

        // When no country has matched yet, postAddress keeps whatever countryId it already had.
        if (countryId.isNotEmpty()) {
            postAddress.address.countryId = countryId
        }

        postAddress.address.defaultShipping = isDefault
        postAddress.address.defaultBilling = isBilling
        postAddress.address.telephoneCountryCode = alphaCode
        // country stores the English display name, which other methods compare against
        // fullNameEnglish.
        postAddress.address.country = country
    }

    /**
     * Returns whether postAddress passes every check and mirrors the result in the save button.
     * With isPopulate true it re-reads the rows first; with false it checks postAddress as it
     * stands, as it does right after loading.
     */
    private fun validateAddress(isPopulate: Boolean): Boolean {
        if (isPopulate) {
            // Populate the postAddress from the form fields
            readFormIntoPostAddress()
        }

        // The postcode rule keys on countryId. For "MY", "5010" fails and "50100" passes, while
        // any other country accepts one character. Telephone needs at least five characters. The
        // literal "null" is refused for state and country because toString on null values produces
        // it.
        val isFormValid = postAddress.address.street.isNullOrEmpty() == false && postAddress.address.street[0].isNotEmpty() &&  // Street address must not be empty
                (if (postAddress.address.countryId == "MY") postAddress.address.postcode.length >= 5 else postAddress.address.postcode.isNotEmpty()) && // for malaysian address need postal code of 5, other country just need not empty post code
                (if (postAddress.address.street.isNotEmpty()) postAddress.address.street[0].isEmpty() != true else false) &&   // First line of the street must not be empty
                postAddress.address.firstname.isNotEmpty() && postAddress.address.lastname.isNotEmpty() &&         // Names must not be empty
                postAddress.address.city.isNotEmpty() &&                                                           // City must not be empty
                postAddress.address.telephone.length >= 5 &&  // Minimum phone number length
                postAddress.address.region?.region.isNullOrEmpty() == false &&
                postAddress.address.region?.region != "null" &&  // state can't be null
                postAddress.address.countryId.isNotEmpty() &&
                postAddress.address.countryId != "null"  // country can't be null


        // Update the button state based on form validity
        if (isFormValid) {
            // Full opacity together with isEnabled marks the save button as usable.
            binding.mHeaderInclude.text.alpha = 1.0f
            binding.mHeaderInclude.text.isEnabled = true
        } else {
            binding.mHeaderInclude.text.alpha = 0.5f
            binding.mHeaderInclude.text.isEnabled = false
        }
        return isFormValid
    }


    /**
     * Returns the text of the AddressFieldItem at a flat adapter position, or "" when another kind
     * of row is there.
     */
    private fun getFieldText(position: Int): String {
        return if (formAdapter.getItem(position) is AddressFieldItem) {
            (formAdapter.getItem(position) as AddressFieldItem).binding.inputField.text.toString()
        } else {
            ""
        }
    }

    /**
     * Logs the save action and re-validates from the rows. It then stores the address locally for
     * guests or posts it through addressViewModel for signed-in users.
     */
    private fun saveAddress() {
        showProgressBar()

        AnalyticsTracker.INSTANCE.trackPageView(
            this,
            AppConfig.pageAddNewAddress(),
            AppConfig.actionSaveAddress(),
            null, null, false, 0, null, false, null, analyticsSections, false, null, ArrayList(), HashMap(), "", 0.0
        )
        // Re-reading the rows resets telephone to the local part, so the calling-code prefix added
        // below never stacks on repeat saves.
        val isAddressValid = validateAddress(true)
        if (!isAddressValid) return
        if (!PassengerSessionGuard.INSTANCE.checkLoginState(this, false, false, null, false, null, null)) { // This means NOT logged in - store to shared preferences
            // Store the postAddress in SharedPreferences as a JSON string
            postAddress.address.telephone = postAddress.address.telephoneCallingCode + postAddress.address.telephone
            // isGuestShipping, taken from the intent, decides whether the JSON goes under the
            // shipping or the billing key.
            if (isGuestShipping) AppPreferences.put(
                this,
                "SHARED_PREF_GUEST_SHIPPING_ADDRESS",
                Gson().toJson(postAddress)
            ) else {
                AppPreferences.put(
                    this,
                    "SHARED_PREF_GUEST_BILLING_ADDRESS",
                    Gson().toJson(postAddress)
                )
            }

            // A guest save always reports RESULT_OK before closing.
            setResult(Activity.RESULT_OK)
            onBackPressed()

        } else {
            // On success, hides the progress bar and closes, reporting RESULT_OK only when
            // isForceAddNew is set. On failure, it only hides the progress bar and leaves the form
            // open.
            addressViewModel.saveAddress(postAddress, {
                hideProgressBar()
                if (isForceAddNew) {
                    setResult(Activity.RESULT_OK)
                }
                onBackPressed()
            }, { errorMessage ->
                hideProgressBar()
            })
        }
    }

    /**
     * The intent keys stay private. Callers read them through the getters or build a launch intent
     * with createIntent.
     */
    companion object {

        fun getAddressKey(): String = ADDRESS_MODEL_KEY
        private const val ADDRESS_MODEL_KEY = "ADDRESS_MODEL"
        fun getGuestShippingKeyName(): String = GUEST_SHIPPING_KEY
        private const val GUEST_SHIPPING_KEY = "IS_GUEST_SHIPPING"
        fun getForceAddNewKeyName(): String = FORCE_ADD_NEW_KEY
        private const val FORCE_ADD_NEW_KEY = "KEY_FORCE_ADD_NEW"

        /**
         * Always writes all three extras. A null addresses becomes the JSON text "null", which the
         * activity treats as adding a new address. isNewAddress is stored under FORCE_ADD_NEW_KEY.
         */
        fun createIntent(context: Context, addresses: MagentoAddresses? = null, isNewAddress: Boolean = false, isGuestShipping: Boolean = false): Intent {
            return Intent(context, AddNewAddressActivity::class.java).apply {
                putExtra(ADDRESS_MODEL_KEY, Gson().toJson(addresses))
                putExtra(FORCE_ADD_NEW_KEY, isNewAddress)
                putExtra(GUEST_SHIPPING_KEY, isGuestShipping)
            }
        }
    }

}
