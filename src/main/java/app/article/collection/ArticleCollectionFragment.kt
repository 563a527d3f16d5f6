/*
 * Shows one collection's articles as a paged, pull-to-refresh list, or a saved draft when the
 * collection type is the draft type. onCreateView inflates the binding, onViewCreated reads the
 * arguments and builds the view models, and onResume loads the first page only when the
 * fragment-scoped article list is empty. loadArticles fetches a page, stores its token and hands
 * off to showArticles, which rebuilds the section adapter from the whole list. When the list
 * already holds data, onResume instead prunes hidden articles and unchecked rows in place.
 * reloadArticles resets the list and token so that onResume fetches again.
 */
package app.article.collection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.api3.ArticleApiImpl
import app.api3.ArticleRepository
import app.api3.NewsletterApiClient
import app.api3.NewsletterRepository
import app.articles.ArticleViewModel
import app.articles.BannerViewModel
import app.articles.ForgotPasswordViewModel
import banner.BannerApiImpl
import banner.BannerRepository
import app.calendar.ArticleHelper
import com.google.gson.Gson
import com.mh.cyratro.android.R
import com.mh.cyratro.android.data.model.ArticleCategory
import com.mh.cyratro.android.data.model.ArticleHidden
import com.mh.mobileapp.cyratro.data.model.Banner
import com.mh.mobileapp.cyratro.data.model.CyratroArticle
import app.ui.common.BaseToolbarActivity
import app.databinding.SwipeRefreshListBinding
import app.deal.DealApiImpl
import app.deal.DealRepository
import adapter.LoadMoreItem
import newsfeed.NewsFeedItem
import app.profile.api.ProfileApiClient
import app.profile.api.UserProfileApiHelper
import spacing.SpacingItem
import ui.toolbar.ToolbarFragment
import app.util.AppPreferences
import app.util.AppSession
import app.util.CyratroConstants as CyratroConfig
import app.util.CyratroConstants.ArticleSource
import app.util.CyratroConstants.ArticleStatus
import app.util.UiHelper
import factory.ViewModelFactory

class ArticleCollectionFragment : ToolbarFragment() {

    private var category: ArticleCategory? = null
    lateinit var binding: SwipeRefreshListBinding
    private var article: CyratroArticle? = null
    private lateinit var articleViewModel: ArticleViewModel
    private lateinit var listViewModel: ForgotPasswordViewModel
    private lateinit var bannerViewModel: BannerViewModel
    private var banners: ArrayList<Banner> = arrayListOf()
    /**
     * Selects the branch in initViewModels and is passed to every NewsFeedItem; onViewCreated
     * overwrites it from the arguments.
     */
    private var collectionType: Int = ArticleStatus.UGC.value
    private var author = ""
    private var pageName: String = ""
    /**
     * Null asks for the first page; loadArticles replaces it with the token returned by each
     * successful page.
     */
    var nextPageToken: String? = null
    private var collectionId: String = ""
    private var itemType: String = ""



    /**
     * Asks the article view model to refresh comment flags; the callback is empty, so nothing on
     * screen reacts to the result.
     */
    private fun observeArticleUploads() {
        articleViewModel.refreshCommentFlags(requireContext()) {}
    }

    /**
     * Asks the article view model to refresh user flags, again with an empty callback.
     */
    private fun observeArticleDeletes() {
        articleViewModel.refreshUserFlags(requireContext()) {}
    }
    /**
     * Used only for the draft collection type. When a stored draft exists, the view model fills
     * the adapter and the empty-state layout is hidden; otherwise the section adapter is cleared
     * and the empty state shown. Either way the progress layout is hidden and the refresh spinner
     * stopped.
     */
    private fun restoreDraft() {
        hide(binding.toolbar.root)
        val draft = AppPreferences.getArticleDraft(requireContext())
        if (draft != null) {
            articleViewModel.setupAdapterItems(requireContext())
            binding.rootLayout.visibility = View.GONE
        } else {
            articleViewModel.sectionAdapter.clear()
            showEmptyState()
        }
        finishRefreshing()
    }

    private fun showEmptyState() {
        binding.recycler.visibility = View.GONE
        binding.rootLayout.visibility = View.VISIBLE
    }

    /**
     * Clearing the list and the token makes the onResume call below take its load branch and
     * request the first page. The spinner set here is turned off by finishRefreshing in both load
     * callbacks.
     */
    fun reloadArticles() {
        articleViewModel.collectionArticles.clear()
        nextPageToken = null
        binding.refreshLayout.isRefreshing = true
        onResume()
    }

    /**
     * Must run after onCreateView has set binding and after collectionType has been read from the
     * arguments. The list and banner view models are scoped to the activity, so other fragments of
     * the same activity share them, while the article view model is scoped to this fragment.
     */
    private fun initViewModels() {
        binding.toolbar.root.visibility = View.VISIBLE
        listViewModel = ViewModelProvider(
            requireActivity(),
            ViewModelFactory(
                newsletterRepository = NewsletterRepository(
                    NewsletterApiClient(
                        requireContext()
                    )
                )
            )
        )[ForgotPasswordViewModel::class.java]

        // Both casts need the host context to be an AppCompatActivity; any other host throws
        // ClassCastException here.
        articleViewModel = ViewModelProvider(
            this@ArticleCollectionFragment,
            ViewModelFactory(
                articleRepository = ArticleRepository(
                    ArticleApiImpl(context as AppCompatActivity)
                ),
                userProfileApiHelper = UserProfileApiHelper(
                    ProfileApiClient(
                        context as AppCompatActivity
                    )
                )
            )
        )[ArticleViewModel::class.java]
        bannerViewModel = ViewModelProvider(
            requireActivity(),
            ViewModelFactory(
                bannerRepository = BannerRepository(BannerApiImpl(requireContext())),
                dealRepository = DealRepository(DealApiImpl(requireContext()))
            )
        )[BannerViewModel::class.java]

        binding.rootLayout.visibility = View.GONE
        articleViewModel.setSelectedFilter(collectionType)

        // For UGC the second setSelectedFilter call replaces the one just above, so the
        // MERGING_TYPE filter is what stays selected.
        if (collectionType == ArticleStatus.UGC.value) {
            articleViewModel.setSelectedFilter(ArticleStatus.MERGING_TYPE.value)
            UiHelper.setupRecyclerView(
                requireContext(),
                binding.recycler,
                articleViewModel.adapter
            )
            // The section adapter is appended to the combined adapter attached to the recycler, so
            // rows added to it later appear in the list.
            articleViewModel.adapter.addAdapter(articleViewModel.sectionAdapter)
        } else if (collectionType == ArticleStatus.DRAFT.value) {
            articleViewModel.setupRecyclerView(requireContext(), binding.recycler)
            restoreDraft()
        } else {
            articleViewModel.setupRecyclerView(requireContext(), binding.recycler)
        }
    }


    override fun onResume() {
        super.onResume()
        // collectionArticles lives in the fragment-scoped view model, so it survives returning to
        // this screen. A non-empty list is pruned in place here instead of being fetched again.
        // reloadArticles clears it first to force the load branch.
        if (articleViewModel.collectionArticles.isEmpty())
            loadArticles()
        else {
            // Each stored hidden entry filters the whole list again. An article is dropped when
            // its type matches and either its ugc id or its rss id equals the hidden id.
            AppPreferences.getHiddenArticles(requireContext())?.forEach { hidden ->
                val filtered = articleViewModel.collectionArticles.filter { data ->
                    val remove = data.type == hidden.type && (data.ugc?.id == hidden.id || data.rss?.id == hidden.id)
                    !remove
                }
                articleViewModel.collectionArticles.clear()
                articleViewModel.collectionArticles.addAll(filtered)
            }
            val items = articleViewModel.sectionAdapter.itemCount
            // Walk backwards so removed items do not shift the ones still to be checked
            for (i in items - 1 downTo 0) {
                try {
                    val item = articleViewModel.sectionAdapter.getItem(i) as NewsFeedItem
                    // A row stays only if some remaining article matches its type, its ugc id and
                    // its rss id.
                    val articleExistsInNewList = articleViewModel.collectionArticles.any { data ->
                        data.type == item.article?.type && data.ugc?.id == item.article?.ugc?.id && data.rss?.id == item.article?.rss?.id
                    }
                    if (!articleExistsInNewList) {
                        articleViewModel.sectionAdapter.remove(item)
                    }
                    // The checked-items map is keyed by the row's articleKey, and its inner map by
                    // the ugc id for UGC articles and by the rss id otherwise. Only an explicit
                    // false entry removes the row; a missing id or a true value keeps it.
                    val articlesMap = AppSession.instance.getCheckedItems()
                    if (articlesMap[item.articleKey] != null) {
                        val articleId = if (item.article?.type == ArticleSource.UGC.value) item.article?.ugc?.id else item.article?.rss?.id
                        val article = articlesMap[item.articleKey] as MutableMap<String?, Any?>
                        if (article[articleId] != null && article[articleId] == false)
                            articleViewModel.sectionAdapter.remove(item)
                    }
                } catch (e: Exception) {
                    // Entries that are not news feed items are skipped
                }
            }

            // One slot is taken by the spacing item, so a count of one or less means no article
            // rows remain.
            if (articleViewModel.sectionAdapter.itemCount - 1 <= 0)
                showEmptyState()
            articleViewModel.adapter.notifyDataSetChanged()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bundle.getInt returns 0 when IS_DRAFT_KEY is absent, and the string fields fall back to
        // empty strings.
        if (arguments != null) {
            // Retrieve argument string value by key name
            if (arguments?.getString(CATEGORY_KEY) != null) {
                category = Gson().fromJson(
                    arguments?.getString(CATEGORY_KEY),
                    ArticleCategory::class.java
                )
            }
            if (arguments?.getString(ARTICLE_KEY) != null) {
                article = Gson().fromJson(
                    arguments?.getString(ARTICLE_KEY),
                    CyratroArticle::class.java
                )
            }
            collectionType = requireArguments().getInt(IS_DRAFT_KEY)
            author = requireArguments().getString(AUTHOR_KEY) ?: ""
            pageName = requireArguments().getString(PAGE_NAME_KEY) ?: ""
            collectionId = requireArguments().getString(COLLECTION_ID_KEY) ?: ""
            itemType = requireArguments().getString(ITEM_TYPE_KEY) ?: ""
        }
        // The refresh listener and the two flag requests use articleViewModel, so they must come
        // after initViewModels.
        initViewModels()
        setupRefreshListener()
        binding.recycler.setItemViewCacheSize(20)
        observeArticleUploads()
        observeArticleDeletes()
    }

    /**
     * The cast needs the host activity to be a BaseToolbarActivity.
     */
    fun finishRefreshing() {
        binding.refreshLayout.isRefreshing = false
        (requireActivity() as BaseToolbarActivity).hideProgressBar()
    }

    /**
     * A null nextPageToken requests the first page. Each success stores the token that the
     * LoadMoreItem footer uses for the next page.
     */
    fun loadArticles() {
        // Requests both RSS and UGC article types, twenty per page, starting from the stored
        // token.
        articleViewModel.loadCollectionArticlesPage(
            collectionId,
            "article-rss,article-ugc",
            nextPageToken,
            "20",
            {
                // On success the new token is kept before showArticles runs, because showArticles
                // decides from it whether to attach the load-more footer.
                this.nextPageToken = it
                showArticles()
                hide(binding.toolbar.root)
                finishRefreshing()
            },
            {
                hide(binding.toolbar.root)
                finishRefreshing()
                // On failure the empty state is shown only if no page has loaded yet, so rows
                // already on screen stay when a later page fails.
                if (articleViewModel.collectionArticles.isEmpty())
                    showEmptyState()
            },
        )
    }

    fun setupRefreshListener() {
        binding.refreshLayout.setOnRefreshListener {
            reloadArticles()
        }
    }

    /**
     * Clears the section adapter and adds a row for every article in collectionArticles, so every
     * call redraws the whole list, not just the newest page.
     */
    fun showArticles() {
        articleViewModel.sectionAdapter.clear()

        if (articleViewModel.collectionArticles.isNotEmpty()) {
            binding.recycler.visibility = View.VISIBLE
            binding.rootLayout.visibility = View.GONE
            articleViewModel.sectionAdapter.add(
                    SpacingItem(
                            resources.getDimensionPixelOffset(
                                    R.dimen.comment_spacing
                            )
                    )
            )
            val hidden = AppPreferences.getHiddenArticles(requireContext())
            articleViewModel.collectionArticles.forEachIndexed { index, data ->
                val article = CyratroConfig.instance.getArticleFilters()[0]
                // An article whose id cannot be derived is skipped rather than failing the whole
                // rebuild.
                val articleId = try {
                    ArticleHelper.instance.getArticleId(data)
                }catch (e: Exception) { null }
                if (articleId != null) {
                    // ArticleHidden equality on type and id decides whether the article appears in
                    // the stored hidden list.
                    val articleHidden = data.type?.let { ArticleHidden(it, articleId) }
                    if (hidden != null && hidden.none {it == articleHidden}) {
                        // Both callbacks rerun onResume, which prunes hidden or unchecked rows
                        // without fetching again.
                        articleViewModel.sectionAdapter.add(
                            NewsFeedItem(
                                index,
                                data,
                                collectionType,
                                null,
                                pageName,
                                articleViewModel,
                                false,
                                { onResume() },
                                { onResume() }
                            ))
                    }
                }
            }
            // A non-empty token adds a LoadMoreItem footer that fetches the next page; a null or
            // empty token takes the showLoading branch.
            if (nextPageToken?.isNotEmpty() == true) {
                articleViewModel.sectionAdapter.setOnLoadMore(LoadMoreItem { loadArticles() })
            } else {
                articleViewModel.sectionAdapter.showLoading()
            }

            if (articleViewModel.sectionAdapter.itemCount - 1 <= 0)
                showEmptyState()
            articleViewModel.adapter.notifyDataSetChanged()
        }
        else {
            showEmptyState()
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_article_collection,
                container,
                false
        )
        // The progress layout stays visible until a page loads or fails to, or restoreDraft hides it.
        show2(binding.toolbar.root)

        return binding.root
    }



    companion object {

        private const val ARTICLE_KEY = "KEY_ARTICLE"
        private const val CATEGORY_KEY = "KEY_CATEGORY"
        private const val IS_DRAFT_KEY = "KEY_IS_DRAFT"
        private const val AUTHOR_KEY = "KEY_AUTHOR"
        private const val COLLECTION_ID_KEY = "KEY_COLLECTION_ID"
        private const val ITEM_TYPE_KEY = "KEY_ITEM_TYPE"
        private const val PAGE_NAME_KEY = "PAGE_NAME"

        /**
         * The category travels as Gson JSON and is parsed back in onViewCreated. The draft value
         * lands under IS_DRAFT_KEY and becomes collectionType.
         */
        fun newInstance(category: ArticleCategory?,
                        draft: Int = ArticleStatus.UGC.value,
                        authorId: String = "",
                        pageName: String,
                        collectionId: String,
                        itemType: String): ArticleCollectionFragment {
            val fragment = ArticleCollectionFragment()
            val args = Bundle()
            if (category != null)
                args.putString(CATEGORY_KEY, Gson().toJson(category))
            args.putInt(IS_DRAFT_KEY, draft)
            args.putString(AUTHOR_KEY, authorId)
            args.putString(PAGE_NAME_KEY, pageName)
            args.putString(COLLECTION_ID_KEY, collectionId)
            args.putString(ITEM_TYPE_KEY, itemType)
            fragment.arguments = args
            return fragment
        }

        /**
         * These getters expose the argument keys to code that builds its own bundle for this
         * fragment.
         */
        fun getCategoryKey() = CATEGORY_KEY
        fun getIsDraftKey() = IS_DRAFT_KEY
        fun getAuthorKey() = AUTHOR_KEY
        fun getPageNameKey() = PAGE_NAME_KEY
        fun getCollectionIdKey() = COLLECTION_ID_KEY
        fun getItemTypeKey() = ITEM_TYPE_KEY
    }
}
