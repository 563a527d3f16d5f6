/*
 * Builds a profile settings screen: a header with the stored passenger's greeting, points and
 * avatar, and a list of menu options, support toggle, language and currency, logout, app version
 * and bottom spacing. onCreateView inflates the binding and creates both view models. If the user
 * is logged in, it shows a progress view and runs chained session checks before fetching
 * currencies. The currency callbacks build the list with a review count of zero, start
 * loadReviews, open any requested sub-page and hide the progress view. loadReviews rebuilds the
 * list with the real count, and onResume repeats the header binding and review load once the
 * binding exists.
 */
package app.profile

import adapter.ItemAdapter
import com.xwray.groupie.Group
import adapter.ItemSection
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.magento.api.ApiFacade
import app.magento.api.MagentoApiClient
import ui.toolbar.ToolbarFragment
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.mh.cyratro.android.R
import com.mh.cyratro.android.data.model.magento.MagentoReview
import com.mh.cyratro.android.ui.base.view.TabActivity
import com.mh.cyratro.android.ui.profile.view.SocialProfileActivity
import app.databinding.AvatarListBinding
import app.ui.util.applyDarkModeFilter
import factory.ViewModelFactory
import app.calendar.FontManager
import app.calendar.LoginChecker
import app.account.ui.AppVersionAdapter
import app.account.ui.LanguageCurrencyItem
import app.account.ui.LogoutItem
import app.account.ui.OptionItemAdapter
import app.account.ui.SupportItem
import viewmodel.MagentoReviewViewModel
import app.cart.callbacks.MagentoShopViewModel
import spacing.SpacingItem
import app.util.AnalyticsTracker
import app.util.AppConfig
import app.util.AppPreferences
import app.util.CyratroConstants as Constants
import app.util.CyratroTextUtils
import app.util.PassengerSessionGuard

class SettingsFragment : ToolbarFragment() {
    private lateinit var binding: AvatarListBinding
    private lateinit var adapter: ItemAdapter<Group>
    private val settingItems: ItemSection = ItemSection()
    /**
     * Last value reported by the SupportItem toggle, passed back in on every rebuild so recreating
     * the list keeps the switch state.
     */
    private var switchChecked = false
    lateinit var reviewViewModel: MagentoReviewViewModel
    lateinit var shopViewModel: MagentoShopViewModel
    /**
     * The first onResume follows onCreateView while the currency request may still be pending, so
     * hiding the progress view is left to the currency callbacks that time.
     */
    private var firstResume = true

    override fun onResume() {
        super.onResume()
        if (::binding.isInitialized) {
            // When the login check fails, the method returns early and the header and list keep
            // whatever they last showed.
            if (!PassengerSessionGuard.INSTANCE.checkLoginState(requireContext(), false, false, null, false, null, null)) return
            this.bindProfile()
            loadReviews()
            // The progress view stays up on the first pass and is hidden on later ones
            if (firstResume) {
                firstResume = false
            } else {
                hide(binding.includedEmpty.root)
            }
        }
    }

    /**
     * The success callback parses the response as a MagentoReview array and rebuilds the list with
     * its size. The failure callback does nothing, so the list keeps its previous count.
     */
    fun loadReviews() {
        this.reviewViewModel.loadFillableReviews(
            { it ->
                val reviews =
                    Gson().fromJson(it, Array<MagentoReview>::class.java)
                this.populateSettings(reviews.size)
            },
            {})
    }

    private fun initViewModels() {
        // Each view model gets its own ApiFacade. The cast throws ClassCastException if the
        // fragment's context is not an AppCompatActivity.
        val apiFacade = ApiFacade(MagentoApiClient(context as AppCompatActivity))
        // Scoped to this fragment, so the provider returns the same instance for as long as the
        // fragment's ViewModelStore lives.
        this.reviewViewModel =
            ViewModelProviders.of(
                this,
                ViewModelFactory(apiFacade = apiFacade),
            ).get(MagentoReviewViewModel::class.java)
        this.shopViewModel =
            ViewModelProviders.of(
                this,
                ViewModelFactory(apiFacade = ApiFacade(MagentoApiClient(context as AppCompatActivity))),
            ).get(MagentoShopViewModel::class.java)
    }

    fun bindProfile() {
        // Guards calls that arrive from asynchronous callbacks after the fragment has lost its
        // context or been detached.
        if (this.context != null && !this.isDetached()) {
            val passenger = AppPreferences.getProfile(requireContext())
            if (passenger != null) {
                // Uses displayName unless it is null or empty, otherwise firstname; for example,
                // displayName "" with firstname "Ana" inserts "Ana".
                binding.subtitleText.text =
                    String.format(
                        FontManager.getLocalizedString(requireContext(), stringName = "homepage_title"),
                        if (passenger.displayName.isNullOrEmpty()) passenger.firstname else passenger.displayName,
                    )
                // enrichPoint is nullable, so the safe call hands null to formatPoints when the
                // profile has no points.
                binding.nameText.text =
                    String.format(
                        FontManager.getLocalizedString(
                            requireContext(),
                            stringName = "cyratro_setting_enrich_point"
                        ),
                        CyratroTextUtils.formatPoints(passenger.enrichPoint?.toDouble()),
                    )

                Glide.with(binding.avatarImage)
                    .load(passenger.profilePhoto)
                    .placeholder(R.drawable.icon_userplaceholder)
                    .into(binding.avatarImage)
                // The profile is read again at click time, so the email passed is the one stored
                // then, not the one used to bind the header.
                binding.avatarImage.setOnClickListener {
                    startActivity(
                        SocialProfileActivity.newIntent(
                            requireContext(),
                            AppPreferences.getProfile(it.context)?.email
                        )
                    )
                }
            }
        }
    }

    /**
     * Rebuilds the whole list: it clears the section, creates a fresh adapter and attaches it
     * again. The list usually appears first with a count of 0 from the currency callback, then
     * with the real count once reviews arrive.
     */
    fun populateSettings(reviewCount: Int) {
        if (this.context != null && !this.isDetached()) {
            this.settingItems.clear()
            this.bindProfile()
            this.adapter = ItemAdapter<Group>()
            // One option row per key, in the order of profileMenuKeys, each given the same review
            // count.
            for (key in Constants.instance.profileMenuKeys) {
                this.settingItems.add(
                    OptionItemAdapter(
                        requireActivity(),
                        key,
                        reviewCount
                    )
                )
            }
            adapter.add(settingItems)
            this.adapter.add(SupportItem({
                switchChecked = it
            }, switchChecked))
            this.adapter.add(LanguageCurrencyItem())
            // The logout item reports true to show the progress view and false to hide it.
            this.adapter.add(LogoutItem { it ->
                if (it)
                    show2(binding.includedEmpty.root)
                else
                    hide(binding.includedEmpty.root)

            })
            this.adapter.add(AppVersionAdapter())
            this.adapter.add(
                SpacingItem(
                    requireContext().resources.getDimensionPixelOffset(R.dimen.space_lv_bottom)
                )
            )
            binding.listView.adapter = this.adapter

            // Runs on every rebuild, so each populateSettings call sends a page view.
            AnalyticsTracker.INSTANCE.trackPageView(
                requireContext(),
                AppConfig.getPageName(), null, null, null, false, 0, null, false, null, arrayOf(AppConfig.getPageName()), false, null, ArrayList(), HashMap(), "", getElapsedSeconds()
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Assigned before anything else, so the isInitialized check in onResume is true for every
        // resume after creation.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false)
        binding.layoutHeader.applyDarkModeFilter()
        initViewModels()
        // When this check fails, no progress view is shown and the list is not built here.
        if (PassengerSessionGuard.INSTANCE.checkLoginState(requireContext(), false, false, null, false, null, null)) {
            show2(binding.includedEmpty.root)
            // Session checks run in sequence before the shop's currencies and the settings list are loaded
            val loginChecker = LoginChecker(requireContext()).apply {
                this.initViewModels()
            }
            // Each step runs only inside the previous one's callback: active session, then valid
            // token, then the user session, then the currency fetch.
            loginChecker.ensureSessionActive {
                loginChecker.ensureValidToken {
                    loginChecker.runWithUserSession(false) {
                        if (!this.isDetached() && this.context != null) {
                            shopViewModel.fetchCurrency(requireContext(), {
                                populateSettings(0)
                                loadReviews()
                                // A non-null child page value other than "searchbox" opens that
                                // sub-page through the hosting TabActivity; "searchbox" opens
                                // nothing.
                                if (arguments?.getString(getKey()) != null) {
                                    if (arguments?.getString(getKey()) != "searchbox")
                                    (requireContext() as TabActivity).openProfileSubPage(
                                        arguments?.getString(getKey()) ?: ""
                                    )
                                }
                                // The progress view stays visible until the currencies callback
                                // runs.
                                hide(binding.includedEmpty.root)
                            }, {
                                // A failed load still opens the requested sub-page and hides the
                                // progress view.
                                if (arguments?.getString(getKey()) != null && arguments?.getString(getKey()) != "searchbox")
                                    (requireContext() as TabActivity).openProfileSubPage(arguments?.getString(getKey()) ?: "")
                                // Runs after a failed currency fetch without building the list, so
                                // on this path the list stays empty unless loadReviews later
                                // succeeds.
                                hide(binding.includedEmpty.root)
                            })
                        }
                    }
                }
            }
        }
        return binding.root
    }

    companion object {
        private val childPageKey = "KEY_CHILD_PAGE"

        /**
         * With a null repositoryId the arguments stay empty, so getString returns null in
         * onCreateView and no sub-page opens.
         */
        public fun newInstance(repositoryId: String?): SettingsFragment {
            val fragment = SettingsFragment()
            val args = Bundle()
            repositoryId?.let { args.putString(getKey(), repositoryId) }
            fragment.arguments = args
            return fragment
        }

        /**
         * The single argument key shared by newInstance when writing and onCreateView when
         * reading.
         */
        fun getKey(): String {
            return childPageKey
        }
    }
}
