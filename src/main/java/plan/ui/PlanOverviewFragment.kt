/*
 * Shows one travel plan as a single scrolling list: a header with an optional banner row, the
 * plan's destination, dates, travellers, notes and expense summary; then one row per plan section
 * with its places; then an add-section footer. The plan and an optional plan list arrive as JSON
 * arguments. setupRecyclerView rebuilds the list and starts the banner, expense and section
 * requests. Each request fills its own sub-section when it answers. Section items call back into
 * the listener methods here, which open date pickers and copy, move or delete dialogs, and then
 * call the plan view model. Most of those server calls end by clearing the selection held in
 * locationViewModel, setting multiSelect to false and calling onRefresh, which rebuilds the list
 * from scratch.
 */
package plan.ui

import com.xwray.groupie.Group
import adapter.ItemAdapter
import adapter.ItemSection
import android.app.DatePickerDialog
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.calendar.PlanPermissions
import app.calendar.TravelCalendar
import callbacks.RefreshListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mh.cyratro.android.R
import com.mh.cyratro.android.data.model.CopyPlanPlaces
import com.mh.cyratro.android.data.model.DestinationCities
import com.mh.cyratro.android.data.model.DPlaces
import com.mh.cyratro.android.data.model.PlaceSection
import com.mh.cyratro.android.data.model.Places
import com.mh.cyratro.android.data.model.PlanCreateRequest
import com.mh.cyratro.android.data.model.PlanPlaces
import com.mh.cyratro.android.data.model.magento.MagentoBanner
import com.mh.cyratro.android.data.model.magento.MagentoOrderItem
import com.mh.cyratro.android.ui.plan.view.PlanMainOverviewActivity
import com.mh.mobileapp.cyratro.data.model.PlanCreateBody
import com.mh.mobileapp.cyratro.data.model.PlanLocation
import com.mh.mobileapp.cyratro.data.model.TravelPlan
import app.databinding.SectionBinding
import app.model.DateItem
import factory.ViewModelFactory
import app.gallery.GalleryApiImpl
import app.gallery.CyratroRepository
import app.plan.items.ExpenseCategoryItem
import app.plan.items.FlightTypeContainerItem
import app.plan.items.PlaceSectionItem
import app.plan.items.PlacesAddItemAdapter
import app.plan.items.PlanNameDateItem
import app.plan.items.PlanNotesInputItem
import app.magento.api.ApiFacade
import app.magento.api.MagentoApiClient
import app.travelplan.api.PlanRepository
import app.travelplan.api.TravelPlanApiImpl
import cyratro.viewmodel.PoiViewModel
import app.cart.callbacks.MagentoShopViewModel
import ui.toolbar.ToolbarFragment
import app.callbacks.TravelPlanViewModel
import app.util.AppPreferences
import app.util.AppSession
import app.util.DialogHelper
import app.util.PassengerSessionGuard
import java.util.Calendar
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.abs

/**
 * Receives the section items' actions through PlaceSectionListener and list refreshes through
 * RefreshListener. onViewCreated registers it with the hosting PlanMainOverviewActivity.
 */
class PlanOverviewFragment : ToolbarFragment(),
    PlaceSectionItem.PlaceSectionListener, RefreshListener {

    companion object {
        /**
         * Serialises the plan to JSON with Gson and stores the plan list string unchanged. The
         * keys "PLAN" and "PLAN_LIST" must match the ones read in onViewCreated.
         */
        fun newInstance(plan: TravelPlan?, param1: String?): PlanOverviewFragment {
            val fragment = PlanOverviewFragment()
            val args = Bundle().apply {
                putString("PLAN", Gson().toJson(plan))
                putString("PLAN_LIST", param1)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Inflated in onCreateView. scrollToTop and updateListPadding check isInitialized because they
     * can be called before the view exists.
     */
    lateinit var binding: SectionBinding

    private var pickedDate: String? = null
    private var pickedTime: String? = null

    /**
     * Set only by setRefreshing. observeBanners adds the banner row only while this is true.
     */
    private var mLoading: Boolean = false
    /**
     * Top-level list adapter. setupRecyclerView adds three groups to it in this order:
     * headerAdapter, sectionAdapter, then bannerAdapter. expenseAdapter is not added here; it sits
     * inside headerAdapter.
     */
    val adapter: ItemAdapter<Group> = ItemAdapter()
    /**
     * Holds only the add-section footer set in observeBanners. The banner row itself goes into
     * headerAdapter.
     */
    private var bannerAdapter = ItemSection()
    private var headerAdapter = ItemSection()
    private var sectionAdapter = ItemSection()
    private var expenseAdapter = ItemSection()
    private var planListJson: String? = null
    var travelPlans = ArrayList<TravelPlan>()
    lateinit var plan: TravelPlan
    /**
     * Rebuilt on each setupRecyclerView call from the plan's start and end dates.
     */
    private var dateRange: ArrayList<DateItem> = arrayListOf()
    /**
     * Date passed to loadPlaces and used for places added in copyPlaceToPlan. Only the copy
     * methods and loadPlaces change it, and only when they receive a non-null value.
     */
    var dateFilter: String = ""
        private set
    /**
     * Overwritten by loadPlaces and by each section's place load, so it holds whichever answer
     * arrived last.
     */
    private var placesList: ArrayList<Places> = arrayListOf()
    lateinit var locationViewModel: PoiViewModel
    lateinit var travelPlanViewModel: TravelPlanViewModel
    lateinit var shopViewModel: MagentoShopViewModel
    /**
     * Chooses between the selected places in locationViewModel and a single place id in addPlaces,
     * copyPlaces and onRefreshDelete. Each of those resets it to false after its server call.
     */
    private var multiSelect: Boolean = false
    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Net dy of scrolls made while the scroll listener's state is not idle. The layout-change
     * listener uses it to limit how far it scrolls back.
     */
    private val scrollOffset = AtomicInteger(0)
    /**
     * The RecyclerView that already has the layout and scroll listeners. A recreated view is a
     * different instance, so it gets fresh listeners.
     */
    private var attachedList: RecyclerView? = null
    private var isReady: Boolean = true
    /**
     * sectionId, noteName and noteText hold a section name that onPlaceSearch received. They
     * remain pending until updateSectionNotes or createSection succeeds and clears the name and
     * section id.
     */
    private var sectionId: String? = null
    private var selectedIndex: Int = 0
    private var noteName: String? = null
    private var noteText: String? = null
    /**
     * Layout manager state saved by onRefresh and updateListPadding. observeBanners restores it
     * one second after it rebuilds the header.
     */
    private var scrollState: Parcelable? = null
    /**
     * Kept between banner answers. It is replaced only when a banner with the matching identifier
     * arrives, so an empty or failed answer keeps the previous items.
     */
    private var bannerItems: ArrayList<MagentoOrderItem> = arrayListOf()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_overview, container, false)
        return binding.root
    }

    /**
     * The arguments must be decoded first because initViewModels and setupRecyclerView read
     * plan.id. The view models must exist before setupRecyclerView uses them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            plan = Gson().fromJson(it.getString("PLAN"), TravelPlan::class.java)
            planListJson = it.getString("PLAN_LIST")
        }

        // The TypeToken keeps the generic list type that Gson needs at runtime. Without the
        // argument, travelPlans stays the empty list.
        planListJson?.let { json ->
            val type = object : TypeToken<ArrayList<TravelPlan?>?>() {}.type
            travelPlans = Gson().fromJson(json, type)
        }
        (context as PlanMainOverviewActivity).registerOverviewListener(this)
        // Shows the loading view before the first requests start. The banner callback hides it
        // after its delay, and the section callback hides it when sections arrive.
        setLoading(true)
        initViewModels()
        setupRecyclerView()
        setupScrollUpAnimation()
    }

    /**
     * Each view model comes from ViewModelProviders scoped to this fragment. The factory is used
     * only when no instance exists yet, so later calls return the same models. Each factory
     * receives only the dependency that its model needs.
     */
    private fun initViewModels() {
        val magentoApi = ApiFacade(
            MagentoApiClient(requireContext())
        )
        shopViewModel = ViewModelProviders.of(this, ViewModelFactory(
            apiFacade = magentoApi))[MagentoShopViewModel::class.java]

        val mPlanRepo = TravelPlanApiImpl(requireContext()).let { PlanRepository(it) }
        travelPlanViewModel = ViewModelProviders.of(this, ViewModelFactory(
            planRepository = mPlanRepo))[TravelPlanViewModel::class.java]
        locationViewModel = ViewModelProviders.of(this, ViewModelFactory(
            cyratroRepository = CyratroRepository(GalleryApiImpl(requireContext()))))[PoiViewModel::class.java]
    }

    /**
     * Runs from onViewCreated, onRefresh and after createSection succeeds. The three groups are
     * cleared and re-added so their order stays header, sections, footer. It then starts the
     * banner, expense and section requests, which refill those groups asynchronously.
     */
    private fun setupRecyclerView() {
        adapter.clear()
        headerAdapter.clear()
        sectionAdapter.clear()
        bannerAdapter.clear()

        adapter.add(headerAdapter)
        adapter.add(sectionAdapter)
        adapter.add(bannerAdapter)
        observeBanners()

        // On success, expenseAdapter is refilled only when both the summary and the expense list
        // are non-null; otherwise it stays empty. Both callbacks check context and attachment
        // because they may run after the fragment has left its activity.
        travelPlanViewModel.loadExpenses(
            requireContext(),
            plan.id,
            { expenseData ->
                if (context != null && !isDetached() && expenseData != null) {
                    expenseAdapter.clear()
                    expenseData.summary?.let {
                        if (expenseData.expenses != null) {
                            expenseAdapter.add(
                                ExpenseCategoryItem(
                                    requireContext(),
                                    expenseData.expenses,
                                    it.totalAmount
                                )
                            )
                        }
                    }
                }
            },
            {
                if (context != null && !isDetached()) {
                    expenseAdapter.clear()
                }
            }
        )
        observeSections()
        linearLayoutManager = LinearLayoutManager(requireContext())
        binding.recyclerList.layoutManager = linearLayoutManager
        binding.recyclerList.adapter = adapter
        // Lets RecyclerView keep up to 100 off-screen item views for reuse without rebinding them.
        binding.recyclerList.setItemViewCacheSize(100)

        dateRange = run {
            val startDate = TravelCalendar.parseCalendar(plan.startDate)
            val endDate = TravelCalendar.parseCalendar(plan.endDate)
            TravelCalendar.buildDateRange(startDate, endDate)
        }
        // The listeners below are attached once per RecyclerView instance, because this method
        // runs again on every refresh.
        val firstSetup = attachedList !== binding.recyclerList
        attachedList = binding.recyclerList
        // Compensates the scroll position when the list's bottom edge moves
        if (firstSetup) binding.recyclerList.addOnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
            val max = oldBottom - bottom
            if (abs(max) > 0)
                // Posting runs the scroll after the current layout pass, so it acts on the new
                // size.
                binding.recyclerList.post {
                    // When the list grows, a small accumulated offset is used instead of the full
                    // change. For example, max -600 with scrollOffset -200 gives abs 200 < 600, so
                    // the list scrolls by -200 rather than -600.
                    if (max <= 0 && abs(scrollOffset.get()) < abs(max))
                        binding.recyclerList.scrollBy(0, scrollOffset.get())
                    else
                        binding.recyclerList.scrollBy(0, max)
                }
        }

        if (firstSetup) binding.recyclerList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Last relevant scroll state; offsets are only accumulated while it is not idle
            private var state = AtomicInteger(RecyclerView.SCROLL_STATE_IDLE)
            // The first non-idle state is recorded from idle, dragging may advance to settling,
            // and either returns to idle. Because scrollBy calls made while idle leave the state
            // idle, onScrolled does not count them.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // This step records any first non-idle state from idle. The branches below only
                // handle moves out of a state that is already recorded.
                state.compareAndSet(RecyclerView.SCROLL_STATE_IDLE, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> state.compareAndSet(RecyclerView.SCROLL_STATE_IDLE, newState)
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // Settling to idle ends here. Otherwise dragging returns to idle directly,
                        // for example when a drag ends without a fling.
                        if (state.compareAndSet(RecyclerView.SCROLL_STATE_SETTLING, newState)) return
                        state.compareAndSet(RecyclerView.SCROLL_STATE_DRAGGING, newState)
                    }
                    RecyclerView.SCROLL_STATE_SETTLING -> {
                        state.compareAndSet(RecyclerView.SCROLL_STATE_DRAGGING, newState)
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only scrolls made while a user gesture is tracked add to scrollOffset. Nothing
                // in this class resets it, so it is the net of those scrolls since the listener
                // was attached.
                if (state.get() != RecyclerView.SCROLL_STATE_IDLE) {
                    scrollOffset.getAndAdd(dy)
                }
            }
        })
        adapter.notifyDataSetChanged()
    }

    /**
     * Stores the action type, then opens the date picker for this place. A picked date reaches
     * addPlaces with the same id.
     */
    override fun onEditPlace(actionType: Int, sessionId: String, id: String) {
        selectedIndex = actionType
        showDatePicker(id)
    }

    /**
     * After the login check passes, the place id is passed as event_type and sessionId as
     * sectionId. If the check fails, only the plan id is stored in preferences.
     */
    override fun onCopyMoveClick(actionType: Int, sessionId: String, id: String, isMove: Boolean, planId: String) {
        selectedIndex = actionType
        if (PassengerSessionGuard.INSTANCE.checkLoginState(requireContext(), true, false, null, false, null, null)) {
            confirmAndRemove(isMove, id, sessionId)
        } else {
            AppPreferences.setPlanId(requireContext(), planId)
        }
    }

    /**
     * Builds the list of target sections, fetches permissions, then opens a copy or move dialog.
     * The dialog's choice is passed to copyPlaceToPlan or copyPlaces.
     */
    fun confirmAndRemove(isMove: Boolean, event_type: String? = null, sectionId: String? = null) {
        val item = ArrayList<PlaceSection>()
        if (sectionId != null) {
            // With a source section, every other section of the plan is a possible target.
            item.addAll(travelPlanViewModel.placeSections.filter {
                it.id != sectionId
            })
        } else {
            val sections = travelPlanViewModel.placeSections
            item.addAll(sections)
            // Without a source section, the sections currently selected in locationViewModel are
            // removed. For example, sections A, B and C with B selected leave A and C.
            locationViewModel.placeSections.forEach { place ->
                item.removeIf { section -> section.id == place.id }
            }
        }
        setLoading(true)
        travelPlanViewModel.fetchPermissions(requireContext(), {
            if (context != null && !isDetached()) {
                setLoading(false)
                // Uses the plan list the view model loaded during fetchPermissions, replacing the
                // one decoded from the arguments.
                travelPlans = travelPlanViewModel.travelPlans
                val list = ArrayList<TravelPlan>()
                // Keeps the other plans that pass the permission check for their own visibility
                // and role. The current plan is excluded by id.
                travelPlans.forEach { place ->
                    val hasPermission =
                        (place.id != (plan.id ?: "")) && PlanPermissions.hasPermission(
                            requireContext(),
                            6,
                            place.visibility,
                            place.user?.role
                        )
                    if (hasPermission) {
                        list.add(place)
                    }
                }
                // When the plan has no role or the role "guest", the dialog lists every fetched
                // plan, including the current one, and copies through copyPlaceToPlan. Other roles
                // get the filtered list plus date and section targets.
                if (plan.user?.role == null || plan.user?.role == "guest") {
                    DialogHelper.showCopyToDialog(
                        requireContext(),
                        true,
                        isMove,
                        travelPlans
                    ) { selectedPlan, day ->
                        copyPlaceToPlan(
                            selectedPlan.id,
                            day.date,
                            isMove,
                            "plan",
                            event_type
                        )
                    }
                } else {
                    // Each of the three callbacks passes its target to copyPlaces as the first
                    // argument: a plan id, a day's date or a section id. The action type "plan",
                    // "date" or "section" tells which kind it is.
                    DialogHelper.showCopyMoveDialog(
                        requireContext(),
                        true,
                        isMove,
                        list,
                        item,
                        plan.startDate,
                        plan.endDate,
                        null,
                        { selectedPlan ->
                            copyPlaces(
                                selectedPlan.id,
                                isMove,
                                "plan",
                                event_type
                            )
                        },
                        { day ->
                            copyPlaces(
                                day.date,
                                isMove,
                                "date",
                                event_type
                            )
                        },
                        { section ->
                            copyPlaces(
                                section.id,
                                isMove,
                                "section",
                                event_type
                            )
                        })
                }
            }
        }, {
            // The failure callback only hides the loading view and shows the error dialog.
            setLoading(false)
            DialogHelper.showErrorDialog(requireContext())
        })
    }

    /**
     * position counts rows inside sectionAdapter. It is converted to a position in the whole
     * adapter because the header rows come first.
     */
    override fun onSectionFocused(position: Int) {
        binding.recyclerList.scrollToPosition(adapter.getAdapterPosition(sectionAdapter.getItem(position)))
    }

    /**
     * Saves the scroll position before the rebuild. observeBanners restores it after its delay.
     */
    override fun onRefresh() {
        setLoading(true)
        scrollState = binding.recyclerList.layoutManager?.onSaveInstanceState()

        setupRecyclerView()

        // The is-check limits the bottom-sheet update to hosts of that activity type. false leaves
        // the sheet's actions in non-selection mode.
        when (requireContext()) {
            is PlanMainOverviewActivity -> (requireContext() as PlanMainOverviewActivity).updateBottomSheetActions(false)
        }
    }

    override fun onAddPlacesClicked() {
        setMultiSelectMode(true)
    }

    override fun onDeletePlace(actionType: Int, id: String) {
        selectedIndex = actionType
        onRefreshDelete(id)
    }

    /**
     * Multi-select turns on exactly when locationViewModel holds places. If it is empty,
     * setMultiSelectMode(false) also clears the selections.
     */
    override fun onSearchPlaces() {
        setMultiSelectMode(!locationViewModel.places.isEmpty())
    }

    /**
     * Stores the name first so updateListPadding can save it later. It saves now only when the
     * place is not a city, the name has at least 3 characters and a section id exists. For
     * example, "Rome" with an empty section id is not saved here and stays pending for
     * createSection.
     */
    override fun onPlaceSearch(name: String, sectionId: String, notes: String, isCity: Boolean) {
        noteName = name
        this.sectionId = sectionId
        noteText = notes
        if (!isCity && name.length >= 3) {
            if (sectionId.isNotEmpty()) {
                setLoading(true)
                travelPlanViewModel.updateSectionNotes(
                    requireContext(),
                    name,
                    plan.id,
                    sectionId,
                    noteText.toString(),
                    {
                        // Success clears the pending name and section id but keeps noteText.
                        noteName = null
                        this.sectionId = null
                        setLoading(false)
                    }
                ) { _ ->
                    setLoading(false)
                    DialogHelper.showErrorDialog(requireContext())
                }
            }
        }
    }

    /**
     * Deletes either every selected place or the single id. The dialog gets the multi-place flag
     * only when multi-select is on and more than one place is selected.
     */
    fun onRefreshDelete(id: String) {
        val list = locationViewModel.places.filter { it.isSelected }
        DialogHelper.showDeleteConfirmDialog(
            requireContext(),
            multiSelect && list.size > 1, "cyratro_are_you_sure"
        ) {
            val body = PlanPlaces()
            if (multiSelect) {
                list.forEach { body.places.add(Places().apply { this.id = it.id }) }
            } else body.places.add(Places().apply { this.id = id })
            // Success and failure do the same cleanup and then rebuild the list.
            travelPlanViewModel.deletePlanPlaces(requireContext(), plan.id, body, {
                locationViewModel.places.clear()
                locationViewModel.placeSections.clear()
                multiSelect = false
                onRefresh()
            }, {
                locationViewModel.places.clear()
                locationViewModel.placeSections.clear()
                multiSelect = false
                onRefresh()
            })
        }
    }

    /**
     * Works in two server steps. It first copies the place within the current plan, with action
     * details built from the target planId. Then it adds the returned place id to the target plan,
     * using dateFilter as its date.
     */
    fun copyPlaceToPlan(
        planId: String,
        itineraryDate: String?,
        isMove: Boolean,
        actionType: String,
        id: String?
    ) {
        // A null date keeps the previous filter, so the added place gets that earlier date.
        itineraryDate?.let {
            dateFilter = itineraryDate
        }
        setLoading(true)
        val body = CopyPlanPlaces()
        val place1 = DPlaces()
        place1.id = id
        body.places.add(place1)
        body.actionDetails = PlanPermissions.buildDetails(isMove, actionType, planId)

        // On success, the copy result is cleared from the selection state before adding to the
        // target plan. The list is not rebuilt after the second step, only a message is shown. A
        // failed first step rebuilds the list.
        travelPlanViewModel.copyPlanPlaces(
            requireContext(), plan.id, body,
            { newPlaceId ->
                locationViewModel.places.clear()
                locationViewModel.placeSections.clear()
                multiSelect = false
                val planPlaces = PlanPlaces()
                val places = Places()
                places.id = newPlaceId
                places.date = dateFilter
                planPlaces.places.add(places)
                travelPlanViewModel.addPlanPlaces(
                    requireContext(),
                    planId,
                    planPlaces,
                    {
                        setLoading(false)
                        DialogHelper.showMessage(requireContext(), "cyratro_itinerary_copied")
                    },
                    { _ ->
                        setLoading(false)
                    }
                )
            },
            {
                setLoading(false)
                locationViewModel.places.clear()
                locationViewModel.placeSections.clear()
                multiSelect = false
                onRefresh()
            })
    }

    /**
     * The first argument is the target that matches actionType, and it is also stored in
     * dateFilter. In multi-select mode, every entry in locationViewModel.places is sent.
     */
    fun copyPlaces(
        itineraryDate: String?,
        isMove: Boolean,
        actionType: String,
        id: String?
    ) {
        itineraryDate?.let {
            dateFilter = itineraryDate
        }
        setLoading(true)
        val body = CopyPlanPlaces()
        // actionDetails is assigned once per place with the same value. When the selection is
        // empty, the body has no places and actionDetails is not assigned.
        if (multiSelect) {
            locationViewModel.places.forEach {
                body.places.add(DPlaces().apply { this.id = it.id })
                body.actionDetails =
                    PlanPermissions.buildDetails(isMove, actionType, itineraryDate)
            }
        } else {
            body.places.add(DPlaces().apply {
                this.id = id
            })
            body.actionDetails =
                PlanPermissions.buildDetails(isMove, actionType, itineraryDate)
        }

        travelPlanViewModel.copyPlanPlaces(
            requireContext(), plan.id, body,
            {
                locationViewModel.places.clear()
                locationViewModel.placeSections.clear()
                multiSelect = false
                // Success reloads places for dateFilter; loadPlaces then calls onRefresh.
                loadPlaces(dateFilter)
            },
            {
                setLoading(false)
                locationViewModel.places.clear()
                locationViewModel.placeSections.clear()
                multiSelect = false
                onRefresh()
            })
    }

    /**
     * A null date reuses the current dateFilter. Success replaces placesList only when the answer
     * has a places list, then rebuilds the list through onRefresh.
     */
    fun loadPlaces(date: String?) {
        setLoading(true)
        date?.let { dateFilter = it }
        travelPlanViewModel.loadTravelPlacesByDate(requireContext(), plan.id, dateFilter, { tr ->
            tr?.data?.places?.let { placesList = it }
            onRefresh()
        }, {
            setLoading(false)
        })
    }

    /**
     * Builds the whole header each time banners answer or fail. Runs from setupRecyclerView and
     * from setRefreshing.
     */
    private fun observeBanners() {
        // A failed banner request builds the header as an answer without banners does.
        val onBanners: (ArrayList<MagentoBanner>) -> Unit = { tl ->
            if (context != null && !isDetached()) {
                // Clearing first lets repeated calls replace the header instead of adding to it.
                headerAdapter.clear()

                if (tl.isNotEmpty()) {
                    for (banner in tl) {
                        // A banner with this identifier replaces bannerItems. If several match,
                        // the last one wins.
                        if (banner.identifier == "app-planner-overview-banner") {
                            bannerItems.clear()
                            banner.items?.let { bannerItems.addAll(it) }
                        }
                    }
                }
                if (bannerItems.isNotEmpty() && mLoading) {
                    headerAdapter.add(FlightTypeContainerItem(bannerItems))
                }
                // Each callback sends a request that holds only the changed field. The local plan
                // is changed only after the update succeeds.
                val planItemListener = object : PlanNameDateItem.PlanItemListener {
                    override fun onCitySelected(selectedLocation: DestinationCities) {
                        val requestBody = PlanCreateRequest()
                        requestBody.plan = PlanCreateBody()
                        requestBody.plan?.destination = selectedLocation.businessName
                        // The location is sent only when both its id and type are present;
                        // otherwise it is sent as null.
                        if (!selectedLocation.locationId.isNullOrEmpty() && !selectedLocation.locationType.isNullOrEmpty()) {
                            requestBody.plan?.location = PlanLocation()
                            requestBody.plan?.location?.id = selectedLocation.locationId
                            requestBody.plan?.location?.type = selectedLocation.locationType
                        } else {
                            requestBody.plan?.location = null
                        }
                        requestBody.plan?.destinationCityId = selectedLocation.cityId
                        requestBody.plan?.destinationStateCode = selectedLocation.stateCode
                        requestBody.plan?.destinationCountryCode = selectedLocation.countryCode

                        travelPlanViewModel.updatePlan(
                            requireContext(),
                            plan.id,
                            requestBody,
                            {
                                // After a successful update, the local plan gets a new
                                // PlanLocation from the selected id and type, even when they are
                                // empty.
                                plan.destination = selectedLocation.businessName
                                plan.location = PlanLocation()
                                plan.location?.id = selectedLocation.locationId
                                plan.location?.type = selectedLocation.locationType
                            },
                            {
                                // On failure the list is redrawn, and plan keeps its old values.
                                adapter.notifyDataSetChanged()
                            }
                        )
                    }

                    override fun onDateChanged(isEndDate: Boolean, date: String) {
                        val requestBody = PlanCreateRequest()
                        requestBody.plan = PlanCreateBody()
                        // Only the changed date is set in the request.
                        if (isEndDate) {
                            requestBody.plan?.endDate = date
                        } else {
                            requestBody.plan?.startDate = date
                        }

                        travelPlanViewModel.updatePlan(
                            requireContext(),
                            plan.id,
                            requestBody,
                            {
                                // 更新本地 plan 对象
                                if (isEndDate) {
                                    plan.endDate = date
                                } else {
                                    plan.startDate = date
                                }

                                // The hosting activity gets the new date so its copy stays in step
                                // with plan.
                                if (requireContext() is PlanMainOverviewActivity) {
                                    (requireContext() as PlanMainOverviewActivity).setTravelPlanDate(date, isEndDate)
                                }
                            },
                            {
                                adapter.notifyDataSetChanged()
                            }
                        )
                    }

                    // failureUnit lets the calling item react to a failed update. The fragment
                    // does not redraw here.
                    override fun onChildCountChanged(count: Int, failureUnit: () -> Unit) {
                        val requestBody = PlanCreateRequest()
                        requestBody.plan = PlanCreateBody()
                        requestBody.plan?.kids = count
                        travelPlanViewModel.updatePlan(
                            requireContext(),
                            plan.id,
                            requestBody,
                            {
                                plan.kids = count
                            },
                            {
                                failureUnit.invoke()
                            }
                        )
                    }

                    override fun onAdultCountChanged(count: Int, failureUnit: () -> Unit) {
                        val requestBody = PlanCreateRequest()
                        requestBody.plan = PlanCreateBody()
                        requestBody.plan?.adults = count
                        travelPlanViewModel.updatePlan(
                            requireContext(),
                            plan.id,
                            requestBody,
                            {
                                plan.adults = count
                            },
                            {
                                failureUnit.invoke()
                            }
                        )
                    }
                }
                headerAdapter.add(
                    PlanNameDateItem(
                        plan,
                        locationViewModel,
                        travelPlanViewModel,
                        childFragmentManager,
                        planItemListener
                    )
                )

                val textSubmitListener = object : PlanNotesInputItem.TextSubmitListener {
                    override fun onSubmit(data: String) {
                        val requestBody = PlanCreateRequest()
                        requestBody.plan = PlanCreateBody()
                        requestBody.plan?.notes = data
                        travelPlanViewModel.updatePlan(
                            requireContext(),
                            plan.id,
                            requestBody,
                            {
                                plan.notes = data
                                // The editing flag in AppSession is reset whether or not the
                                // update succeeds.
                                AppSession.INSTANCE.isNoteEditing = false
                            },
                            {
                                adapter.notifyDataSetChanged()
                                AppSession.INSTANCE.isNoteEditing = false
                            }
                        )
                    }
                }
                headerAdapter.add(
                    PlanNotesInputItem(
                        plan,
                        textSubmitListener
                    )
                )
                // expenseAdapter is re-added here because the header was cleared at the top of
                // this callback. It is filled separately by loadExpenses.
                headerAdapter.add(expenseAdapter)
                // The add-section footer is set only when the permission check passes for the
                // plan's visibility and its user's role.
                if (PlanPermissions.hasPermission(
                        requireContext(),
                        6,
                        plan.visibility, plan.user?.role
                    )
                ) {
                    bannerAdapter.setFooter(
                        PlacesAddItemAdapter(object : PlacesAddItemAdapter.OnAddClickListener {
                            override fun onAddClick() {
                                // A null section makes an unsaved section item. It is saved later
                                // through onPlaceSearch or updateListPadding.
                                sectionAdapter.add(
                                    PlaceSectionItem(
                                        this@PlanOverviewFragment,
                                        plan,
                                        null,
                                        childFragmentManager,
                                        locationViewModel,
                                        travelPlanViewModel,
                                        this@PlanOverviewFragment,
                                        ArrayList()
                                    )
                                )
                                // The last row is the footer, which sits right below the new
                                // section item.
                                binding.recyclerList.scrollToPosition(adapter.itemCount - 1)
                                adapter.notifyDataSetChanged()
                            }
                        }, addBottomMargin = true)
                    )
                }
                adapter.notifyDataSetChanged()

                // One second after the header is built, hides the loading view and restores the
                // scroll state saved by onRefresh or updateListPadding.
                Handler().postDelayed({
                    setLoading(false)
                    binding.recyclerList.layoutManager?.onRestoreInstanceState(scrollState)
                }, 1000)
            }
        }
        // On failure the same callback runs with an empty list, so the name, notes and expense
        // rows still appear.
        shopViewModel.loadBanners(onBanners, { onBanners(arrayListOf()) })
    }

    /**
     * setupRecyclerView already cleared sectionAdapter. If the plan has no sections, it stays
     * empty.
     */
    private fun observeSections() {
        travelPlanViewModel.loadPlanSections(requireContext(), plan.id, {
            if (context != null && !isDetached()) {
                if (travelPlanViewModel.placeSections.isNotEmpty()) {
                    sectionAdapter.clear()
                    for (section in travelPlanViewModel.placeSections) {
                        // Sections without an id get no row. Each row starts its own request for
                        // its places.
                        if (section.id != null) {
                            sectionAdapter.add(
                                PlaceSectionItem(
                                    this@PlanOverviewFragment,
                                    plan,
                                    section,
                                    getFragmentManager(),
                                    locationViewModel,
                                    travelPlanViewModel,
                                    this@PlanOverviewFragment,
                                    ArrayList()
                                )
                            )
                            travelPlanViewModel.loadSectionPlaces(
                                requireContext(),
                                plan.id.toString(),
                                section.id.toString(),
                                {
                                    placesList = it
                                    // Rows are matched by section id because the answer arrives
                                    // later and the rows may have been rebuilt since. Matching
                                    // places are also cached in AppSession by section id. A failed
                                    // place request is ignored.
                                    for (i in 0 until sectionAdapter.itemCount) {
                                        val item = sectionAdapter.getItem(i)
                                        if (item is PlaceSectionItem) {
                                            if (item.placeSection?.id == section.id) {
                                                AppSession.INSTANCE.placesByCity[section.id ?: ""] = it
                                                item.updatePlaces(it)
                                            }
                                        }
                                    }
                                },
                                {}
                            )
                        }
                    }
                }
                // The loading view is hidden once the section rows are built, before their place
                // requests answer.
                setLoading(false)
            }
        }, { _ ->
            setLoading(false)
        })
    }

    /**
     * Shows or hides the view at toolbarBinding.root through show2 and hide.
     */
    fun setLoading(isLoading: Boolean) {
        val mView = binding.toolbarBinding.root
        if (isLoading)
            show2(mView)
        else
            hide(mView)
    }

    /**
     * Shows the host activity's vipBadge when the list is scrolled to its end, and hides it when
     * the first row is visible.
     */
    fun setupScrollUpAnimation() {
        val scrollUpIn = AnimationUtils.loadAnimation(binding.root.context, R.anim.translate_fade_in)
        val scrollUpOut = AnimationUtils.loadAnimation(binding.root.context, R.anim.translate_fade_out)

        binding.recyclerList.viewTreeObserver.addOnScrollChangedListener {
            // Without this return, getChildAt would be called with index -1.
            if (binding.recyclerList.childCount == 0) return@addOnScrollChangedListener
            val scrollY = binding.recyclerList.scrollY
            // For example, a last child bottom of 1920, a height of 1920 and scrollY 0 give a
            // difference of 0, so the badge is shown.
            val contentHeight = binding.recyclerList.getChildAt(binding.recyclerList.childCount - 1).bottom
            val listHeight = binding.recyclerList.height
            val scrollDifference = contentHeight - (listHeight + scrollY)

            context?.let {
                if (isDetached()) return@let
                // Other host activities leave the badge alone.
                val activity = requireContext() as? PlanMainOverviewActivity ?: return@let
                if (scrollDifference == 0) {
                    // The visibility check keeps repeated scroll events from restarting the
                    // fade-in.
                    if (activity.binding.vipBadge.visibility == View.GONE) {
                        activity.binding.vipBadge.apply {
                            startAnimation(scrollUpIn)
                            visibility = View.VISIBLE
                        }
                    }
                }

                // The hide branch has no visibility check, so it runs on every scroll event while
                // row 0 is visible. When the whole list fits on screen, both branches run in the
                // same event and the badge ends up hidden.
                val firstPosition = (binding.recyclerList.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                if (firstPosition == 0) {
                    activity.binding.vipBadge.apply {
                        startAnimation(scrollUpOut)
                        visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Opens at today's date, limited to the plan's date range. A picked date is stored as
     * year-month-day and then passed to addPlaces with the same id.
     */
    fun showDatePicker(id: String? = null) {
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)
        // monthOfYear is zero-based. Index 2 becomes 3 and is padded to "03", and day 7 is padded
        // to "07".
        val datePickerDialog = DatePickerDialog(
            requireContext(),
            R.style.DialogTheme,
            { _, year, monthOfYear, dayOfMonth ->
                pickedDate =
                    "$year-${(monthOfYear + 1).toString().run {
                        if ((monthOfYear + 1).toString().length == 1)
                            "0${(monthOfYear + 1)}"
                        else (monthOfYear + 1).toString()

                    }}-${dayOfMonth.toString().run {
                        if (dayOfMonth.toString().length == 1)
                            "0$dayOfMonth"
                        else dayOfMonth.toString()

                    }}"
                addPlaces(id)
            },
            year,
            month,
            day
        )
        // Both limits are the parsed plan dates in milliseconds.
        datePickerDialog.datePicker.minDate = TravelCalendar.parseCalendar(plan.startDate).timeInMillis
        datePickerDialog.datePicker.maxDate = TravelCalendar.parseCalendar(plan.endDate).timeInMillis
        datePickerDialog.show()
    }

    /**
     * onViewCreated already builds the list, so only resumes after the first one refresh it.
     */
    override fun onResume() {
        super.onResume()
        if (!isFirstResume) onRefresh()
        isFirstResume = false
        // The offline message is shown once, then the flag is cleared.
        if (AppSession.INSTANCE.isOffline) {
            DialogHelper.showMessage(requireContext(), "cyratro_plan_poi_added")
            AppSession.INSTANCE.isOffline = false
        }
    }

    private var isFirstResume = true

    /**
     * Sends one of three bodies: the given id, every selected place when multi-select is on, or a
     * single place with an empty id. Each place gets pickedDate through buildPlace.
     */
    private fun addPlaces(id: String? = null) {
        val planPlaces = PlanPlaces()
        if (id != null) {
            planPlaces.places.add(buildPlace(id))
        } else if (multiSelect) {
            locationViewModel.places.forEach {
                if (it.isSelected) {
                    planPlaces.places.add(buildPlace(it.id ?: ""))
                }
            }
        } else {
            planPlaces.places.add(buildPlace(""))
        }
        setLoading(true)
        travelPlanViewModel.addPlanPlaces(
            requireContext(),
            plan.id,
            planPlaces,
            {
                // onRefresh only starts requests, so the selection is cleared before any of their
                // answers arrive.
                onRefresh()
                locationViewModel.places.clear()
                locationViewModel.placeSections.clear()
                multiSelect = false
            },
            {
                setLoading(false)
                onRefresh()
                locationViewModel.places.clear()
                locationViewModel.placeSections.clear()
                multiSelect = false
            }
        )
    }

    /**
     * The date is copied as it is, even when it is null. The time is set only when pickedTime is
     * non-empty.
     */
    private fun buildPlace(id: String): Places = Places().apply {
        this.id = id
        this.date = pickedDate
        pickedTime?.let { if (it.isNotEmpty()) this.time = pickedTime }
    }

    /**
     * Updates the host's bottom sheet to match the mode. Turning the mode off also drops every
     * selected place and section.
     */
    private fun setMultiSelectMode(enabled: Boolean) {
        multiSelect = enabled
        when (requireContext()) {
            is PlanMainOverviewActivity -> (requireContext() as PlanMainOverviewActivity).updateBottomSheetActions(enabled)
        }
        if (!enabled) {
            locationViewModel.places.clear()
            locationViewModel.placeSections.clear()
        }
    }

    /**
     * Only placeId is used; a picked date adds that place.
     */
    override fun onPlaceSelected(p: Places, sessionId: String, placeId: String) {
        showDatePicker(placeId)
    }

    /**
     * Stores the flag that controls the banner row, then rebuilds the header with a new banner
     * request.
     */
    override fun setRefreshing(b: Boolean) {
        mLoading = b
        observeBanners()
        adapter.notifyDataSetChanged()
    }

    fun scrollToTop() {
        if (::binding.isInitialized) {
            binding.recyclerList.scrollToPosition(0)
        }
    }

    /**
     * Premium mode adds bottom padding. Otherwise the padding is removed, and a pending section
     * name from onPlaceSearch may be saved. A failed save keeps the pending values, so a later
     * call tries again.
     */
    fun updateListPadding(isPremium: Boolean) {
        if (!::binding.isInitialized) return
        val recyclerView = binding.recyclerList

        if (isPremium) {
            recyclerView.setPadding(
                0,
                0,
                0,
                resources.getDimensionPixelOffset(R.dimen.margin_extra_large_85dp)
            )
        } else {
            // Reset padding to 0
            recyclerView.setPadding(0, 0, 0, 0)

            // Save the pending section name if conditions are met
            if (noteName != null && noteName!!.length >= 3 && !AppSession.INSTANCE.isPremium) {
                // A pending name exists only when onPlaceSearch stored one that has not yet
                // been saved.
                setLoading(true)

                // Save current scroll state
                scrollState = binding.recyclerList.layoutManager?.onSaveInstanceState()

                // With a known section id, the existing section's name and notes are updated.
                // Without one, a new section is created.
                if (sectionId.isNullOrEmpty().not()) {
                    travelPlanViewModel.updateSectionNotes(
                        requireContext(),
                        noteName.toString(),
                        plan.id,
                        sectionId.toString(),
                        noteText.toString(),
                        {
                            noteName = null
                            sectionId = null
                            setLoading(false)
                        }
                    ) { _ ->
                        setLoading(false)
                    }
                } else {
                    travelPlanViewModel.createSection(
                        requireContext(),
                        noteName.toString(),
                        plan.id,
                        { _ ->
                            noteName = null
                            sectionId = null
                            // The rebuild shows the new section, and its banner callback restores
                            // the scroll state saved above.
                            setupRecyclerView()
                            setLoading(false)
                        },
                        { _ ->
                            setLoading(false)
                        }
                    )
                }
            }
        }
    }
}
