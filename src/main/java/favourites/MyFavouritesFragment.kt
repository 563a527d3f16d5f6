/*
 * Shows a favourites list with two fixed entries on top, followed by collections that the article
 * view model loads one page at a time. onCreateView inflates the binding. onViewCreated then sets
 * up the toolbar, builds both view models and attaches a composite adapter holding the two
 * sections. Every onResume resets searchQuery and reloads collections from the first page. show2
 * is called on the toolbar include before each request, and hide is called in both the success and
 * the failure callback.
 */
package favourites

import adapter.PlainItemAdapter
import adapter.PagedItemSection
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.api3.ArticleApiImpl
import app.api3.ArticleRepository
import app.articles.ArticleViewModel
import app.cart.callbacks.MagentoShopViewModel
import com.mh.cyratro.android.R
import app.databinding.ListSectionBinding
import app.ui.items.FavouriteItem
import app.util.AppConfig
import app.magento.api.ApiFacade
import app.magento.api.MagentoApiClient
import app.shop.product.HeaderItem
import app.profile.api.ProfileApiClient
import app.profile.api.UserProfileApiHelper
import adapter.LoadMoreItem
import ui.toolbar.ToolbarFragment
import factory.ViewModelFactory

class MyFavouritesFragment : ToolbarFragment() {

    private lateinit var favouritesViewModel: MagentoShopViewModel
    private lateinit var articleViewModel: ArticleViewModel
    lateinit var binding: ListSectionBinding
    private lateinit var adapter: PlainItemAdapter
    /**
     * Holds the value the last successful loadCollections callback returned, and that value is
     * sent with the next request. Null means the next load is a first page.
     */
    var searchQuery: String? = null
    private val pinnedAdapter = PagedItemSection()
    val collectionsAdapter = PagedItemSection()
    private val labels = arrayOf(AppConfig.getPrimaryTag(), AppConfig.getSecondaryTag())

    /**
     * On success this calls onResume directly, which clears the collections section and reloads it
     * from the first page.
     */
    private fun fetchArticles(collectionId: String) {
        show2(binding.toolbarInclude.root)
        articleViewModel.loadCollectionDetail(collectionId,
            { onResume(); hide(binding.toolbarInclude.root) }, { hide(binding.toolbarInclude.root) })
    }

    private fun loadCollections() {
        articleViewModel.loadCollections(requireContext(), searchQuery, { query ->
            if (searchQuery.isNullOrEmpty()) {
                collectionsAdapter.clear()
                collectionsAdapter.add(
                    HeaderItem(
                        requireContext().getString(R.string.cyratro_my_favourites_collection),
                        false
                    )
                )
            }
            // Stored before the footer is built, so the LoadMoreItem's call sends this value. For
            // example, a first call with null that returns "p2" rebuilds the section and adds the
            // footer, and tapping it requests with "p2" and appends.
            searchQuery = query

            // When no collections come back, neither rows nor a footer are added, but hide still
            // runs.
            if (!articleViewModel.getCollections().isNullOrEmpty()) {
                articleViewModel.getCollections().forEach { collection ->
                    collectionsAdapter.add(
                        FavouriteItem(
                            requireContext(),
                            "${collection.collectionName}",
                            collection
                        ) {
                            fetchArticles("${collection.id}")
                        }
                    )
                }
                // More pages are available: offer a footer that loads the next one
                if (!query.isNullOrEmpty()) {
                    collectionsAdapter.setFooter(LoadMoreItem {
                        loadCollections()
                    })
                }
            }
            hide(binding.toolbarInclude.root)
        }, {
            hide(binding.toolbarInclude.root)
        })
    }

    private fun setUpViewModels() {
        favouritesViewModel =
            ViewModelProviders.of(
                this,
                ViewModelFactory(apiFacade = ApiFacade(MagentoApiClient(requireContext())))
            )[MagentoShopViewModel::class.java]

        // The casts need the fragment to be attached to an AppCompatActivity; otherwise they
        // throw.
        articleViewModel =
            ViewModelProviders.of(
                this,
                ViewModelFactory(
                    articleRepository = ArticleRepository(ArticleApiImpl(context as AppCompatActivity)),
                    userProfileApiHelper = UserProfileApiHelper(ProfileApiClient(context as AppCompatActivity))
                )
            )[ArticleViewModel::class.java]
    }

    /**
     * The pinned section is added first, so its rows always sit above the collections.
     */
    fun setUpRecyclerView() {
        adapter = PlainItemAdapter()
        adapter.add(pinnedAdapter)
        adapter.add(collectionsAdapter)
        addDefaultItems()
        binding.recyclerView.adapter = adapter
    }

    fun addDefaultItems() {
        // Clearing first keeps repeated calls from duplicating the two fixed rows. These rows have
        // no collection and no click handler.
        pinnedAdapter.clear()
        pinnedAdapter.add(FavouriteItem(requireContext(), "cyratro_my_favourites_shopping_wishlists", null, null))
        pinnedAdapter.add(FavouriteItem(requireContext(), "cyratro_read_later", null, null))
    }

    override fun onResume() {
        super.onResume()
        show2(binding.toolbarInclude.root)
        // Resetting this makes returning to the screen rebuild the list instead of appending
        // duplicate pages.
        searchQuery = null
        loadCollections()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolBar(
            binding.root,
            "cyratro_my_favourites",
            leftIcon = R.drawable.icon_leftchev_white
        )
        // These are set before setUpRecyclerView attaches the sections to the RecyclerView.
        pinnedAdapter.setHasStableIds(true)
        collectionsAdapter.setHasStableIds(true)
        setUpViewModels()
        setUpRecyclerView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Every other member reads binding, so it must be assigned here before onViewCreated or
        // onResume run.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_favourite, container, false)
        return binding.root
    }

    companion object
}
