/*
 * Shows a pull-to-refresh list of articles whose behaviour depends on an integer content type read
 * from the fragment arguments. In draft mode it shows a locally stored draft. In UGC mode it loads
 * a mixed, approved feed and can interleave banners and a newsletter row. In any other mode it
 * loads one author's articles, filtered by approval status. onViewCreated must parse the arguments
 * before initViewModels runs. onResume then dispatches the load, and each success callback
 * rebuilds the section adapter from the article list held by the view model. Next-page tokens are
 * kept in fields and used by load-more rows, which call the same loader again.
 */
package app.cyratro.articles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.api3.ArticleApiImpl
import app.api3.ArticleRepository
import app.api3.NewsletterApiClient
import app.api3.NewsletterRepository
import app.article.form.ArticleListItem
import app.articles.ArticleViewModel
import app.articles.BannerViewModel
import app.articles.ForgotPasswordViewModel
import app.calendar.ArticleHelper
import app.databinding.RefreshListBinding
import app.deal.DealApiImpl
import app.deal.DealRepository
import app.profile.api.ProfileApiClient
import app.profile.api.UserProfileApiHelper
import app.ui.common.BaseToolbarActivity
import app.util.AppPreferences
import app.util.CyratroConstants as CyratroConfig
import app.util.UiHelper
import banner.BannerApiImpl
import banner.BannerListener
import banner.BannerRepository
import com.google.gson.Gson
import com.mh.cyratro.android.R
import com.mh.cyratro.android.data.model.ArticleCategory
import com.mh.cyratro.android.data.model.ArticleHidden
import com.mh.cyratro.android.data.model.ArticleListV2Data
import com.mh.mobileapp.cyratro.data.model.Banner
import com.mh.mobileapp.cyratro.data.model.CyratroArticle
import com.mh.mobileapp.cyratro.data.model.CyratroBannerParent
import newsfeed.NewsFeedItem
import newsfeed.NewsletterSubscribeItem
import adapter.LoadMoreItem
import spacing.SpacingItem
import ui.toolbar.ToolbarFragment
import factory.ViewModelFactory

class ArticleListFragment : ToolbarFragment() {
    private lateinit var articleViewModel: ArticleViewModel
    private lateinit var adobeViewModel: ForgotPasswordViewModel
    private lateinit var homeViewModel: BannerViewModel
    /**
     * Next-page token from the last loadArticles success. populateList adds a load-more row only
     * when this is neither null nor empty.
     */
    var paginationToken: String? = null
    /**
     * Holds only banners whose feature_area matches the Home placement. populateList cycles
     * through them by index.
     */
    val banners = arrayListOf<Banner>()
    /**
     * Set from the arguments, then overwritten by every loadArticles call with that call's
     * parameter. A call that omits the parameter therefore resets it to null.
     */
    var destinationId: String? = null
        private set
    lateinit var binding: RefreshListBinding
    /**
     * Parsed from arguments JSON. onResume and populateList compare its parent category with that
     * of the first configured article filter to decide whether banners and the newsletter row
     * apply.
     */
    var category: ArticleCategory? = null
        private set
    private var article: CyratroArticle? = null
    /**
     * Chooses the mode in initViewModels and onResume. It comes from the KEY_IS_DRAFT int
     * argument.
     */
    var contentType: Int = CyratroConfig.ArticleStatus.UGC.value
        private set
    /**
     * Empty means the author-list mode falls back to the stored profile's membership id.
     */
    private var authorId: String = ""
    private var pageName: String = ""

    /**
     * Fetches banners and then always continues to loadArticles, on success and on error, so the
     * feed still loads when banners fail.
     */
    private fun observeHomeBanners() {
        homeViewModel.loadBanner(object : BannerListener {
            override fun onBannerLoaded(data: CyratroBannerParent?) {
                // Only keep banners for the Home placement
                banners.clear()
                // A null response or null data list leaves banners empty, so populateList inserts
                // no banner rows.
                data?.data?.let { allData ->
                    for (b in allData) {
                        if (b.feature_area == CyratroConfig.BannerPlacement.Home.value) {
                            banners.add(b)
                        }
                    }
                }
                loadArticles(destinationId = destinationId)
            }

            override fun onError(err: String?) {
                loadArticles(destinationId = destinationId)
            }
        })
    }

    private fun observeArticles() {
        articleViewModel.refreshCommentFlags(requireContext()) {}
    }

    private fun observeArticleSubmissions() {
        articleViewModel.refreshUserFlags(requireContext()) {}
    }

    /**
     * Requests one page of published, approved, mixed-source articles ordered by published_at. On
     * success it stores the next token and rebuilds the whole list with populateList. On failure
     * it shows the empty state only when no articles are held at all.
     */
    fun loadArticles(paginationToken: String? = null, destinationId: String? = null) {
        if (context == null || isDetached) { // Fragment no longer attached
            return
        }
        // initViewModels can fail inside onViewCreated with its exception swallowed. In that case
        // the view model is never assigned and this returns instead of throwing.
        if (!this::articleViewModel.isInitialized) {
            return
        }
        this.destinationId = destinationId
        // Uses the same literal query values as loadArticlesByAuthor. It differs in sort field,
        // approval value, source and destination.
        articleViewModel.loadArticles(
            authorId, 0L, 0L, "20", "desc", paginationToken, "published_at", CyratroConfig.ApprovalStatus.APPROVED.value, "", CyratroConfig.ArticleSource.MIX.value,
            this.destinationId,
            { _, nextPageToken ->
                if (context != null) {
                    hide(binding.includedEmpty.root)
                    this.paginationToken = nextPageToken
                    populateList()
                    binding.rootLayout.visibility = View.GONE
                    stopRefreshing()
                }
            }, {
                if (context != null) {
                    hide(binding.includedEmpty.root)
                    binding.rootLayout.visibility = View.GONE
                    if (articleViewModel.articles.isEmpty()) {
                        showEmptyState()
                    }
                    stopRefreshing()
                }
            })
    }

    /**
     * Loads a page of UGC articles for one author ordered by created_at. Here the contentType
     * parameter carries the approval value that onResume chose, while each row is built with the
     * fragment's own contentType field.
     */
    fun loadArticlesByAuthor(authorId: String, contentType: Int, paramPaginationToken: String = "") {
        if (context == null || isDetached) {
            return
        }
        if (!this::articleViewModel.isInitialized) {
            return
        }
        articleViewModel.loadArticles(
            authorId, 0L, 0L, "20", "desc",
            paramPaginationToken,
            "created_at",
            contentType, "", CyratroConfig.ArticleSource.UGC.value, null,
            { list, nextPageToken ->
                hide(binding.includedEmpty.root)
                // Rebuilds the adapter from scratch: a spacing row, then one ArticleListItem per
                // held article. The row index is the article's position in the callback list, and
                // Kotlin's indexOf gives -1 when the article is absent from it.
                articleViewModel.sectionAdapter.clear()
                if (articleViewModel.articles.isEmpty()) {
                    showEmptyState()
                } else {
                    binding.toolbar.root.visibility = View.GONE
                    articleViewModel.sectionAdapter.clear()
                    articleViewModel.sectionAdapter.add(
                        SpacingItem(
                            resources.getDimensionPixelOffset(R.dimen.margin_small_8dp)
                        )
                    )

                    for (article in articleViewModel.articles) {
                        articleViewModel.sectionAdapter.add(
                            ArticleListItem(
                                null,
                                list.indexOf(article),
                                article.getUgc(),
                                this@ArticleListFragment.contentType
                            )
                        )
                    }
                    // A non-empty token turns the last row into a loader that calls this method
                    // again with that token. Without a token the end-of-list branch runs instead.
                    if (!nextPageToken.isNullOrEmpty()) { // add loader row if pagination token exists
                        articleViewModel.sectionAdapter.setOnLoadMore(LoadMoreItem {
                            loadArticlesByAuthor(authorId, contentType, nextPageToken)
                        })
                    } else {
                        articleViewModel.sectionAdapter.showLoading()
                    }
                    articleViewModel.adapter.notifyDataSetChanged()
                }
                binding.rootLayout.visibility = View.GONE
                stopRefreshing()
            }, {
                    // Returns only from this failure lambda, so nothing is touched after the
                    // fragment loses its context.
                    if (context == null) return@loadArticles
                    hide(binding.includedEmpty.root)
                    stopRefreshing()
                    binding.rootLayout.visibility = View.GONE
                    if (articleViewModel.articles.isEmpty()) {
                        showEmptyState()
                    }
                })
    }

    /**
     * Shows the stored draft if preferences hold one, letting the view model build its items.
     * Otherwise it clears the adapter and shows the empty state. Both paths end the refresh
     * spinner.
     */
    private fun refreshDrafts() {
        if (!this::articleViewModel.isInitialized)
            return
        hide(binding.includedEmpty.root)

        AppPreferences.getArticleDraft(requireContext())?.let {
            articleViewModel.setupAdapterItems(requireContext())
            binding.toolbar.root.visibility = View.GONE
        } ?: run {
            articleViewModel.sectionAdapter.clear()
            showEmptyState()
        }
        stopRefreshing()
    }

    /**
     * The empty state is the layout's toolbar include made visible. Every successful non-empty
     * fill sets it back to GONE.
     */
    private fun showEmptyState() {
        binding.toolbar.root.visibility = View.VISIBLE
    }

    /**
     * Clearing the articles first is what forces a reload. In UGC mode, onResume only redraws a
     * non-empty list, so a refresh with 40 held articles would otherwise fetch nothing. onResume
     * is called directly to re-run the mode dispatch.
     */
    private fun onRefreshRequested() {
        articleViewModel.articles.clear()
        binding.refreshLayout.isRefreshing = true
        onResume()
    }

    /**
     * The newsletter and banner view models are scoped to the activity, so other fragments in the
     * same activity share them. The article view model is scoped to this fragment. The casts of
     * context to AppCompatActivity throw for any other host, which leaves articleViewModel
     * unassigned.
     */
    private fun initViewModels() {
        binding.includedEmpty.root.visibility = View.VISIBLE

        adobeViewModel = ViewModelProviders.of(
            requireActivity(), ViewModelFactory(
                newsletterRepository = NewsletterRepository(NewsletterApiClient(requireContext()))
            )
        ).get(ForgotPasswordViewModel::class.java)

        val factoryV2 = ViewModelFactory(
            userProfileApiHelper = UserProfileApiHelper(
                ProfileApiClient(context as AppCompatActivity)
            ),
            articleRepository = ArticleRepository(ArticleApiImpl(context as AppCompatActivity))
        )

        articleViewModel = ViewModelProviders.of(this, factoryV2).get(ArticleViewModel::class.java)

        val factory = ViewModelFactory(
            bannerRepository = BannerRepository(BannerApiImpl(requireContext())),
            dealRepository = DealRepository(DealApiImpl(requireContext()))
        )
        homeViewModel = ViewModelProviders.of(requireActivity(), factory).get(BannerViewModel::class.java)
        category?.let {
            articleViewModel.setCategory(
                it
            )
        }
        binding.toolbar.root.visibility = View.GONE
        articleViewModel.setSelectedFilter(contentType)
        // UGC mode calls setSelectedFilter a second time with MERGING_TYPE, after the contentType
        // value. It then attaches sectionAdapter as a group of the view model's adapter, which is
        // the adapter that populateList fills.
        if (contentType == CyratroConfig.ArticleStatus.UGC.value) {
            articleViewModel.setSelectedFilter(CyratroConfig.ArticleStatus.MERGING_TYPE.value)
            UiHelper.setupRecyclerView(
                context = requireContext(),
                recyclerView = binding.recyclerList,
                adapter2 = articleViewModel.adapter
            )
            articleViewModel.adapter.addGroup(articleViewModel.sectionAdapter)
        } else if (contentType == CyratroConfig.ArticleStatus.DRAFT.value) {
            articleViewModel.setupRecyclerView(
                requireContext(),
                binding.recyclerList
            )
            // Drafts are filled here immediately, and onResume fills them again.
            refreshDrafts()
        } else {
            articleViewModel.setupRecyclerView(
                requireContext(),
                binding.recyclerList
            )
        }
    }

    /**
     * Dispatches loading by mode every time the fragment resumes, and again on pull-to-refresh.
     */
    override fun onResume() {
        super.onResume()
        if (contentType == CyratroConfig.ArticleStatus.DRAFT.value) {
            refreshDrafts()
        } else if (contentType == CyratroConfig.ArticleStatus.UGC.value) {
            // Reload when the list is empty
            if (articleViewModel.articles.isNullOrEmpty()) {
                val fanHubCat = CyratroConfig.instance.articleFilters[0] as CyratroArticle
                if (category?.mab_ugc_parent_category == fanHubCat.getParentCategory()) {
                    observeHomeBanners()
                } else if (destinationId != null) {
                    loadArticles(destinationId = destinationId)
                }
            } else if (this::articleViewModel.isInitialized) {
                // List already has articles, just update the adapter
                articleViewModel.adapter.notifyDataSetChanged()
            }
        } else {
            // Author mode maps the content type to an approval value: REJECTED gives REJECTED,
            // SUBMITTED gives PENDING, and everything else gives APPROVED. Without a stored
            // profile it is always APPROVED. The local authorId shadows the field, so the profile
            // fallback does not persist.
            val profile = AppPreferences.getProfile(requireContext())
            val filter: Int
            var authorId: String = authorId
            if (this::articleViewModel.isInitialized) {
                // Clears the held articles so the author list is rebuilt rather than appended to.
                articleViewModel.articles.clear()
            }
            if (profile != null) {
                filter = if (contentType == CyratroConfig.ArticleStatus.REJECTED.value) {
                    CyratroConfig.ApprovalStatus.REJECTED.value
                } else if (contentType == CyratroConfig.ArticleStatus.SUBMITTED.value) {
                    CyratroConfig.ApprovalStatus.PENDING.value
                } else {
                    CyratroConfig.ApprovalStatus.APPROVED.value
                }
                if (this.authorId.isEmpty()) {
                    authorId = profile.getMemberShipId() ?: ""
                }
            } else {
                filter = CyratroConfig.ApprovalStatus.APPROVED.value
            }
            loadArticlesByAuthor(authorId, filter)
        }
    }

    /**
     * Arguments must be read before initViewModels, because it branches on contentType and
     * category.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            if (it.getString(categoryKey) != null) {
                category = Gson().fromJson(
                    it.getString(categoryKey),
                    ArticleCategory::class.java
                )
            }
            if (it.getString(articleKey) != null) {
                article = Gson().fromJson(
                    it.getString(articleKey),
                    CyratroArticle::class.java
                )
            }
            // Bundle.getInt returns 0 when the key is absent.
            contentType = it.getInt(isDraftKey)
            authorId = it.getString(authorKey) ?: ""
            pageName = it.getString(pageNameKey) ?: ""
            destinationId = it.getString(destinationIdKey)
        }
        try {
            initViewModels()
        } catch (e: Exception) {
        }
        setupRefresh()
        // Keeps up to 20 off-screen row views cached.
        binding.recyclerList.setItemViewCacheSize(20)
        observeArticles()
        observeArticleSubmissions()
    }

    /**
     * Requires the host activity to be a BaseToolbarActivity; any other host makes the cast throw.
     */
    fun stopRefreshing() {
        binding.refreshLayout.isRefreshing = false
        (requireActivity() as BaseToolbarActivity).hideProgressBar()
    }

    fun setupRefresh() {
        binding.refreshLayout.setOnRefreshListener {
            onRefreshRequested()
        }
    }

    /**
     * Does nothing before onCreateView has set binding, or when no rows are laid out.
     */
    fun scrollToTop() {
        if (::binding.isInitialized) {
            if (binding.recyclerList.childCount != 0) {
                binding.recyclerList.smoothScrollToPosition(0)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The included view is shown by show2 here and passed to hide by the load callbacks once a
        // request finishes.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_article, container, false)
        val v = binding.includedEmpty.root
        show2(v)
        return binding.root
    }

    /**
     * Rebuilds every row from articleViewModel.articles and skips articles recorded as hidden in
     * preferences. newsfeedPropertyId counts visible articles only. For a matching category with 7
     * visible articles and 2 banners, the order is a1 a2 a3 B0 N a4 a5 a6 B1 a7, where N is the
     * newsletter row when the config enables it.
     */
    fun populateList() {
        articleViewModel.sectionAdapter.clear()
        if (articleViewModel.articles.isNotEmpty()) {
            binding.toolbar.root.visibility = View.GONE

            articleViewModel.sectionAdapter.add(
                SpacingItem(
                    resources.getDimensionPixelOffset(R.dimen.margin_small_8dp)
                )
            )
            var newsfeedPropertyId = 0
            // When preferences return null, the let block below is skipped for every article, so
            // no article rows are added.
            val hiddenList = AppPreferences.getHiddenArticles(requireContext())
            val fanHubCat = CyratroConfig.instance.articleFilters[0] as CyratroArticle
            var bannerId = 0
            articleViewModel.articles.forEachIndexed { index, article: ArticleListV2Data ->
                val articleId = ArticleHelper.instance.getArticleId(article)
                // An article with a null type yields a null key, and contains(null) on the stored
                // list decides whether it shows.
                val hidden = article.type?.let { ArticleHidden(it, articleId) }
                hiddenList?.let { list ->
                    val showNewsletterForm =
                        AppPreferences.getConfig(requireContext()).getData().getENABLE_ANDROID_NEWSLETTER()
                    if (!list.contains(hidden)) {
                        if (newsfeedPropertyId == 3 && category?.mab_ugc_parent_category == fanHubCat.getParentCategory() && showNewsletterForm) {
                            articleViewModel.sectionAdapter.add(
                                NewsletterSubscribeItem(
                                    adobeViewModel,
                                    true
                                )
                            )
                        }

                        // Count changes and dismissals rebuild the whole list through
                        // populateList, so a dismissed article disappears only if it is now in the
                        // hidden list.
                        articleViewModel.sectionAdapter.add(
                            NewsFeedItem(
                                feedType = index,
                                article = article,
                                submissionType = contentType,
                                pageName = pageName,
                                articleViewModel = articleViewModel,
                                onCountChange = {
                                    populateList()
                                },
                                onDismiss = { populateList() },
                                onLikeChange = {
                                    if (it) {
                                        binding.rootLayout.visibility = View.VISIBLE
                                        show2(binding.includedEmpty.root)
                                    } else {
                                        binding.rootLayout.visibility = View.GONE
                                        hide(binding.includedEmpty.root)
                                    }
                                }
                            )
                        )

                        // Insert a banner after every third visible article
                        if (banners.isNotEmpty()) {
                            // The counter is tested before it is incremented, so banners follow
                            // the 3rd, 6th and 9th visible articles and so on.
                            if ((newsfeedPropertyId + 1) % 3 == 0) {
                                if (category?.mab_ugc_parent_category == fanHubCat.getParentCategory()) {
                                    // Wraps the index back to the first banner: with 2 banners,
                                    // the third slot uses banners[0].
                                    if (bannerId >= banners.size) {
                                        bannerId = 0 // rotate through the banners
                                    }

                                    articleViewModel.sectionAdapter.add(
                                        NewsFeedItem(
                                            feedType = index,
                                            article = null,
                                            submissionType = contentType,
                                            banner = banners[bannerId],
                                            pageName = pageName,
                                            articleViewModel = articleViewModel,
                                            onCountChange = { },
                                            onDismiss = { },
                                            onLikeChange = {
                                                if (it) {
                                                    show2(binding.includedEmpty.root)
                                                } else {
                                                    hide(binding.includedEmpty.root)
                                                }
                                            }
                                        )
                                    )
                                    bannerId++
                                }
                            }
                        }
                        newsfeedPropertyId++
                    }
                }
            }

            // The load-more row reads the field token and destinationId at click time.
            if (!paginationToken.isNullOrEmpty()) { // add loader row if pagination token exists
                articleViewModel.sectionAdapter.setOnLoadMore(LoadMoreItem {
                    loadArticles(paginationToken, destinationId)
                })
            } else {
                try {
                    articleViewModel.sectionAdapter.add(
                        SpacingItem(
                            this.resources.getDimensionPixelOffset(R.dimen.margin_extra_large_36dp)
                        )
                    )
                    articleViewModel.sectionAdapter.showLoading()
                } catch (e: Exception) {
                }
            }
            articleViewModel.adapter.notifyDataSetChanged()
        } else {
            showEmptyState()
        }
    }

    /**
     * Both builders store contentType under KEY_IS_DRAFT. createWithArticle sets no destination,
     * so in UGC mode outside the matching category onResume requests nothing.
     */
    companion object factory {
        fun createWithCategory(
            category: ArticleCategory?,
            contentType: Int = CyratroConfig.ArticleStatus.UGC.value,
            authorId: String = "",
            pageName: String,
            destinationId: String? = null
        ) =
            ArticleListFragment().apply {
                arguments = Bundle().apply {
                    // A null category leaves the key absent, so onViewCreated keeps category null.
                    category?.let { putString(categoryKey, Gson().toJson(it)) }
                    putInt(isDraftKey, contentType)
                    putString(
                        authorKey, authorId
                    )
                    putString(
                        pageNameKey, pageName
                    )
                    destinationId?.let { putString(destinationIdKey, it) }
                }
            }

        fun createWithArticle(
            article: CyratroArticle?,
            contentType: Int = CyratroConfig.ArticleStatus.UGC.value,
            authorId: String = "",
            pageName: String
        ) =
            ArticleListFragment().apply {
                arguments = Bundle().apply {
                    article?.let { putString(articleKey, Gson().toJson(it)) }
                    putInt(isDraftKey, contentType)
                    putString(
                        authorKey, authorId
                    )
                    putString(
                        pageNameKey, pageName
                    )
                }
            }

        /**
         * These keys must match between the builders here and the reads in onViewCreated.
         */
        val articleKey = "KEY_ARTICLE"

        val categoryKey = "KEY_CATEGORY"

        val isDraftKey = "KEY_IS_DRAFT"

        val authorKey = "KEY_AUTHOR"

        val pageNameKey = "PAGE_NAME"

        val destinationIdKey = "DESTINATION_ID"
    }
}
