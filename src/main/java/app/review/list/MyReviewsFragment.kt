/*
 * Hosts a two-tab pager of review lists, a to-review page at tab 0 and a reviewed page at tab 1,
 * and keeps a count badge on each tab. onCreateView inflates the binding, then onViewCreated sets
 * up the toolbar, the view model and the tabs, in that order. Each list page gets two callbacks:
 * one reloads both pages through refreshLists, and one refreshes that page's own badge. The badges
 * reload from the view model on every onResume. Selecting or reselecting a tab refreshes the page
 * at that position.
 */
package app.review.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import app.calendar.FontManager
import app.databinding.CircularTextBinding
import app.databinding.TabPagerBinding
import app.magento.api.ApiFacade
import app.magento.api.MagentoApiClient
import app.ui.util.applyColorByName
import app.ui.util.applyFontStyle
import app.util.AnalyticsTracker
import app.util.AppConfig
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.mh.cyratro.android.R
import com.mh.cyratro.android.custom.CircularTextView
import com.mh.cyratro.android.data.model.magento.MagentoReview
import viewmodel.MagentoReviewViewModel
import adapter.OrdersPagerAdapter
import factory.ViewModelFactory
import ui.toolbar.ToolbarFragment

class MyReviewsFragment : ToolbarFragment() {

    /**
     * Assigned in onCreateView. Any use before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: TabPagerBinding

    companion object {
        fun create(): MyReviewsFragment {
            return MyReviewsFragment()
        }
    }

    // TABS
    lateinit var vpAdapter: OrdersPagerAdapter
    /**
     * Order must match tab positions (0 to-review, 1 reviewed), because the tab listener indexes
     * this list by tab.position.
     */
    val fragments = ArrayList<Fragment>()
    
    // LISTS
    lateinit var reviewViewModel: MagentoReviewViewModel
    /**
     * Only the first build of tab 0's custom view reads this. That first build gets the highlight
     * colour directly, since the listener recolours titles only on selection changes.
     */
    var firstLoad = true
    /**
     * Used only for the analytics page view.
     */
    private val tabTitles = arrayOf(AppConfig.toReviewTabTitle(), AppConfig.reviewedTabTitle())
    
    // FRAGMENTS
    private var toReviewFragment = ReviewListFragment.newInstance(
        reviewed = false,
        refreshPageUnit = { refreshLists() }
    ) { refreshToReviewBadge() }
    
    /**
     * Declared var because setupTabs may replace it with a page the system re-created. The
     * trailing lambda becomes the page's resetTabCount. Both lambdas act on this fragment's
     * current fields, so they reach whichever pages are in place at call time.
     */
    private var reviewedFragment = ReviewListFragment.newInstance(
        reviewed = true,
        refreshPageUnit = { refreshLists() }
    ) { refreshReviewedBadge() }
    
    // TAB LISTENER
    private val tabListener = object : TabLayout.OnTabSelectedListener {
        // context!! throws if the fragment is detached when a selection arrives. The size check
        // skips positions with no page behind them.
        override fun onTabSelected(tab: TabLayout.Tab) {
            tab.customView?.findViewById<TextView>(R.id.text_title)?.setTextColor(
                ContextCompat.getColor(context!!, R.color.cyratro_button_color)
            )
            // Refresh the selected tab
            if (tab.position < fragments.size) {
                val fragment = fragments[tab.position] as ReviewListFragment
                fragment.refreshPage()
            }
        }

        // Only resets the title colour; the page that lost focus is not refreshed.
        override fun onTabUnselected(tab: TabLayout.Tab) {
            tab.customView?.findViewById<TextView>(R.id.text_title)?.setTextColor(
                ContextCompat.getColor(context!!, R.color.black)
            )
        }

        // A reselected tab keeps its colour but still reloads its page.
        override fun onTabReselected(tab: TabLayout.Tab) {
            // Refresh the reselected tab
            if (tab.position < fragments.size) {
                val fragment = fragments[tab.position] as ReviewListFragment
                fragment.refreshPage()
            }
        }
    }

    /**
     * onResume runs after onViewCreated, so reviewViewModel and the tab layout exist by the time
     * both badges reload here.
     */
    override fun onResume() {
        super.onResume()
        refreshReviewedBadge()
        refreshToReviewBadge()
    }

    /**
     * binding must already be inflated by onCreateView, because the toolbar and the tabs both read
     * binding.root.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolBar(binding.root,"cyratro_my_review", leftIcon = R.drawable.icon_leftchev_white)
        setupViewModel()
        setupTabs()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_reviews, container, false)
        return binding.root
    }
    
    /**
     * Example: after a rotation, the child manager holds a restored page with reviewed = true.
     * That page takes reviewedFragment's callbacks and replaces it, so fragments and refreshLists
     * point at the visible pages rather than unattached ones.
     */
    private fun setupTabs() {
        // Pages the system re-created are the ones the pager shows again, so they take the places
        // and the callbacks of the pages built with this screen.
        childFragmentManager.fragments.filterIsInstance<ReviewListFragment>().forEach { page ->
            val built = if (page.reviewed) reviewedFragment else toReviewFragment
            page.refreshPageUnit = built.refreshPageUnit
            page.resetTabCount = built.resetTabCount
            if (page.reviewed) reviewedFragment = page else toReviewFragment = page
        }
        fragments.add(toReviewFragment)
        fragments.add(reviewedFragment)

        // TAB
        vpAdapter = OrdersPagerAdapter(
            childFragmentManager,
            fragments,
            2,
            requireContext()
        )
        // The adapter gets the fixed page count 2, matching the two entries added to fragments
        // above.
        binding.mViewPager.adapter = vpAdapter
        binding.mTabLayout.setupWithViewPager(binding.mViewPager)
        binding.mTabLayout.setOnTabSelectedListener(tabListener)

        // Analytics tracking using AppConfig
        AnalyticsTracker.INSTANCE.trackPageView(requireContext(),
            AppConfig.analyticsPageName(), null, null, null, false, 0, null, false, null, tabTitles, false, null, ArrayList(), HashMap(), "", getElapsedSeconds()
        )
    }
    
    private fun setupViewModel() {
        // Throws ClassCastException unless the host context is an AppCompatActivity.
        val apiClient = MagentoApiClient(context as AppCompatActivity)
        val apiService = ApiFacade(apiClient)
        reviewViewModel = ViewModelProviders.of(
            this,
            ViewModelFactory(apiFacade = apiService)
        ).get(MagentoReviewViewModel::class.java)
        
    }
    
    /**
     * Reloads both pages at once, so a change made on one page shows on the other too.
     */
    private fun refreshLists() {
        toReviewFragment.refreshShopItems()
        reviewedFragment.refreshShopItems()
    }
    
    /**
     * The failure lambda is empty, so on error the badge keeps its last state. On success, the
     * first call builds tab 1's custom view and later calls only update its count.
     */
    fun refreshReviewedBadge() {
        reviewViewModel.loadReviews("", {

            if (binding.mTabLayout.getTabAt(1)?.customView != null) {
                // Tab exists, just update the badge
                updateTabBadge(binding.mTabLayout.getTabAt(1)?.customView, reviewViewModel.totalCount)
            } else {
                // Tab doesn't exist yet, create it
                val tabBinding = DataBindingUtil.inflate<CircularTextBinding>(
                    LayoutInflater.from(requireContext()),
                    R.layout.tab_layout_order_status,
                    null,
                    false
                )
                tabBinding.labelText.text = FontManager.getLocalizedString(requireContext(), "cyratro_reviewed")
                tabBinding.labelText.applyColorByName( "cyratroBlack")
                tabBinding.labelText.applyFontStyle("journifyTitle4", requireContext())

                // updateTabBadge returns the same view it was given, so the newly styled badge
                // view becomes the tab's custom view.
                binding.mTabLayout.getTabAt(1)?.setCustomView(updateTabBadge(tabBinding.root, reviewViewModel.totalCount))
            }
        }, {

        })
    }

    /**
     * The success callback receives a JSON array string parsed with Gson. Its length is the badge
     * count, so for example 12 fillable reviews show as "9+".
     */
    fun refreshToReviewBadge() {
        reviewViewModel.loadFillableReviews( { jsonString ->
            val magentoReviews = Gson().fromJson(jsonString, Array<MagentoReview>::class.java)
            if (binding.mTabLayout.getTabAt(0)?.customView != null) {
                // Tab exists, just update the badge
                updateTabBadge(binding.mTabLayout.getTabAt(0)?.customView, magentoReviews.size)
            } else {
                // Tab doesn't exist yet, create it
                val tabBinding = DataBindingUtil.inflate<CircularTextBinding>(
                    LayoutInflater.from(requireContext()),
                    R.layout.tab_layout_order_status,
                    null,
                    false
                )
                tabBinding.labelText.text = FontManager.getLocalizedString(requireContext(), "cyratro_to_review")
                tabBinding.labelText.applyColorByName("cyratroBlack")
                tabBinding.labelText.applyFontStyle("journifyTitle4", requireContext())

                if (firstLoad) {
                    firstLoad = false
                    tabBinding.labelText.applyColorByName("cyratroButton")
                }
                binding.mTabLayout.getTabAt(0)?.setCustomView(updateTabBadge(tabBinding.root, magentoReviews.size))
            }
        }, {
        })
    }
    
    // Shows the count (capped at "9+") on the tab's badge, or hides the badge when the count is 0
    private fun updateTabBadge(tabView: View?, count: Int): View? {
        // Example: 3 shows "3", 10 or more shows "9+", and 0 hides the badge.
        if (count != 0) {
            val displayCount = if (count < 10) count.toString() else "9+"

            tabView?.findViewById<CircularTextView>(R.id.text_count)?.apply {
                text = displayCount
            }

            // These lookups repeat findViewById on each line. A tab view without text_count is
            // left unchanged without error.
            tabView?.findViewById<CircularTextView>(R.id.text_count)?.setStrokeWidth(1)
            tabView?.findViewById<CircularTextView>(R.id.text_count)?.applyColorByName("cyratroWhite")
            tabView?.findViewById<CircularTextView>(R.id.text_count)?.visibility = View.VISIBLE

        } else {
            tabView?.findViewById<CircularTextView>(R.id.text_count)?.visibility = View.GONE
        }
        // Returned so callers can pass the result straight to setCustomView.
        return tabView
    }

}
