/*
 * Shows one of two review lists in a fragment page. When the reviewed flag is false it fetches
 * items still awaiting a review as JSON; when true it loads items already reviewed through the
 * review view model. Each loader clears the shared PlainItemAdapter and shows the loading view,
 * then either fills the adapter with one ReviewItemAdapter per entry or shows the empty-state
 * label. Rows report wishlist toggles back through onWishListChecked, which calls the shop view
 * model, redraws the rows and runs the page refresh callback. The view models must be created in
 * onViewCreated before onResume loads anything.
 */
package app.review.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.cart.callbacks.MagentoShopViewModel
import app.calendar.FontManager
import app.databinding.HeaderListBinding
import app.magento.api.ApiFacade
import app.magento.api.MagentoApiClient
import app.review.list2.ReviewItemAdapter
import app.util.AppConfig
import com.google.gson.Gson
import com.mh.cyratro.android.R
import com.mh.cyratro.android.data.model.magento.MagentoItems
import com.mh.cyratro.android.data.model.magento.MagentoReview
import viewmodel.MagentoReviewViewModel
import adapter.PlainItemAdapter
import factory.ViewModelFactory
import ui.toolbar.ToolbarFragment

class ReviewListFragment : ToolbarFragment(), ReviewItemAdapter.WishListCheckedListener {
    lateinit var binding: HeaderListBinding
    /**
     * The adapter lives on the fragment rather than the view, so its rows outlive a destroyed view
     * and are cleared at the start of each load.
     */
    private val adapter = PlainItemAdapter()
    lateinit var reviewViewModel: MagentoReviewViewModel
    lateinit var shopViewModel: MagentoShopViewModel

    /**
     * The setter replaces the arguments with a new Bundle holding only this key, so any other
     * argument set earlier is dropped; the getter reads false when no arguments exist.
     */
    var reviewed: Boolean
        get() = arguments?.getBoolean("reviewed") ?: false
        set(value) { arguments = Bundle().apply { putBoolean("reviewed", value) } }
    /**
     * Invoked after a wishlist add or remove succeeds.
     */
    var refreshPageUnit: (() -> Unit)? = null
    var resetTabCount: (() -> Unit)? = null
    private var query = ""

    private fun loadItems() {
        // Cleared first because the success callback reads the list from reviewViewModel.reviews
        // instead of a callback parameter, so stale entries from a previous load would otherwise
        // show again.
        reviewViewModel.reviews.clear()
        show2(binding.mToolbarInclude.root) // Show loading indicator

        adapter.clear()
        reviewViewModel.loadReviews(query,
            {
                if (reviewViewModel.reviews.isNullOrEmpty()) {
                    showNoReviewedMessage()
                } else {
                    binding.mInclude.root.isVisible = false
                    reviewViewModel.reviews.forEach {
                        // Each reviewed item fills the second data slot and gets a blank
                        // MagentoReview in the first, the reverse of loadReviews.
                        adapter.add(
                            ReviewItemAdapter(
                                getContext(), reviewed,
                                MagentoReview(), it, this, shopViewModel
                            )
                        )
                    }
                }
                // Runs in both branches, so rows removed by adapter.clear disappear even when the
                // result is empty.
                adapter.notifyDataSetChanged()
                hide(binding.mToolbarInclude.root) // Hide loading indicator
            },
            {
                showNoReviewedMessage()

                hide(binding.mToolbarInclude.root) // Hide loading indicator
            })
    }

    private fun loadReviews() {
        adapter.clear()
        show2(binding.mToolbarInclude.root) // Show loading indicator

        reviewViewModel.loadFillableReviews(
            { json ->
                val reviews = Gson().fromJson(json, Array<MagentoReview>::class.java)
                if (reviews.isEmpty()) {
                    showNoToReviewMessage()
                } else {
                    binding.mInclude.root.isVisible = false
                    reviews.forEach {
                        adapter.add(
                            ReviewItemAdapter(
                                getContext(), reviewed,
                                it, MagentoItems(), this, shopViewModel
                            )
                        )
                    }
                    adapter.notifyDataSetChanged()
                }

                hide(binding.mToolbarInclude.root) // Hide loading indicator
            },
            {
                showNoToReviewMessage()

                hide(binding.mToolbarInclude.root) // Hide loading indicator
            })
    }

    /**
     * Both empty-state helpers set a label looked up by key and make the include visible; the
     * loaders hide it again only when they have rows.
     */
    private fun showNoReviewedMessage() {
        binding.mInclude.labelText.text = FontManager.getLocalizedString(
            binding.root.context, "cyratro_no_reviewed"
        )
        binding.mInclude.root.isVisible = true
    }

    private fun showNoToReviewMessage() {
        binding.mInclude.labelText.text =
            FontManager.getLocalizedString(binding.root.context, "cyratro_no_to_review")
        binding.mInclude.root.isVisible = true
    }

    private val tabTitles = arrayOf(
        AppConfig.instance.firstTabTitle(),
        AppConfig.instance.secondTabTitle(),
    )

    override fun onWishListChecked(productId: String, favorite: Boolean) {
        // A checked heart adds the product with quantity 1, and an unchecked one removes it.
        // Failures leave the adapter and page untouched.
        if (favorite) {
            shopViewModel.addWishlistItem(productId, 1,
                {
                    adapter.notifyDataSetChanged()
                    refreshPageUnit?.invoke()
                },
                {
                    // ignored
                }
            )
        } else {
            shopViewModel.removeFromWishlist(productId,
                {
                    adapter.notifyDataSetChanged()
                    refreshPageUnit?.invoke()
                },
                {
                    // ignored
                }
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_to_review_reviewed,
            container,
            false
        )
        // The empty-state label starts hidden so it appears only after a load reports no entries.
        binding.mInclude.root.isVisible = false

        return binding.root
    }

    private fun initViewModels() {
        // The cast to AppCompatActivity throws if the host activity is another type.
        // ViewModelProviders scopes each model to this fragment, so the factory is used only the
        // first time; later calls return the existing model.
        reviewViewModel = ViewModelProviders.of(
            this, ViewModelFactory(
                apiFacade = ApiFacade(MagentoApiClient(getContext() as AppCompatActivity))
            )
        )[MagentoReviewViewModel::class.java]

        shopViewModel = ViewModelProviders.of(
            this, ViewModelFactory(
                apiFacade = ApiFacade(MagentoApiClient(getContext() as AppCompatActivity))
            )
        )[MagentoShopViewModel::class.java]
    }

    /**
     * Reloads the wishlist and then redraws the current rows; errors are ignored.
     */
    fun refreshShopItems() {
        shopViewModel.loadWishlist(
            {
                adapter.notifyDataSetChanged()
            }, {}
        )
    }

    override fun onResume() {
        super.onResume()
        // The flag chosen in newInstance picks the list: false loads items still to review, true
        // loads items already reviewed. Both loaders use reviewViewModel, so initViewModels in onViewCreated
        // must have run before this.
        if (!reviewed) loadReviews()
        else loadItems()
        refreshShopItems()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModels()
        // Attached here, after initViewModels, so the same adapter is reused when the view is
        // re-created.
        binding.mRecycler.adapter = adapter
    }

    fun refreshPage() {
        // Calls onResume directly to rerun the list load and the wishlist refresh without a
        // lifecycle change, then lets the host reset its tab count.
        this.onResume()
        resetTabCount?.invoke()
    }

    companion object {
        fun newInstance(
            reviewed: Boolean,
            refreshPageUnit: () -> Unit,
            resetTabCount: () -> Unit
        ) =
            ReviewListFragment().apply {
                // The flag is kept in the arguments, so a page the system re-creates keeps it. The
                // callbacks are set directly on the new instance; MyReviewsFragment sets them again
                // on a re-created page.
                this.reviewed = reviewed
                this.refreshPageUnit = refreshPageUnit
                this.resetTabCount = resetTabCount
            }
    }
}
