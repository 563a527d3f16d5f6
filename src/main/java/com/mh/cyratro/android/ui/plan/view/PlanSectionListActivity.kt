/*
 * Shows a list of travel plans, or of destination countries or states, chosen by the intent extras
 * read in onCreate. reloadData starts one loader per extra that is set, and every loader fills the
 * single PagedItemSection held by the PlainItemAdapter. The plan loaders tell the view model how
 * many items to fetch and which page to continue from in one string. The by-tag and by-state
 * loaders chain every page on their own, while the country-code loader waits for a load-more tap.
 * When a country code is given, a spinner of that country's states narrows the list by state code.
 */
package com.mh.cyratro.android.ui.plan.view

import analytics.AnalyticsConfig
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.travelplan.api.PlanRepository
import app.travelplan.api.TravelPlanApiImpl
import app.ui.common.BaseToolbarActivity
import com.mh.cyratro.android.R
import app.databinding.SpinnerListBinding2
import app.ui.util.setOnSafeClickDefault
import factory.ViewModelFactory
import app.loading.LoadingItem
import adapter.LoadMoreItem
import app.plan.items.ItineraryItemDelegate
import app.plan.items.PlanTitleItem
import adapter.PlainItemAdapter
import adapter.PagedItemSection
import spacing.SpacingItem
import app.util.AnalyticsTracker
import app.util.UiHelper
import app.callbacks.TravelPlanViewModel

class PlanSectionListActivity : BaseToolbarActivity() {

    companion object {
        var EXTRA_TITLE = "TITLE"
        var EXTRA_TAG_KEY = "TAG_KEY"
        var EXTRA_STATE_CODE = "STATE_CODE"
        var EXTRA_STATE_NAME = "STATE_NAME"
        var EXTRA_ALL_STATE = "ALL_STATE"
        var EXTRA_ALL_COUNTRY = "ALL_COUNTRY"
        var EXTRA_COUNTRY_CODE = "COUNTRY_CODE"
        var EXTRA_COUNTRY_NAME = "COUNTRY_NAME"
        /**
         * Each optional string extra is written only when it is non-null, except the country code,
         * which is always written; onCreate's hasExtra check is therefore true for it, and
         * getStringExtra returns null when no code was passed.
         */
        fun createIntent(
            context: Context,
            title: String,
            tagKey: String? = null,
            stateCode: String? = null,
            allState: Boolean = false,
            allCountry: Boolean = false,
            stateName: String? = null,
            countryCode: String? = null,
            countryName: String? = null
        ): Intent {
            val intent = Intent(context, PlanSectionListActivity::class.java)
            intent.putExtra(EXTRA_TITLE, title)
            if (tagKey != null) {
                intent.putExtra(EXTRA_TAG_KEY, tagKey)
            }
            if (stateCode != null) {
                intent.putExtra(EXTRA_STATE_CODE, stateCode)
            }
            intent.putExtra(EXTRA_ALL_STATE, allState)
            if (stateName != null) {
                intent.putExtra(EXTRA_STATE_NAME, stateName)
            }
            intent.putExtra(EXTRA_ALL_COUNTRY, allCountry)
            intent.putExtra(EXTRA_COUNTRY_CODE, countryCode)
            if (countryName != null) {
                intent.putExtra(EXTRA_COUNTRY_NAME, countryName)
            }
            return intent
        }
    }

    /**
     * Bound in onCreate, before any loader callback can touch the views.
     */
    private lateinit var  binding: SpinnerListBinding2

    private lateinit var adapter: PlainItemAdapter
    private var tagKey: String? = null
    private var title: String? = null
    private var stateCode: String? = null
    private var stateName: String? = null
    private var countryCode: String? = null
    private var countryName: String? = null
    private lateinit var travelPlanViewModel: TravelPlanViewModel

    /**
     * Holds every list row; created in onCreate and added to the adapter before reloadData, so
     * callbacks never reach it uninitialised.
     */
    private lateinit var section: PagedItemSection
    private var allState = false
    private var allCountry = false
    /**
     * Holds the state code picked in the spinner, or "" when "All" is picked.
     */
    private var selectedCountry: String = ""
    /**
     * Maps spinner labels to state codes; mutableMapOf keeps insertion order, so "All" stays the
     * first entry.
     */
    private val stateCodeMap: MutableMap<String, String> = mutableMapOf()

    private var filterChanged = false

    /**
     * Keeps the bottom spacing item from being added more than once across refreshes.
     */
    private var spacingAdded = false

    private fun loadPlansByTag(paginationKey: String?) {
        // The page size carries the continuation token as an extra query parameter: token "abc"
        // gives "10&paginationToken=abc", and no token gives "10".
        val pageSize = paginationKey?.let { "10&paginationToken=$it" } ?: "10"

        travelPlanViewModel.fetchPlansByTag(tagKey.toString(), pageSize, { result ->
            if (paginationKey == null) section.clear()
            if (result.data != null) {
                if (result.data?.plans != null && !result.data?.plans.isNullOrEmpty()) {
                    result.data?.plans?.forEach { plan ->
                        section.add(ItineraryItemDelegate(plan))
                    }
                } else {
                    // A page with no plans shows the empty state only if earlier pages added
                    // nothing.
                    if (section.size() == 0) showEmptyState(true)
                }

                if (result.data?.paginationToken != null) {
                    section.setFooter(LoadingItem())
                    // The next page is requested at once, with a loading footer, so every page is
                    // fetched in a chain without user action.
                    loadPlansByTag(result.data?.paginationToken)
                }
            }
            stopRefreshing()
        }, {
            stopRefreshing()
        })
    }

    fun loadPlansPage(
        countryCode: String? = "",
        nextPartitionKey: String? = null,
        nextRowKey: String? = null
    ) {
        val pageSize = nextPartitionKey?.let { "10&nextPartitionKey=$nextRowKey&nextRowKey=$nextPartitionKey" } ?: "10"

        // The filter comes from the fields: this.countryCode and selectedCountry.
        travelPlanViewModel.fetchPlansByCountryState(this.countryCode.toString(), selectedCountry.ifEmpty { "" }, pageSize, { result ->
            // The load-more footer that asked for this page goes; a new one is set below when
            // more pages remain.
            section.showLoading()
            // A request without both keys counts as a first page and replaces the section's
            // contents.
            if (nextPartitionKey.isNullOrEmpty() || nextRowKey.isNullOrEmpty()) section.clear()
            val hasPlans = result.data?.plans?.isNotEmpty() == true

            if (hasPlans) {
                showEmptyState(false)

                // The state title goes in only once, on the first non-empty page.
                if (section.itemCount() == 0 && this.stateName != null) {
                    section.addTitle(PlanTitleItem(this@PlanSectionListActivity.stateName.toString()))
                }

                result.data?.plans?.forEach { plan ->
                    section.add(ItineraryItemDelegate(plan))
                }
                if (result.data?.rowKey != null && result.data?.partitionKey != null) {
                    // More pages load only when the user taps this footer; the lambda reads the
                    // row and partition keys of this response.
                    section.setFooter(LoadMoreItem { loadPlansPage(selectedCountry.ifEmpty { "" }, result.data?.rowKey, result.data?.partitionKey) })
                }
            } else {
                if (section.size() == 0) showEmptyState(true)
            }
            stopRefreshing()
        }, { stopRefreshing() })
    }

    private fun loadPlansByState(nextPartitionKey: String?, nextRowKey: String?) {
        // Uses the same key swap as loadPlansPage; the recursive call below passes rowKey first,
        // so the query ends up with the partition key as nextPartitionKey.
        val pageSize = nextPartitionKey?.let { "10&nextPartitionKey=$nextRowKey&nextRowKey=$nextPartitionKey" } ?: "10"

        travelPlanViewModel.fetchPlansByStateCode(stateCode.toString(), pageSize, { result ->
            if (nextPartitionKey == null) section.clear()
            // An empty or null response leaves earlier pages in place and shows the empty state
            // only if the section has no rows.
            if (result != null && !result?.data?.plans.isNullOrEmpty()) {
                if (section.itemCount() == 0 && stateName != null) {
                    section.addTitle(PlanTitleItem(stateName.toString()))
                }

                result?.data?.plans?.forEach { plan ->
                    section.add(ItineraryItemDelegate(plan))

                }

                if (result?.data?.rowKey != null && result?.data?.partitionKey != null) {
                    section.setFooter(LoadingItem())
                    // Each page with both keys present starts the next request straight away, so
                    // the whole state list loads in one chain.
                    loadPlansByState(result?.data?.rowKey, result?.data?.partitionKey)
                }
            } else {
                if (section.size() == 0) showEmptyState(true)
            }
            stopRefreshing()
        }, { stopRefreshing() })
    }

    private fun loadStates() {
        // Runs only for a country code; the states for that country fill the spinner.
        countryCode?.let {
            travelPlanViewModel.loadDestinationData(it, { result ->
                if (result != null) {
                    if (result.destinations?.isNotEmpty() == true) {
                        // "All" maps to "", which loadPlansPage sends as the state filter.
                        // Repeated state names overwrite one entry, keeping the last code.
                        stateCodeMap["All"] = ""
                        result.destinations?.forEach { destination ->
                            stateCodeMap[destination.stateName.toString()] = destination.stateCode.toString()
                        }

                        val spinnerAdapter = ArrayAdapter(
                            binding.root.context,
                            R.layout.layout_country_state_dropdown_item,
                            ArrayList(stateCodeMap.keys)
                        )
                        binding.sortSpinner.setAdapter(spinnerAdapter)
                        // Tapping the container opens the spinner on its next frame.
                        binding.containerLayout.setOnSafeClickDefault {
                            binding.sortSpinner.post { binding.sortSpinner.performClick() }
                        }

                        binding.sortSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(
                                parent: android.widget.AdapterView<*>,
                                view: View?,
                                position: Int,
                                id: Long
                            ) {
                                // Update the variable value when an item is selected
                                selectedCountry = stateCodeMap[binding.sortSpinner.selectedItem.toString()] as String

                                // Each selection empties the list and shows loading before the
                                // filtered first page is requested.
                                section.clear()
                                section.showLoading()

                                // The fetch is skipped while filterChanged is set, and the flag is
                                // cleared after every selection.
                                if (!filterChanged) {
                                    loadPlansPage(selectedCountry, null, null)
                                }

                                filterChanged = false
                            }

                            override fun onNothingSelected(parent: android.widget.AdapterView<*>) {

                            }
                        }
                    } else {
                        // An empty state list shows the header instead of the spinner's choices.
                        binding.headerLayout.visibility = View.VISIBLE
                    }
                }
            }, {})
        }
    }

    /**
     * Header and list are shown in turn, so exactly one of them is visible.
     */
    private fun showEmptyState(isShown: Boolean) {
        binding.headerLayout.visibility = if (isShown) View.VISIBLE else View.GONE
        binding.recyclerView.visibility = if (isShown) View.GONE else View.VISIBLE
    }

    /**
     * Every loader calls this on success and on error, ending both the swipe indicator and the
     * progress bar.
     */
    fun stopRefreshing() {
        binding.refreshLayout.isRefreshing = false
        hideProgressBar()
    }

    fun loadCountries() {
        travelPlanViewModel.loadDestinationCountries({ result ->
            if (result != null) {
                if (!result.destinationCountries.isNullOrEmpty()) {
                    binding.headerLayout.visibility = View.GONE
                    result.destinationCountries?.forEach { country ->
                        section.add(ItineraryItemDelegate(country))
                    }
                    // The view cache is sized to the country count, so every country card can stay
                    // cached.
                    binding.recyclerView.setItemViewCacheSize(result.destinationCountries!!.size)
                } else {
                    binding.headerLayout.visibility = View.VISIBLE
                }
            } else {
                binding.headerLayout.visibility = View.VISIBLE
            }
            // Spacing and the end of refreshing wait 1000 ms. The spacing goes to the adapter
            // after the section, so it sits below the grid. It is added only once, and only when
            // countries were returned.
            Handler().postDelayed({
                if (!spacingAdded && result != null && !result.destinationCountries.isNullOrEmpty()) {
                    adapter.add(SpacingItem(resources.getDimensionPixelOffset(R.dimen.dp_32)))
                    spacingAdded = true
                }
                stopRefreshing()
            }, 1000)
        }, { stopRefreshing() })
    }

    fun loadAllStates() {
        // Lists every destination state without paging; a null result leaves the header as it was.
        travelPlanViewModel.loadDestinations({ result ->
            result?.let {
                if (result?.destinations?.isNotEmpty() == true) {
                    binding.headerLayout.visibility = View.GONE
                    result?.destinations?.forEach { destination ->
                        section.add(ItineraryItemDelegate(destination))
                    }
                } else {
                    binding.headerLayout.visibility = View.VISIBLE
                }
            }
            stopRefreshing()
        }, { stopRefreshing() })
    }

    /**
     * Must run before reloadData; the view model is scoped to this activity and built over a
     * repository on TravelPlanApiImpl, which receives the activity.
     */
    fun initViewModel() {
        travelPlanViewModel = ViewModelProvider(
            this, ViewModelFactory(
                planRepository = PlanRepository(
                    TravelPlanApiImpl(
                        this
                    )
                )
            )
        )[TravelPlanViewModel::class.java]
    }

    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_plan_section_list)
        initViewModel()

        // Without extras, no mode field is set and reloadData starts no loader.
        if (intent.extras != null) {
            title = intent.getStringExtra(EXTRA_TITLE)
            setStatusBarColor2("cyratroButton")

            setupToolBar(
                null,
                "", null, R.drawable.icon_leftchev_white, null
            )
            binding.emptyInclude.titleText.text = title
            if (intent.hasExtra(EXTRA_TAG_KEY)) {
                tagKey = intent.getStringExtra(EXTRA_TAG_KEY).toString()
            }
            if (intent.hasExtra(EXTRA_STATE_CODE)) {
                stateCode = intent.getStringExtra(EXTRA_STATE_CODE)
            }
            if (intent.hasExtra(EXTRA_STATE_NAME)) {
                stateName = intent.getStringExtra(EXTRA_STATE_NAME)
            }
            if (intent.hasExtra(EXTRA_ALL_STATE)) {
                allState = intent.getBooleanExtra(EXTRA_ALL_STATE, false)
            }
            if (intent.hasExtra(EXTRA_ALL_COUNTRY)) {
                allCountry = intent.getBooleanExtra(EXTRA_ALL_COUNTRY, false)
            }
            if (intent.hasExtra(EXTRA_COUNTRY_CODE)) {
                countryCode = intent.getStringExtra(EXTRA_COUNTRY_CODE)
            }
            if (intent.hasExtra(EXTRA_COUNTRY_NAME)) {
                countryName = intent.getStringExtra(EXTRA_COUNTRY_NAME)
                binding.titleText.visibility = View.VISIBLE
                binding.titleText.text = countryName.toString()
            }

            // The page view name depends on the mode: no tag key means a browse by destination.
            if(tagKey.isNullOrEmpty()){
                AnalyticsTracker.INSTANCE.trackPageView(this, "plan_search_by_destination", null, null, null, false, 0, null, false, null, AnalyticsConfig.getTrackingTags(), false, null, arrayListOf(), hashMapOf(), "", 0.0)

            }else{
                AnalyticsTracker.INSTANCE.trackPageView(this, "plan_itinerary", null, null, null, false, 0, null, false, null, AnalyticsConfig.getTrackingTags(), false, null, arrayListOf(), hashMapOf(), "", 0.0)
            }
        }
        showProgressBar()

        adapter = PlainItemAdapter()

        section = PagedItemSection()
        // Country mode uses a two-column grid with side padding and 12dp gaps between cells.
        if (allCountry) {
            val padding = binding.root.context.resources.getDimensionPixelOffset(R.dimen.dp_24)
            binding.recyclerView.setPadding(padding, 0, padding, 0)
            val layoutManager = GridLayoutManager(binding.root.context, 2)
            binding.recyclerView.layoutManager = layoutManager
            binding.recyclerView.apply {
                addItemDecoration(
                    UiHelper.GridSpacingItemDecoration(
                        2,
                        binding.root.context.resources.getDimensionPixelOffset(R.dimen.dp_12),
                        false
                    )
                )
            }
        }

        adapter.add(section)
        // Loading starts before the adapter is attached; results land in the section already added
        // to the adapter.
        reloadData(false)
        binding.recyclerView.setAdapter(adapter)
        // A pull-to-refresh clears the section and reloads with isRefresh true, so the state
        // spinner is not rebuilt.
        binding.refreshLayout.setOnRefreshListener {
            section.clear()
            section.showLoading()
            binding.refreshLayout.isRefreshing = true
            reloadData(true)
        }

        // The spinner container shows only in country-code mode, matching where loadStates runs.
        if (countryCode != null) {
            binding.containerLayout.visibility = View.VISIBLE
        }
    }

    /**
     * The checks are independent; if several extras are set, all their loaders run and write into
     * the same section.
     */
    private fun reloadData(isRefresh: Boolean = false) {
        if (tagKey != null) loadPlansByTag(null)
        if (stateCode != null) loadPlansByState(null, null)
        if (allState) loadAllStates()
        if (allCountry) loadCountries()
        if (countryCode != null) {
            if (!isRefresh) {
                loadStates()
            }
            // Loads the first unfiltered page; later pages and spinner filters go through
            // loadPlansPage's own footer and listener.
            loadPlansPage("", null, null)
        }
    }
}
