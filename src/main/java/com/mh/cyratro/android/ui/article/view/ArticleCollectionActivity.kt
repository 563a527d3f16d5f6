/*
 * Shows one article collection as two tabs in a view pager, both backed by
 * ArticleCollectionFragment. onCreate reads the collection id and name from the intent and puts
 * the name in the toolbar. setupTabs then builds both fragments from the same category and
 * collection id; they differ only in the item type, taken from positions 0 and 1 of
 * collectionTypeList. Tab titles switch between a selected and an unselected font style, and
 * picking a tab reloads that tab's fragment and moves the pager to it without animation.
 */
package com.mh.cyratro.android.ui.article.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import androidx.fragment.app.Fragment
import ui.tabs.TabFragmentAdapter
import app.article.collection.ArticleCollectionFragment
import app.calendar.FontManager
import app.databinding.TabPagerBinding3
import app.ui.common.BaseToolbarActivity
import app.ui.util.ViewUtilsKt.applyFontStyle
import app.util.AppConfig
import app.util.CyratroConstants as Constants
import com.google.android.material.tabs.TabLayout
import com.mh.cyratro.android.R
import com.mh.cyratro.android.data.model.ArticleCategory
import com.mh.mobileapp.cyratro.data.model.CyratroArticle

class ArticleCollectionActivity : BaseToolbarActivity() {

    companion object {
        /**
         * Both extras may be null; onCreate turns a missing value into an empty string.
         */
        fun newIntent(context: Context, collectionId: String?, collectionName: String?): Intent {
            val intent = Intent(context, ArticleCollectionActivity::class.java)
            intent.putExtra(collectionIdKey, collectionId)
            intent.putExtra(collectionNameKey, collectionName)
            return intent
        }

        val collectionIdKey = "KEY_COLLECTION_ID"
        val collectionNameKey = "KEY_COLLECTION_NAME"
    }

    /**
     * These stay empty until onCreate reads the intent, so setupTabs must run after that for both
     * fragments to get the real id.
     */
    private var collectionId = ""
    private var collectionName = ""

    lateinit var binding: TabPagerBinding3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_article_collection)

        collectionId = intent.getStringExtra(ArticleCollectionActivity.collectionIdKey) ?: ""
        collectionName = intent.getStringExtra(ArticleCollectionActivity.collectionNameKey) ?: ""
        setStatusBarColor2("cyratroButton")
        setupToolBar(this.collectionName)
        setupTabs()
    }

    private fun setupTabs() {

        val fragments = ArrayList<ArticleCollectionFragment>()
        val titles = ArrayList<String>()

        val emptyValue = ""
        val articleFilter = Constants.instance.articleFilters
        // The first entry of articleFilters must exist and be a CyratroArticle, or this throws.
        val article = articleFilter[0] as CyratroArticle
        // Both tabs share this one category object, made of three empty strings, the first
        // filter's parent category, category and label, and 0.
        val articleCategory =
            ArticleCategory(
                emptyValue,
                emptyValue,
                emptyValue,
                article.parentCategory,
                article.category,
                0,
                article.label
            )

        val fm1 = ArticleCollectionFragment.newInstance(
            articleCategory,
            pageName = AppConfig.getSiteId(),
            collectionId = collectionId,
            itemType = Constants.instance.collectionTypeList[0]
        )
        fragments.add(fm1)
        titles.add(
            FontManager.getLocalizedString(
                this,
                "cyratro_collection_all"
            )
        )
        val fm2 = ArticleCollectionFragment.newInstance(
            articleCategory,
            pageName = AppConfig.getSiteId(),
            collectionId = this.collectionId,
            itemType = Constants.instance.collectionTypeList[1]
        )
        fragments.add(fm2)
        titles.add(
            FontManager.getLocalizedString(
                this,
                "cyratro_collection_articles"
            )
        )

        // The list is copied into an ArrayList<Fragment> to fit the adapter's type, and the typed
        // list is kept for the reloadArticles calls below.
        val pagerAdapter: PagerAdapter = TabFragmentAdapter(supportFragmentManager, ArrayList<Fragment>(fragments), titles, this)
        binding.viewPager.adapter = pagerAdapter
        // With two pages the limit is 2, so neither fragment is torn down while the other tab is
        // shown.
        binding.viewPager.offscreenPageLimit = fragments.size

        pagerAdapter.notifyDataSetChanged()

        binding.tabLayout.setupWithViewPager(binding.viewPager)

        // The listener is added only afterwards, so the tab that is already selected is styled
        // here by hand.
        val tab = binding.tabLayout.getTabAt(binding.viewPager.currentItem)
        if (tab != null) updateTabTitle(tab, true)

        binding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {}

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabTitle(tab, false)
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabTitle(tab, true)
                // Indexing by tab position works because fragments, titles and tabs share one
                // order: 0 is all items and 1 is articles.
                fragments[tab.position].reloadArticles()
                binding.viewPager.setCurrentItem(tab.position, false)
            }
        })
    }

    /**
     * Reaches the tab's text by walking TabLayout's own views: child 0 of the layout holds the tab
     * views in position order, and child 1 of each tab view is its TextView. If that structure
     * differs, a cast throws ClassCastException.
     */
    fun updateTabTitle(tab: TabLayout.Tab, selected: Boolean) {
        val viewGroup = binding.tabLayout.getChildAt(0) as ViewGroup
        val tabView = viewGroup.getChildAt(tab.position) as LinearLayout
        val tabTextView = tabView.getChildAt(1) as TextView
        if (selected) {
            applyFontStyle(
                tabTextView,
                "cyratroCreatePlanTitle",
                this as Context
            )
        } else {
            applyFontStyle(
                tabTextView,
                "journifyDescription2",
                this as Context
            )
        }
    }

}
