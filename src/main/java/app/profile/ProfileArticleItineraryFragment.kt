/*
 * Shows a paged list of articles in a recycler view, loaded through ProfileViewModel and filtered
 * against hidden articles stored in AppPreferences. onCreateView inflates the binding, and
 * onViewCreated builds both view models and a single PagedItemSection held by a PlainItemAdapter.
 * Each onResume clears that section and reloads from the first page. Each response may set a
 * total-count header once, add article items or an empty state, and attach a load-more footer that
 * requests the next page with the returned token.
 */
package app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.profile.api.ProfileApiClient
import app.profile.api.UserProfileApiHelper
import app.api3.ArticleApiImpl
import app.api3.ArticleRepository
import app.articles.ArticleViewModel
import app.articles.ProfileViewModel
import com.mh.cyratro.android.R
import app.databinding.RecyclerOnlyBinding
import adapter.LoadMoreItem
import app.ui.items.EmptyStateItem
import app.ui.items.TotalPostHeaderItem
import app.magento.api.ApiFacade
import app.magento.api.MagentoApiClient
import newsfeed.NewsFeedItem
import adapter.PlainItemAdapter
import adapter.PagedItemSection
import ui.toolbar.ToolbarFragment
import app.util.AppPreferences
import app.util.CyratroConstants as CyratroConfig
import factory.ViewModelFactory

class ProfileArticleItineraryFragment : ToolbarFragment() {
    private lateinit var binding: RecyclerOnlyBinding
    private lateinit var profileViewModel: ProfileViewModel
    private lateinit var section: PagedItemSection
    private lateinit var adapter: PlainItemAdapter
    /**
     * Set after the first response with data, so the total-count header is added only once per
     * reload.
     */
    private var hasLoadedFirstPage = false
    private lateinit var articleViewModel: ArticleViewModel

    private fun loadPage(cursor: String? = null) {
        // The token is appended as an extra query parameter after the page size, e.g. cursor "abc"
        // gives "10&paginationToken=abc", while null gives just "10".
        val limitStr = if (cursor != null) "10&paginationToken=${cursor}" else "10"
        if (cursor == null)
            // Cleared only for the first page, so the emptiness check below can tell a list with
            // no articles from a later page that came back empty.
            profileViewModel.getArticleList().clear()
        profileViewModel.loadArticles(limitStr, { result ->
            result.data?.let {
                // The old footer is removed before items are added, so new items come before any
                // new footer, and the last page is left without one.
                section.removeFooter()
                // The header is set once per first-page load, on the first response with data.
                // This flag is reset on each resume.
                if (!hasLoadedFirstPage) {
                    val header = TotalPostHeaderItem(result.totalRecords)
                    section.setHeader(header)
                    hasLoadedFirstPage = true
                }

                if (it.isEmpty()) {
                    // The empty state appears only when the view model's article list is also
                    // empty, not when a later page returns nothing.
                    if (profileViewModel.getArticleList().isEmpty()) {
                        val emptyItem = EmptyStateItem(true)
                        section.add(emptyItem)
                    }
                } else {
                    // Read once per response rather than once per article.
                    val hiddenArticles = AppPreferences.getHiddenArticles(context = requireContext())
                    it.forEachIndexed { index, data ->
                        val articleHidden = hiddenArticles?.filter { articleHidden ->
                            articleHidden.type == data.type &&
                                    (data.ugc?.id == articleHidden.id ||
                                            data.rss?.id == articleHidden.id)
                        }
                        // an article is shown only when the hidden list is known and doesn't contain it
                        if (articleHidden != null && articleHidden.isEmpty()) {
                            section.add(
                                NewsFeedItem(
                                    index,
                                    data,
                                    CyratroConfig.ArticleStatus.UGC.value,
                                    null,
                                    "",
                                    articleViewModel,
                                    true,
                                    { position ->
                                        section.remove(section.getItem(position))
                                        adapter.notifyDataSetChanged()
                                    },
                                    {}
                                )
                            )
                        }
                    }
                }

                // A null or empty token means there are no more pages, so no footer is set.
                if (!result.paginationToken.isNullOrEmpty()) {

                    section.setFooter(LoadMoreItem {
                        // Passing the token makes the next call append to the section instead of
                        // clearing the view model's list.
                        loadPage(result.paginationToken)
                    })
                }
            }
        }, { loading ->
            // no-op
        })
    }

    private fun loadHiddenArticles(){
        articleViewModel.refreshCommentFlags(requireContext()){
            //no-op
        }
    }

    private fun loadSavedArticles(){
        articleViewModel.refreshUserFlags(requireContext()){
            //no-op
        }
    }
    override fun onResume() {
        super.onResume()
        // The section only exists after onViewCreated. Clearing it keeps a reload from stacking
        // new items on top of those from the previous visit.
        if (::section.isInitialized) {
            section.clear() // clear previous load
        }
        // Reset so the first response of this reload sets the header again.
        hasLoadedFirstPage = false
        loadPage()
        loadHiddenArticles()
        loadSavedArticles()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewModels()

        section = PagedItemSection()

        adapter = PlainItemAdapter()
        adapter.add(section)
        binding.recyclerView.adapter = adapter

    }

    /**
     * Builds two view models scoped to this fragment, each through ViewModelFactory with different
     * dependencies. It must run before loadPage, because both view models are lateinit.
     */
    fun setupViewModels() {
        val userProfileApi = ProfileApiClient(requireContext())
        val userProfileApiHelper = UserProfileApiHelper(userProfileApi)
        val magentoApiClient = MagentoApiClient(requireContext())
        profileViewModel = ViewModelProviders.of(
            this,
            ViewModelFactory(
                userProfileApiHelper = userProfileApiHelper,
                apiFacade = ApiFacade(magentoApiClient)
            )
        ).get(ProfileViewModel::class.java)

        // The host context is cast to AppCompatActivity, so this throws a ClassCastException if
        // the fragment is attached to any other kind of context.
        val articleApi = ArticleApiImpl(context as AppCompatActivity)
        val articleRepository = ArticleRepository(articleApi)
        articleViewModel = ViewModelProviders.of(
            this,
            ViewModelFactory(
                userProfileApiHelper = UserProfileApiHelper(
                    ProfileApiClient(context as AppCompatActivity)
                ), articleRepository = articleRepository
            )
        ).get(ArticleViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding has to be set here, because onViewCreated reads binding.recyclerView to
        // attach the adapter.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_profile_article_itinerary,
            container, false
        )
        return binding.root
    }

}
