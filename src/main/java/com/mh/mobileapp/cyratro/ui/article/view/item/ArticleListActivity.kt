/*
 * Shows articles in tabs on a view pager, in one of two modes chosen by an intent extra: category
 * browsing, or the user's own articles grouped by status. onCreate reads the extras, picks the
 * screen name and toolbar, then loadTabs builds one ArticleListFragment per tab and ties tab
 * selection to analytics, restyling and paging. Tapping the title view leads to a new submission
 * or a saved draft. A successful submission result schedules a delayed refresh and message, which
 * onDestroy cancels; createIntent packs the extras the activity reads.
 */
package com.mh.mobileapp.cyratro.ui.article.view.item

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.mh.cyratro.android.R
import com.mh.cyratro.android.data.model.ArticleCategory
import com.mh.cyratro.android.ui.article.view.ArticleContentGuidelinesActivity
import com.mh.cyratro.android.ui.article.view.ArticleSubmissionFormActivity
import com.mh.mobileapp.cyratro.data.model.CyratroArticle
import app.databinding.FrameTabBinding
import app.ui.common.BaseToolbarActivity
import app.ui.util.applyFontStyle
import app.cyratro.articles.ArticleListFragment
import app.calendar.FontManager
import app.util.AppConfig
import app.util.AppPreferences
import app.util.AnalyticsTracker
import app.util.DialogHelper
import app.util.CyratroConstants as CyratroConfig
import app.util.PassengerSessionGuard
import ui.tabs.TabFragmentAdapter

class ArticleListActivity : BaseToolbarActivity() {
    lateinit var binding: FrameTabBinding
    private var fromHome = false
    /**
     * The no-argument Handler posts to the looper of the thread that builds the activity; its
     * queue holds only the delayed submit-success step.
     */
    private val submitSuccessHandler = Handler()
    private var listType = CyratroConfig.ArticleListType.ARTICLE_LIST.value
    var screenName = ""
        private set
    /**
     * Indexed by tab position in onTabSelected, so its order must match the order of the tab
     * titles given to the adapter.
     */
    var fragments: ArrayList<ArticleListFragment> = arrayListOf()
        private set
    /**
     * fromHome is still false when this initializer runs, so the first name is always the default
     * one until onCreate rebuilds the array from the intent extra.
     */
    var tabNames = arrayOf(if (fromHome) AppConfig.homeTabName else AppConfig.defaultTabName, AppConfig.secondTabName)
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_article_list)
        setStatusBarColor2("cyratroButton")
        fromHome = intent.getBooleanExtra(fromHomeKey, false)
        tabNames = arrayOf(if (fromHome) AppConfig.homeTabName else AppConfig.defaultTabName, AppConfig.secondTabName)
        listType = intent.getIntExtra(typeKey, CyratroConfig.ArticleListType.ARTICLE_LIST.value)
        // Any type value other than the article-list value falls into the my-articles branch.
        if (listType == CyratroConfig.ArticleListType.ARTICLE_LIST.value) {
            setupToolBar("cyratro_be_inspired")
            screenName = AppConfig.beInspiredScreenName
        }
        else {
            screenName = AppConfig.myArticlesScreenName
            setupToolBar("cyratro_my_articles")
        }

        loadTabs()
        setupListeners()
    }

    private fun loadTabs() {
        fragments = arrayListOf()
        // This local list shadows the tabNames property: the adapter gets these localized titles,
        // while the analytics calls below get the two configured names in this.tabNames.
        val tabNames = arrayListOf<String>()
        if (listType == CyratroConfig.ArticleListType.ARTICLE_LIST.value) {
            // The first tab always comes from the first configured filter. This throws if
            // articleFilters is empty or its first entry is not a CyratroArticle.
            val filter = CyratroConfig.instance.articleFilters[0] as CyratroArticle
            var category = ArticleCategory("", "", "", filter.parentCategory, filter.category, 0, filter.label)
            fragments.add(ArticleListFragment.factory.createWithCategory(category, pageName = screenName))
            tabNames.add(FontManager.getLocalizedString(this, filter.label))
            // A null category list leaves only the filter tab. Sorting by numeric id puts id "2"
            // before "10", which a plain string sort would reverse.
            AppPreferences.getArticleCategories(this)?.sortedWith(ArticleCategoryIdComparator())?.forEach {
                fragments.add(ArticleListFragment.factory.createWithCategory(it, pageName = screenName))
                val label = it.label
                // A category with a null or empty label falls back to its raw name, unlocalized.
                if (!label.isNullOrEmpty()) {
                    tabNames.add(FontManager.getLocalizedString(this, label))
                } else {
                    tabNames.add(it.name)
                }
            }
        }
        else {
            CyratroConfig.instance.articleStatuses.forEach {
                fragments.add(ArticleListFragment.factory.createWithArticle(it, it.type, pageName = screenName))
                tabNames.add(FontManager.getLocalizedString(this, it.label))
            }
        }
        val tabsAdapter = TabFragmentAdapter(supportFragmentManager, ArrayList<Fragment>(fragments), tabNames, this)
        binding.viewPager.adapter = tabsAdapter
        tabsAdapter.notifyDataSetChanged()
        intent.run {
            // The tab number is applied only when the extra is present, and without a page
            // animation; otherwise the pager stays on page 0.
            if (hasExtra(tabNumberKey)) {
                binding.viewPager.setCurrentItem(getIntExtra(tabNumberKey, 0), false)
            }
        }
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // The listener is added only after this, so the initially selected tab would never get the
        // selected style unless styled here.
        binding.tabLayout.getTabAt(binding.viewPager.currentItem)?.let {
            updateTabStyle(it, true)
        }
        AnalyticsTracker.INSTANCE.trackPageView(this, screenName, null, null, null, false, 0, null, false, null, this.tabNames, false, null, ArrayList(), HashMap(), "", elapsedSeconds)
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Only tabs whose fragment has a category send a category page view; the tab is
                // still restyled and paged either way.
                fragments[tab.position].category?.let {
                    AnalyticsTracker.INSTANCE.trackPageView(this@ArticleListActivity, screenName, AppConfig.categoryPageName, it.name, null, false, 0, null, false, null, this@ArticleListActivity.tabNames, false, null, ArrayList(), HashMap(), "", 0.0)
                }
                updateTabStyle(tab, true)
                // Jumps the pager to the tapped tab without animation, keeping tab and page in
                // step.
                binding.viewPager.setCurrentItem(tab.position, false)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabStyle(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })
    }

    /**
     * Ids are strings parsed as Int, so ids "3" and "12" compare as 3 < 12; a non-numeric id makes
     * toInt throw NumberFormatException.
     */
    class ArticleCategoryIdComparator: Comparator<ArticleCategory> {
        override fun compare(o1: ArticleCategory, o2: ArticleCategory): Int {
            return o1.id.toInt().compareTo(o2.id.toInt())
        }
    }

    /**
     * Clears the stored draft, since it has been submitted, reloads the first tab by calling its
     * onResume directly, shows the success message and moves the pager to page index 1.
     */
    private fun showSubmitSuccess(activity: Activity) {
        AppPreferences.setArticleDraft(activity, null)
        if (fragments.size > 0) {
            // refresh the list of articles
            fragments[0].onResume()
        }
        DialogHelper.showMessage(this, "cyratro_article_submit_success_title", "cyratro_article_submit_success_message")
        binding.viewPager.setCurrentItem(1, false)
    }

    private fun setupListeners() {
        val activity = this
        binding.titleView.setOnClickListener {
            // Stops here when the login check returns false, so no analytics event or navigation
            // happens for a user who fails it.
            if (!PassengerSessionGuard.INSTANCE.checkLoginState(activity, true, false, null, false, null, null)) {
                return@setOnClickListener
            }
            val draft = AppPreferences.getArticleDraft(this)
            AnalyticsTracker.INSTANCE.trackPageView(activity, screenName, AppConfig.submitPageName, resources.getResourceEntryName(binding.titleView.id), null, false, 0, null, false, null, tabNames, false, null, ArrayList(), HashMap(), "", 0.0)
            // With no saved draft the user goes straight to the guidelines. Otherwise the dialog's
            // first option reopens the form with the draft, and the second deletes the stored
            // draft key and starts from the guidelines.
            if (draft == null) {
                startActivity(Intent(this@ArticleListActivity, ArticleContentGuidelinesActivity::class.java))
            } else {
                DialogHelper.showConfirmDialog(this, FontManager.getLocalizedString(this, "cyratro_article_draft_dialog_title"), FontManager.getLocalizedString(this, "cyratro_article_draft_dialog_desc"),
                        "cyratro_article_draft_dialog_first_option", "cyratro_article_draft_dialog_second_option", {
                    startActivity(ArticleSubmissionFormActivity.Launcher.createIntentWithDefaults(ArticleSubmissionFormActivity.launcher, this@ArticleListActivity, draft, 0, 4, null))
                }, {
                    AppPreferences.remove(this@ArticleListActivity, "SHARED_PREF_ARTICLE_DRAFT")
                    startActivity(Intent(this@ArticleListActivity, ArticleContentGuidelinesActivity::class.java))
                })
            }
        }
        val dm = DisplayMetrics()
        this.windowManager.defaultDisplay.getMetrics(dm)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK result is acted on; cancelled or failed results are ignored.
        if (resultCode == Activity.RESULT_OK)
            // request code of the article submission form
            if (requestCode == 207) {
                val activity = this
                // The success handling runs one second (1000 ms) after the result arrives rather
                // than at once.
                submitSuccessHandler.postDelayed({ ->
                    showSubmitSuccess(activity)
                }, 1000)
            }
    }

    override fun onDestroy() {
        // A null token removes every pending callback, so showSubmitSuccess cannot run against a
        // destroyed activity.
        submitSuccessHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    companion object {
        private val TAB_NUMBER_KEY = "KEY_TAB_NUMBER"
        private val TYPE_KEY = "KEY_TYPE"
        private val FROM_HOME_KEY = "KEY_FROM_HOME"
        val tabNumberKey
            get() = TAB_NUMBER_KEY
        val typeKey
            get() = TYPE_KEY
        val fromHomeKey
            get() = FROM_HOME_KEY

        /**
         * Every extra is always written, so the activity never falls back to its own defaults when
         * launched through here; type defaults to the article list and fromHome to false.
         */
        fun createIntent(context: Context, tabNumber: Int, type: Int = CyratroConfig.ArticleListType.ARTICLE_LIST.value, fromHome: Boolean = false): Intent {
            val intent = Intent(context, ArticleListActivity::class.java)
            intent.putExtra(tabNumberKey, tabNumber)
            intent.putExtra(typeKey, type)
            intent.putExtra(fromHomeKey, fromHome)
            return intent
        }
    }

    /**
     * Relies on the tab layout's first child holding one view per tab, with each tab's second
     * child being its title TextView; a different view structure makes these casts throw.
     */
    fun updateTabStyle(tab: TabLayout.Tab, isSelected: Boolean) {
        val tabViewGroup = binding.tabLayout.getChildAt(0) as ViewGroup
        val tabView = tabViewGroup.getChildAt(tab.position) as LinearLayout
        val tabTitle = tabView.getChildAt(1) as TextView
        val styleName = if (isSelected) "cyratroCreatePlanTitle" else "journifyDescription2"
        tabTitle.applyFontStyle(styleName, this)
    }
}
