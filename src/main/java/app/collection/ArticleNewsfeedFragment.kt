/*
 * Builds the home feed once its view exists: onViewCreated gets an ArticleViewModel, wires the
 * overlay and its buttons, creates one ArticleListFragment per tab, then asks the view model for
 * destinations to fill the spinner. The fragments list, the pager and destinationId are shared
 * state. setupTabs fills the list in page order, the spinner listener changes destinationId and
 * calls refresh, and refresh and refreshFeed reload pages through that list. Before onViewCreated,
 * refreshFeed and closeOverlay have no effect and hasOpenOverlay returns false, since the pager
 * and overlay are still null.
 */
package app.collection

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Spinner
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import app.api3.ArticleApiImpl
import app.api3.ArticleRepository
import app.articles.ArticleViewModel
import app.cyratro.articles.ArticleListFragment
import app.profile.api.ProfileApiClient
import app.profile.api.UserProfileApiHelper
import app.util.AppConfig
import app.util.AppPreferences
import app.util.CyratroConstants as CyratroConfig
import app.util.PassengerSessionGuard
import com.google.android.material.tabs.TabLayout
import com.mh.cyratro.android.R
import com.mh.cyratro.android.data.model.ArticleCategory
import com.mh.cyratro.android.ui.article.view.ArticleContentGuidelinesActivity
import com.mh.mobileapp.cyratro.data.model.CyratroArticle
import com.mh.mobileapp.cyratro.ui.article.view.item.ArticleListActivity
import factory.ViewModelFactory
import app.calendar.FontManager
import ui.tabs.TabFragmentAdapter

/**
 * The home tab: the article feed in tabs (the first configured article filter, then the stored
 * categories, as on the "be inspired" list), filtered by the destination chosen in the spinner
 * (all destinations first). The add button lays a dark overlay with the write-an-article button
 * over the feed; TabActivity closes it on back.
 */
class ArticleNewsfeedFragment : Fragment() {
    private lateinit var articleViewModel: ArticleViewModel
    /**
     * Pages in pager order, index for index with the titles built beside them, so pager position 2
     * picks fragments[2].
     */
    private val fragments = arrayListOf<Fragment>()
    private var viewPager: ViewPager? = null
    private var overlay: View? = null
    /**
     * Null stands for all destinations; it is given to each page when it is created and to every
     * reload.
     */
    private var destinationId: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.activity_cyratro_newsfeed, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the factory builds a new ArticleViewModel only when the
        // fragment's store holds none yet.
        articleViewModel = ViewModelProviders.of(
            this, ViewModelFactory(
                userProfileApiHelper = UserProfileApiHelper(ProfileApiClient(requireActivity() as AppCompatActivity)),
                articleRepository = ArticleRepository(ArticleApiImpl(requireActivity() as AppCompatActivity))
            )
        ).get(ArticleViewModel::class.java)
        overlay = view.findViewById(R.id.layout_black_75)
        // Hidden at start, so hasOpenOverlay is false until the add button shows it; tapping the
        // overlay itself hides it again.
        overlay?.visibility = View.GONE
        overlay?.setOnClickListener { closeOverlay() }
        view.findViewById<ImageView>(R.id.image_add)?.setOnClickListener { overlay?.visibility = View.VISIBLE }
        view.findViewById<ImageView>(R.id.image_new_article)?.setOnClickListener {
            // Closed before the login check, so the overlay is gone whether the guidelines screen
            // opens or not.
            closeOverlay()
            // Writing needs a signed-in user; the guard opens the login otherwise.
            if (PassengerSessionGuard.INSTANCE.checkLoginState(requireActivity(), true, false, null, false, null, null)) {
                startActivity(Intent(requireContext(), ArticleContentGuidelinesActivity::class.java))
            }
        }
        setupTabs(view)
        setupDestinations(view.findViewById(R.id.spinner_destination))
    }

    private fun setupTabs(view: View) {
        val screenName = AppConfig.homeTabName
        fragments.clear()
        val titles = arrayListOf<String>()
        // Needs at least one configured filter: index 0 of an empty collection throws, and so does
        // the cast if that element is not a CyratroArticle.
        val filter = CyratroConfig.instance.articleFilters[0] as CyratroArticle
        // The first page's category carries the filter's parent category, category and label; the
        // remaining constructor arguments are empty strings and zero.
        val first = ArticleCategory("", "", "", filter.parentCategory, filter.category, 0, filter.label)
        fragments.add(ArticleListFragment.factory.createWithCategory(first, pageName = screenName, destinationId = destinationId))
        titles.add(FontManager.getLocalizedString(requireContext(), filter.label))
        // A null result leaves only the filter page; otherwise the stored categories follow it in
        // the order of ArticleCategoryIdComparator.
        AppPreferences.getArticleCategories(requireContext())
            ?.sortedWith(ArticleListActivity.ArticleCategoryIdComparator())
            ?.forEach {
                fragments.add(ArticleListFragment.factory.createWithCategory(it, pageName = screenName, destinationId = destinationId))
                // A category with a label shows that label localized; one with a null or empty
                // label shows its name as it is.
                titles.add(if (!it.label.isNullOrEmpty()) FontManager.getLocalizedString(requireContext(), it.label) else it.name)
            }
        val pager: ViewPager = view.findViewById<ViewPager>(R.id.viewpager_article)!!
        pager.adapter = TabFragmentAdapter(childFragmentManager, fragments, titles, requireContext())
        view.findViewById<TabLayout>(R.id.tab_layout)?.setupWithViewPager(pager)
        viewPager = pager
    }

    /** Loads the destinations into the spinner; choosing one reloads every tab for it. */
    private fun setupDestinations(spinner: Spinner?) {
        spinner ?: return
        articleViewModel.loadDestinations({
            // The destinations can arrive after the fragment is detached, when requireContext
            // would throw, so such a reply is dropped.
            if (isAdded) {
                val labels = arrayListOf(FontManager.getLocalizedString(requireContext(), "cyratro_all_destinations"))
                articleViewModel.destinations.forEach { labels.add(it.title ?: "") }
                spinner.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, labels)
                spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>?, v: View?, position: Int, id: Long) {
                        // Position 0 is the all-destinations entry, so the positions shift by one:
                        // position 3 picks destinations[2], and position 0 gives null.
                        val chosen = if (position == 0) null else articleViewModel.destinations[position - 1].rowKey
                        // The spinner reports its initial position 0 after the adapter is set;
                        // null then equals the starting destinationId, so nothing reloads.
                        if (chosen != destinationId) {
                            destinationId = chosen
                            refresh()
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }
            }
        }, { })
    }

    /** Reloads every tab's list from its first page for the chosen destination. */
    fun refresh() {
        // Only ArticleListFragment pages that are currently added reload; pages the pager has not
        // attached are skipped.
        fragments.forEach { (it as? ArticleListFragment)?.takeIf { f -> f.isAdded }?.loadArticles(destinationId = destinationId) }
    }

    /** Back to the top of the shown tab's list, then a reload of it. */
    fun refreshFeed() {
        // Null before setupTabs, and then nothing reloads; getOrNull covers a position past the
        // end of the list.
        val current = viewPager?.currentItem ?: return
        (fragments.getOrNull(current) as? ArticleListFragment)?.takeIf { it.isAdded }?.let {
            it.scrollToTop()
            it.loadArticles(destinationId = destinationId)
        }
    }

    fun hasOpenOverlay(): Boolean = overlay?.visibility == View.VISIBLE

    fun closeOverlay() {
        overlay?.visibility = View.GONE
    }

    companion object {
        @JvmStatic
        fun newInstance() = ArticleNewsfeedFragment()
    }
}
