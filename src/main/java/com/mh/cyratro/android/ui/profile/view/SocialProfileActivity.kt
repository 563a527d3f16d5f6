/*
 * Shows a two-tab profile screen whose header is filled from a profile load. onCreate reads an
 * optional email extra into AppSession, builds ProfileViewModel through ViewModelFactory, then
 * wires the adapter's two fragments into the ViewPager and TabLayout. loadArticles reports back
 * through a success callback and a failure callback, and both hide the progress bar shown
 * beforehand. Selecting a tab restyles the tab titles and moves the pager, and onDestroy clears
 * the session value set at the start.
 */
package com.mh.cyratro.android.ui.profile.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import app.profile.api.ProfileApiClient
import app.profile.api.UserProfileApiHelper
import app.ui.common.BaseToolbarActivity
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.mh.cyratro.android.R
import app.databinding.TabsScreenBinding
import factory.ViewModelFactory
import app.magento.api.ApiFacade
import app.magento.api.MagentoApiClient
import app.countrycode.ArticleSocialPagerAdapter
import app.profile.ProfileArticleItineraryFragment
import app.profile.ProfileItineraryFragment
import app.util.AppSession
import app.ui.util.ViewUtilsKt.applyFontStyle
import app.articles.ProfileViewModel

class SocialProfileActivity : BaseToolbarActivity() {
    private lateinit var binding: TabsScreenBinding
    private lateinit var adapter: ArticleSocialPagerAdapter
    private lateinit var viewModel: ProfileViewModel
    private var email: String? = null
    /**
     * Pages for the adapter in tab order: index 0 is the article fragment and index 1 the
     * itinerary fragment.
     */
    private val fragments: ArrayList<Fragment> = ArrayList()

    companion object {
        private val EXTRA_EMAIL = "EMAIL"

        fun getExtraKey(): String {
            return EXTRA_EMAIL
        }

        // A null email still stores the key, so onCreate then sees the extra and passes null to
        // setActiveTripId.
        fun newIntent(context: Context, email: String?): Intent {
            val intent = Intent(context, SocialProfileActivity::class.java)
            intent.putExtra(getExtraKey(), email)
            return intent
        }
    }

    /**
     * Applies the journifyTitle4 style to the tab's title, found by the tab's position inside the
     * TabLayout's first child; any other view structure makes these casts throw
     * ClassCastException.
     */
    fun styleTabText(tab: TabLayout.Tab) {
        // Each tab view is a LinearLayout whose second child is the title text.
        val root: ViewGroup = binding.tabLayout.getChildAt(0) as ViewGroup
        val tabView: LinearLayout =
            root.getChildAt(tab.position) as LinearLayout
        val textView: TextView =
            tabView.getChildAt(1) as TextView
        applyFontStyle(textView, "journifyTitle4", this)
    }

    /**
     * Must run before loadArticles, because viewModel is lateinit and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    fun initProfileViewModel() {
        viewModel = ViewModelProviders.of(
            this,
            ViewModelFactory(
                userProfileApiHelper = UserProfileApiHelper(ProfileApiClient(this)),
                apiFacade = ApiFacade(MagentoApiClient(this))
            )
        ).get(ProfileViewModel::class.java)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_social_profile)
        setStatusBarColor2("cyratroButton")
        if (getIntent().hasExtra(EXTRA_EMAIL)) {
            email = getIntent().getStringExtra(EXTRA_EMAIL)
            AppSession.instance.setActiveTripId(this.email)
        }
        initProfileViewModel()
        showProgressBar()
        // Cleared first so the list holds exactly the two pages added below.
        fragments.clear()
        fragments.add(ProfileArticleItineraryFragment())
        fragments.add(ProfileItineraryFragment())
        adapter = ArticleSocialPagerAdapter(this, supportFragmentManager, fragments)
        binding.viewPager.setAdapter(adapter)
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // The tab listener is only added at the end of onCreate, so the tab that starts out
        // current is styled here by hand.
        val tab: TabLayout.Tab? = binding.tabLayout.getTabAt(binding.viewPager.getCurrentItem())
        if (tab != null) {
            styleTabText(tab)
        }
        // Both callbacks end by hiding the progress bar, so it disappears on success and on
        // failure alike.
        viewModel.loadArticles(
            "10",
            {
                // When data is null the header is left as it is.
                if (it.data != null) {
                    it.data
                    val activity = this@SocialProfileActivity
                    if (it.displayName != null) {
                        showToolbarTitle(it.displayName)
                        binding.titleText.setText(it.displayName)
                    }
                    // A null or empty URL loads the local placeholder drawable; otherwise Glide
                    // loads the URL and shows that drawable until the image arrives.
                    if (it.profilePictureUrl.isNullOrEmpty()) {
                        Glide.with(activity).load(R.drawable.icon_userplaceholder)
                            .into(binding.profileImage)
                    } else {
                        Glide.with(activity).load(it.profilePictureUrl).placeholder(
                                R.drawable.icon_userplaceholder
                            )
                            .into(binding.profileImage)
                    }
                }
                hideProgressBar()
            },
            {
                hideProgressBar()
            }
        )
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab) {
                styleTabText(tab)
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                styleTabText(tab)
                // Passing false switches the page without a smooth-scroll animation.
                binding.viewPager.setCurrentItem(tab.position, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the value written in onCreate, even when no email extra was given.
        AppSession.instance.setActiveTripId(null)
    }
}
