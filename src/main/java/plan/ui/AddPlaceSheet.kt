/*
 * Shows a bottom sheet that searches places and hands the chosen deal back through
 * PlaceSelectListener. Creating the view runs a default search ordered by the travel plan's
 * coordinates, and its results fill a pager. Typing switches to text searches, whose results fill
 * a list of SearchPlaceItem rows that always ends with a ViewMoreLocationItem. The shared `typing`
 * flag decides which of the two views a response fills. The sheet also changes AppSession flags:
 * it sets isPremium from dialog creation until onDestroy, clears isOffline and isRefreshing on
 * create, and closes itself on resume if isRefreshing has been set.
 */
package plan.ui

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.ArticleCommentsPagerBinding
import app.gallery.SearchCallback
import app.plan.items.SearchPlaceItem
import app.plan.items.ViewMoreLocationItem
import app.util.AnalyticsTracker
import app.util.AppSession
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.mh.cyratro.android.R
import com.mh.cyratro.android.data.model.DestinationCities
import com.mh.mobileapp.cyratro.data.model.Deal
import com.mh.mobileapp.cyratro.data.model.DealsList
import com.mh.mobileapp.cyratro.data.model.SearchPostData
import com.mh.mobileapp.cyratro.data.model.TravelPlan
import adapter.PlainItemAdapter
import cyratro.viewmodel.PoiViewModel
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import analytics.AnalyticsConfig

/**
 * locationViewModel runs every search, and travelPlan supplies the default ordering's coordinates.
 * The plan's id, sectionId and query are passed into the trailing view-more row, and listener
 * receives the picked deal.
 */
class AddPlaceSheet(private val locationViewModel: PoiViewModel, val travelPlan: TravelPlan,
    val sectionId: String,
                    val query: String?,
                    var listener: PlaceSelectListener) : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView, which is why onResume checks isInitialized before using it.
     */
    lateinit var binding: ArticleCommentsPagerBinding
    lateinit var viewPagerAdapter: SearchResultsPagerAdapter
    /**
     * Only resetSearch sets this back to false; any text edit or resume-time re-search sets it to
     * true, and fetchDeals reads it to route results.
     */
    private var typing: Boolean = false
    /**
     * Set while a delayed search is pending and cleared when the timer fires.
     */
    private var awaitingResults: Boolean = false
    /**
     * Replaced with a fresh object on every search rather than edited in place.
     */
    lateinit var searchPostData: SearchPostData
    private var emptyAdapter = PlainItemAdapter()
    var searchAdapter = PlainItemAdapter()
    /**
     * Holds the last text-search results; it is cleared and refilled on each typed response.
     */
    var deals: ArrayList<Deal> = ArrayList()
    /**
     * A cancelled Timer cannot schedule again, so each qualifying edit swaps in a new one.
     */
    var searchTimer: Timer = Timer()

    override fun onResume() {
        super.onResume()
        if (::binding.isInitialized) {
            // Closes the sheet and clears the flag, so the next sheet opened is not closed as
            // well.
            if (AppSession.INSTANCE.isRefreshing) {
                dismiss()
                AppSession.INSTANCE.isRefreshing = false
                return
            } else {
                // Re-runs the search at once with whatever text is present, skipping the length
                // check and the delay.
                if (binding.replyInput.text.toString().isNotEmpty()) {
                    typing = true
                    searchText(binding.replyInput.text.toString())
                }
                // The response arrives later through fetchDeals and refills the adapter.
                searchAdapter.clear()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The search key triggers a search only for text longer than three characters: "rome"
        // searches, "nyc" does not. Returning false lets default IME handling continue.
        binding.replyInput.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (!v?.text.toString().isBlank()) {
                    if (v?.text.toString().length > 0 && actionId == EditorInfo.IME_ACTION_SEARCH) {
                        if ((v?.text?.length ?: 0) > 3) {
                            searchText(v?.text.toString())
                            binding.replyInput.clearFocus()
                        }
                    }
                }

                return false
            }
        })
        binding.replyInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                // Set on every edit, even short ones, so later responses go to the list rather
                // than the pager.
                typing = true
                // Typing "par", "pari" and "paris" within two seconds cancels the earlier timers
                // and searches only "paris".
                if (editable != null && editable.length >= 3) {

                    if (!awaitingResults) {
                        awaitingResults = true
                    }
                    // Restart the two-second delay so the search only runs once typing pauses
                    searchTimer.cancel()
                    searchTimer = Timer()
                    // Captured now, so the delayed search uses the text as it was when scheduled.
                    val text = editable.toString()
                    searchTimer.schedule(object : TimerTask() {
                        override fun run() {
                            // TimerTask runs on the timer's own thread, so the work hops to the UI
                            // thread; it is skipped when the fragment has no activity.
                            activity?.runOnUiThread {
                                awaitingResults = false
                                searchText(text)
                            }

                        }
                    }, 2000)
                } else {
                    // Below three characters the results list is hidden and the input gets back
                    // its grey border.
                    binding.commentsList.visibility = View.GONE
                    binding.replyInput.background =
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.custom_round_grey_border_24
                        )
                }

            }

        })
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Stays true while this sheet exists; onDestroy sets it back to false.
        AppSession.INSTANCE.isPremium = true
        dialog.setOnShowListener {


            // The Material dialog's sheet container; the `!!` throws if the layout lacks it.
            val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
            val layoutParams = bottomSheet.layoutParams
            val defaultDisplay = requireActivity().resources.displayMetrics
            val height = defaultDisplay.heightPixels
            // The sheet takes half of the screen height
            if (layoutParams != null) {
                // On a 2400-pixel-tall display the sheet becomes 1200 pixels tall.
                layoutParams.height = height / 2
            }
            bottomSheet.layoutParams = layoutParams


            // Opens fully at the half-screen height instead of at the peek height.
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        }


        return dialog

    }

    interface PlaceSelectListener {
        /**
         * The pager path always passes null for destinationCities, while the list path forwards
         * whatever the item supplies.
         */
        fun onPlaceSelected(deal: Deal?, destinationCities: DestinationCities?)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Clearing isRefreshing here keeps a stale flag from making the first onResume dismiss the
        // new sheet.
        AppSession.INSTANCE.isOffline = false
        AppSession.INSTANCE.isRefreshing = false
        setStyle(0, R.style.CustomBottomSheetDialogTheme)
        // Records one page view per creation, and none when no context is attached.
        getContext()?.let { context ->
            AnalyticsTracker.INSTANCE.trackPageView(
                context,
                "plan_add_a_place", null, null, null, false, 0, null, false, null,
                AnalyticsConfig.getTrackingTags(), false, null, ArrayList(), HashMap(), "", 0.0
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


        // Inflate the layout for this fragment
        binding =
            DataBindingUtil.inflate(inflater, R.layout.layout_bottom_add_a_place, container, false)
        // Runs before onViewCreated attaches the input listeners, so this first response always
        // goes to the pager.
        resetSearch()
        return binding.root
    }

    /**
     * Uses an empty search term with the active-status filter and replaces the `#long` and `#lat`
     * tokens in the default ordering with the plan's location.
     */
    private fun resetSearch() {
        searchPostData = SearchPostData()
        searchPostData.search = ""
        // Put the plan's coordinates into the default ordering
        searchPostData.orderby = searchPostData.orderby
            .replace("#long", travelPlan.locationExtension.lng.toString())
            .replace("#lat", travelPlan.locationExtension.lat.toString())

        searchPostData.filter = "status eq '1'"

        typing = false
        fetchDeals(searchPostData)
    }

    /**
     * Adds `*` after each word for prefix matching: "new  york" gives "new* york* ", and the empty
     * piece from the double space is skipped. Ordering is cleared and searchMode is set to "any".
     */
    private fun searchText(str: String) {

        searchPostData = SearchPostData()
        val stringBuilder = StringBuilder()
        val arr = str.split(" ")
        // A leading "*" leaves the search term empty
        if (arr[0] != "*") {
            for (s in arr) {
                if (s.length > 0) {
                    stringBuilder.append("$s*" + " ")
                }
            }
        }
        searchPostData.search = stringBuilder.toString()
        searchPostData.orderby = ""
        searchPostData.filter = "status eq '1'"
        searchPostData.searchMode = "any"
        fetchDeals(searchPostData)

    }

    /**
     * Parses the JSON response into DealsList with Gson and puts its value either into the list
     * adapter or into a new pager adapter.
     */
    fun fetchDeals(postData: SearchPostData) {
        locationViewModel.searchPosts(postData,
            object : SearchCallback {
                override fun onResponse(response: String) {
                    // A response that arrives while getContext() is null is dropped before any view is
                    // touched.
                    if (getContext() == null) {
                        return
                    }
                    // Views are touched only while the fragment is still attached.
                    if (!isDetached()) {
                        val list: DealsList
                        val gson = Gson()
                        list = gson.fromJson(response, DealsList::class.java)

                        if (typing) {

                            searchAdapter.clear()

                            deals.clear()
                            deals.addAll(list.value)
                            // No matches adds one placeholder row built from a blank Deal with
                            // both flags true and a listener that does nothing.
                            if (deals.isEmpty()) {
                                searchAdapter.add(
                                    SearchPlaceItem(
                                        Deal(),
                                        true,
                                        true,
                                        object : PlaceSelectListener {
                                            override fun onPlaceSelected(
                                                deal: Deal?,
                                                destinationCities: DestinationCities?
                                            ) {
                                            }
                                        })
                                )

                            } else
                                for ((count, deal) in deals.withIndex()) {
                                    searchAdapter.add(
                                        SearchPlaceItem(deal, false,
                                            count == deals.size - 1,
                                            object : PlaceSelectListener {
                                                override fun onPlaceSelected(
                                                    deal: Deal?,
                                                    destinationCities: DestinationCities?
                                                ) {
                                                    // A pick forwards to the sheet's listener, hides the
                                                    // list and closes the sheet.
                                                    this@AddPlaceSheet.listener.onPlaceSelected(
                                                        deal,
                                                        destinationCities
                                                    )
                                                    binding.commentsList.visibility = View.GONE
                                                    dismiss()
                                                }
                                            })
                                    )
                                }
                            // Appended after either the results or the placeholder, carrying the
                            // input text at the moment the response arrived.
                            searchAdapter.add(
                                ViewMoreLocationItem(
                                    binding.replyInput.text.toString(),travelPlan.id,sectionId,query
                                )
                            )

                            binding.commentsList.setAdapter(searchAdapter)
                            // The input border switches to the top-rounded style while the list is
                            // showing.
                            binding.replyInput.background =
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.custom_white_half_top_round_border_26
                                )
                            binding.commentsList.visibility = View.VISIBLE
                        } else {
                            // A new adapter is built for every default-search response, replacing
                            // the previous one.
                            viewPagerAdapter =
                                SearchResultsPagerAdapter(true,
                                    object : SearchResultsPagerAdapter.ClickListener {
                                        override fun onDealSelected(deal: Deal) {
                                            listener.onPlaceSelected(deal, null)
                                            dismiss()
                                        }
                                    })
                            viewPagerAdapter.items().addAll(list.value)
                            binding.commentsPager.setAdapter(viewPagerAdapter)
                            binding.commentsPager.setClipToPadding(false)
                        }
                    }
                }

                // A failed search leaves the current list and pager as they are.
                override fun onError(message: String?) {

                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        AppSession.INSTANCE.isPremium = false
    }

    override fun onDestroyView() {
        // Cancels any pending delayed search before the view goes away, so it cannot call
        // searchText once the view has been torn down.
        searchTimer.cancel()
        super.onDestroyView()
    }


}
