/*
 * Shows one tab of the user's order list, turning pages of orders fetched through OrderViewModel
 * into OrderDetailsItem rows in a RecyclerView. loadOrders drives each request: appendOrderFilters
 * builds the searchCriteria query from orderType and currentPage, and the success callback removes
 * a trailing LoadingItem and calls populateAdapter. The TO_PAY tab keeps requesting pages until
 * orderItems reaches totalCount, and groups orders by orderId through collectGroupedOrders. The
 * scroll listener, loadOrders and populateAdapter share currentPage and isLoadingPage: page 1
 * clears the list and later pages append to it. onViewCreated builds the view models and starts
 * loading for every tab but TO_PAY, which loads from onResume through refreshOrders.
 */
package app.orders

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import adapter.ItemAdapter
import com.xwray.groupie.Group
import app.cart.callbacks.MagentoShopViewModel
import app.databinding.TitleRecyclerBinding
import factory.ViewModelFactory
import app.loading.LoadingItem
import app.magento.api.ApiFacade
import app.magento.api.MagentoApiClient
import app.ui.upload.OrderDetailsItem
import app.util.AppConfig
import app.util.CyratroConstants as AppConstants
import app.util.AppSession
import app.order.OrderViewModel
import com.mh.cyratro.android.R
import com.mh.cyratro.android.data.model.magento.GroupedSalesOrder
import com.mh.cyratro.android.ui.base.view.TabActivity
import ui.toolbar.ToolbarFragment

/**
 * The no-argument constructor lets the system re-create the fragment; the tab then comes back from
 * the arguments.
 */
class OrderListFragment() : ToolbarFragment() {

    /**
     * Sets orderType through its setter, which replaces the whole arguments Bundle, so anything
     * stored in the arguments beforehand is lost.
     */
    constructor(orderType: AppConstants.OrderStatus, resetTabCount: () -> Unit) : this() {
        this.orderType = orderType
        this.resetTabCount = resetTabCount
    }

    // Kept in the arguments, so a page the system re-creates keeps its tab. The callback is set
    // on the instance; MyOrdersFragment sets it again on a re-created page.
    var orderType: AppConstants.OrderStatus
        get() = AppConstants.OrderStatus.valueOf(requireArguments().getString("orderType")!!)
        set(value) { arguments = Bundle().apply { putString("orderType", value.name) } }
    /**
     * Called by refreshOrders right after a reload starts; the default does nothing.
     */
    var resetTabCount: () -> Unit = {}

    /**
     * Set in onCreateView; refreshOrders checks isInitialized so that calls made before the view
     * exists are ignored.
     */
    private lateinit var binding: TitleRecyclerBinding
    /**
     * Holds OrderDetailsItem rows, plus a trailing LoadingItem while the scroll listener waits for
     * the next page.
     */
    private val adapter = ItemAdapter<Group>()
    /**
     * Chosen per tab from AppConfig and passed to every OrderDetailsItem. EXCHANGE_REFUND sets it
     * before its request, the other tabs in the success callback before populateAdapter.
     */
    var requestTag = ""
    /**
     * One-based page number sent as searchCriteria[currentPage]; refreshOrders resets it to 1, and
     * the scroll listener or the TO_PAY loop increments it.
     */
    private var currentPage = 1
    /**
     * Set by the scroll listener and cleared in both callbacks of each request, so a second
     * bottom-of-list scroll does not start a request while one is pending.
     */
    private var isLoadingPage = false
    lateinit var orderViewModel: OrderViewModel
    lateinit var shopViewModel: MagentoShopViewModel

    // Newest order first
    class OrderIdComparator : Comparator<GroupedSalesOrder> {
        /**
         * Reversing the arguments sorts higher ids first, e.g. 15 before 12; compareValues ranks
         * null below any value, so null ids come last. Every group built by collectGroupedOrders
         * has at least one order, so index 0 exists.
         */
        override fun compare(o1: GroupedSalesOrder, o2: GroupedSalesOrder): Int {
            return compareValues(o2.toPaySalesOrderList[0].orderId, o1.toPaySalesOrderList[0].orderId)
        }
    }

    /**
     * Maps the integer to a status string: 1 to_ship, 2 to_receive, 3 complete, 4 returns, and any
     * other value to_pay. Only the returns case omits the status filter. Example, to_ship on page
     * 2: filterGroups[0][filters][0][field]=status and [value]=to_ship, sortOrders created_at
     * desc, currentPage=2, pageSize=50.
     */
    private fun appendOrderFilters(
        uriBuilder: Uri.Builder,
        orderStatus: Int
    ): Uri.Builder {
        var status = "to_pay"
        when (orderStatus) {
            1 -> {
                status = "to_ship"
            }
            2 -> {
                status = "to_receive"
            }
            3 -> {
                status = "complete"
            }
            4 -> {
                status = "returns"
            }
        }
        val filters = ArrayList<HashMap<String, String>>()
        if (status != "returns") {
            filters.add(
                hashMapOf(
                    "searchCriteria[filterGroups][%d][filters][0][field]" to "status",
                    "searchCriteria[filterGroups][%d][filters][0][value]" to status
                )
            )
            filters.add(
                hashMapOf(
                    "searchCriteria[sortOrders][0][field]" to "created_at",
                    "searchCriteria[sortOrders][0][direction]" to "desc"
                )
            )
            filters.add(hashMapOf("searchCriteria[currentPage]" to currentPage.toString()))
            filters.add(hashMapOf("searchCriteria[pageSize]" to "50"))
        } else {
            filters.add(
                hashMapOf(
                    "searchCriteria[sortOrders][0][field]" to "created_at",
                    "searchCriteria[sortOrders][0][direction]" to "desc"
                )
            )
            filters.add(hashMapOf("searchCriteria[currentPage]" to currentPage.toString()))
            filters.add(hashMapOf("searchCriteria[pageSize]" to "50"))
        }
        // Any %d in a key is replaced by the index of its filter group
        for (idx in filters.indices) {
            for (item in filters[idx]) {
                // Keys without %d come back from format unchanged. Only the status map contains
                // %d, and it is always first, so it becomes filter group 0.
                uriBuilder.appendQueryParameter(item.key.format(idx), item.value)
            }
        }
        return uriBuilder
    }

    private fun loadOrders() {
        val uri = Uri.parse("")
        val uriBuilder = uri.buildUpon()
        appendOrderFilters(uriBuilder, orderType.code)
        // Return orders use a separate endpoint and the tag is set before the request is made.
        if (orderType == AppConstants.OrderStatus.EXCHANGE_REFUND) {
            requestTag = AppConfig.instance.exchangeRefundRequestTag()
            orderViewModel.fetchReturnOrders(uriBuilder.build().toString(),
                {
                    isLoadingPage = false
                    // Removes the spinner row the scroll listener appended, so new rows are not
                    // added after it.
                    if (adapter.adapterItemCount != 0 && adapter.getAdapterItem(adapter.adapterItemCount - 1) is LoadingItem) {
                        adapter.removeItem(adapter.getAdapterItem(adapter.adapterItemCount - 1))
                    }
                    populateAdapter()
                    orderViewModel.returnOrder?.let { matchingOrders ->
                        val total = matchingOrders.totalCount
                        // Once the rows reach totalCount the list is complete, and the last row
                        // gets larger margins. For example, a total of 3 with 3 rows.
                        if (adapter.adapterItemCount > 0 && total != null && adapter.adapterItemCount >= total) {
                            if (adapter.getItem(adapter.adapterItemCount - 1) is OrderDetailsItem) {
                                (adapter.getAdapterItem(adapter.adapterItemCount - 1) as OrderDetailsItem).enableLargeMargins()
                            }
                        }
                    }
                }, {
                    // Failure shows the container only when there are no rows and hides the
                    // toolbar root, which serves as the busy indicator.
                    isLoadingPage = false
                    binding.container.visibility =
                        if (adapter.adapterItemCount == 0) View.VISIBLE else View.GONE
                    binding.toolbar.root.visibility = View.GONE
                })
        } else {
            orderViewModel.fetchOrderPage(uriBuilder.build().toString(), currentPage,
                {
                    isLoadingPage = false
                    if (adapter.adapterItemCount != 0 && adapter.getAdapterItem(adapter.adapterItemCount - 1) is LoadingItem) {
                        adapter.removeItem(adapter.getAdapterItem(adapter.adapterItemCount - 1))
                    }
                    // The tag depends on the tab; EXCHANGE_REFUND never reaches this branch.
                    if (orderType == AppConstants.OrderStatus.TO_PAY) {
                        requestTag = AppConfig.instance.toPayRequestTag()
                    }
                    if (orderType == AppConstants.OrderStatus.TO_SHIP) {
                        requestTag = AppConfig.instance.toShipRequestTag()
                    }
                    if (orderType == AppConstants.OrderStatus.TO_RECEIVE) {
                        requestTag = AppConfig.instance.toReceiveRequestTag()
                    }
                    if (orderType == AppConstants.OrderStatus.COMPLETED) {
                        requestTag = AppConfig.instance.completedRequestTag()
                    }
                    populateAdapter()
                    if (orderType == AppConstants.OrderStatus.TO_PAY) {
                        // Orders to pay are grouped, so every page is fetched before finishing
                        if (orderViewModel.orderItems.isNotEmpty() && orderViewModel.orderItems.size < orderViewModel.totalCount) {
                            currentPage++
                            loadOrders()
                        } else {
                            // The last page is done, so the final row gets larger margins.
                            if (adapter.adapterItemCount > 0 && adapter.getItem(adapter.adapterItemCount - 1) is OrderDetailsItem) {
                                (adapter.getAdapterItem(adapter.adapterItemCount - 1) as OrderDetailsItem).enableLargeMargins()
                            }
                        }
                    } else {
                        if (adapter.adapterItemCount > 0 && adapter.getItem(adapter.adapterItemCount - 1) is OrderDetailsItem) {
                            (adapter.getAdapterItem(adapter.adapterItemCount - 1) as OrderDetailsItem).enableLargeMargins()
                        }
                    }
                }, {
                    isLoadingPage = false
                    binding.container.visibility =
                        if (adapter.adapterItemCount == 0) View.VISIBLE else View.GONE
                    binding.toolbar.root.visibility = View.GONE
                })
        }
    }

    /**
     * Groups orderItems by orderId in order of first appearance and sums each group's amounts,
     * counting a null as 0. Example: two orders with id 7, subtotals 10.0 and null and shipping
     * 2.5 each, give totalSub 10.0 and totalShipping 5.0.
     */
    private fun collectGroupedOrders(): ArrayList<GroupedSalesOrder> {
        val toPayFilterGroups = ArrayList<GroupedSalesOrder>()
        val adapterObservableList = orderViewModel.orderItems
        val filterGroupIds = adapterObservableList.map { it.orderId }.toTypedArray()
        for (filterGroupId in filterGroupIds) {
            // An id that already has a group is skipped, so each non-null id yields one group.
            if(toPayFilterGroups.filter{filterGroupId != null && it.orderId == filterGroupId}.isEmpty()) {
                val matchingOrders = orderViewModel.orderItems.filter { it.orderId == filterGroupId }
                var subTotal = 0.0
                var totalShipping = 0.0
                var tax = 0.0
                var discount = 0.0
                for (order in matchingOrders) {
                    subTotal += order.subtotal ?: 0.0
                    totalShipping += order.shippingAmount ?: 0.0
                    discount += order.discountAmount
                    tax += order.taxAmount ?: 0.0
                }
                val po = GroupedSalesOrder()
                // A null id is stored as 0.
                po.orderId = filterGroupId ?: 0
                po.totalSub = subTotal
                po.totalShipping = totalShipping
                po.totalDiscount = discount
                po.totalTax = tax
                // Promo code and order totals are not summed here and start at 0.0.
                po.totalPromoCode = 0.0
                po.totalOrder = 0.0
                po.toPaySalesOrderList.addAll(matchingOrders)
                toPayFilterGroups.add(po)
            }
        }
        // Sorts the groups newest first through OrderIdComparator.
        if (toPayFilterGroups.size > 1) {
            toPayFilterGroups.sortWith(OrderIdComparator())
        }
        return toPayFilterGroups
    }

    private fun populateAdapter() {
        // Three branches: grouped TO_PAY rows, return rows, and one row per order for the other
        // tabs. In each branch only page 1 clears the list.
        if (orderType.code == AppConstants.OrderStatus.TO_PAY.code) {
            if (currentPage == 1) {
                adapter.clear()
            }
            // Each group becomes one row whose retry reloads the whole tab.
            val groupedSalesOrders = collectGroupedOrders()
            for (order in groupedSalesOrders) {
                adapter.add(
                    OrderDetailsItem(shopViewModel,
                        orderType,
                        requestTag,
                        groupedOrderItem = order,
                        loadingListener = object : OrderDetailsItem.LoadingListener {
                            override fun setLoading(isLoading: Boolean) {
                                if (isLoading) {
                                    binding.toolbar.root.visibility = View.VISIBLE
                                } else {
                                    binding.toolbar.root.visibility = View.GONE
                                }
                            }
                        },
                        retry = { refreshOrders() }
                    )
                )
            }
        } else {
            if (orderType.code == AppConstants.OrderStatus.EXCHANGE_REFUND.code) {
                // When returnOrder is null the adapter is left as it was.
                val returnOrders = orderViewModel.returnOrder
                returnOrders?.let {
                    // As with the other tabs, only page 1 clears the list. Later pages append to it.
                    if (currentPage == 1) {
                        adapter.clear()
                    }
                    val salesOrderItemList = returnOrders.items
                    if (salesOrderItemList != null && salesOrderItemList.isNotEmpty()) {
                        for (order in salesOrderItemList) {
                            adapter.add(
                                OrderDetailsItem(shopViewModel,
                                    orderType,
                                    requestTag,
                                    returnItem = order,
                                    loadingListener = object : OrderDetailsItem.LoadingListener {
                                        override fun setLoading(isLoading: Boolean) {
                                            if (isLoading) {
                                                binding.toolbar.root.visibility = View.VISIBLE
                                            } else {
                                                binding.toolbar.root.visibility = View.GONE
                                            }
                                        }
                                    }, retry = { refreshOrders() })
                            )
                        }
                    }
                }
            } else {
                if (currentPage == 1) {
                    adapter.clear()
                }
                // These rows get no retry callback.
                for (order in orderViewModel.orderItems) {
                    adapter.add(
                        OrderDetailsItem(shopViewModel,
                            orderType,
                            requestTag,
                            order,
                            loadingListener = object : OrderDetailsItem.LoadingListener {
                                override fun setLoading(isLoading: Boolean) {
                                    if (isLoading) {
                                        binding.toolbar.root.visibility = View.VISIBLE
                                    } else {
                                        binding.toolbar.root.visibility = View.GONE
                                    }
                                }
                            }
                        )
                    )
                }
            }
        }
        // The container is visible only when there are no rows, and the busy indicator is hidden
        // after every rebuild.
        binding.container.visibility =
            if (adapter.adapterItemCount == 0) View.VISIBLE else View.GONE
        binding.toolbar.root.visibility = View.GONE
    }

    /**
     * Attaches the adapter and loads the next page when scrolling stops at the bottom
     * (canScrollVertically(1) is false).
     */
    private fun setupRecyclerView() {
        binding.recycler.adapter = adapter
        binding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (!recyclerView.canScrollVertically(1)) {
                    // TO_PAY is excluded because its callback already fetches all pages. Example:
                    // with 50 rows and a totalCount of 73, page 2 is requested.
                    if (!isLoadingPage && orderType != AppConstants.OrderStatus.TO_PAY && adapter.adapterItemCount < orderViewModel.totalCount) {
                        // A spinner row is not added to an empty list, or when one is already
                        // last.
                        if (adapter.adapterItemCount != 0 && adapter.getAdapterItem(adapter.adapterItemCount - 1) !is LoadingItem) {
                            adapter.add(LoadingItem())
                        }
                        isLoadingPage = true
                        currentPage++
                        loadOrders()
                    }
                }
            }
        })
    }

    /**
     * Restarts from page 1 with the busy indicator shown and an empty list, then calls
     * resetTabCount.
     */
    fun refreshOrders() {
        if (::binding.isInitialized) {
            currentPage = 1
            binding.toolbar.root.visibility = View.VISIBLE
            adapter.clear()
            loadOrders()
            resetTabCount.invoke()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.root.visibility = View.VISIBLE
        // Must run before loadOrders, which uses the lateinit view models.
        initViewModels()
        setupRecyclerView()
        adapter.clear()
        // TO_PAY is skipped here because onResume, which follows, refreshes it.
        if (orderType.code != AppConstants.OrderStatus.TO_PAY.code) {
            loadOrders()
        }
        // Tapping the title switches the host to the shop tab; the host context must be a
        // TabActivity for the cast to succeed.
        binding.titleView.setOnClickListener {
            (context as TabActivity).selectTab(R.id.menu_shop)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container, as Fragment.onCreateView requires.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // TO_PAY reloads on every resume; EXCHANGE_REFUND reloads only while AppSession reports a
        // lock. The view exists by now, so refreshOrders runs.
        if (orderType.code == AppConstants.OrderStatus.TO_PAY.code || (AppSession.instance.isLocked() && orderType.code == AppConstants.OrderStatus.EXCHANGE_REFUND.code)) {
            refreshOrders()
        }
    }

    fun initViewModels() {
        val magentoApiClient = MagentoApiClient(requireContext())
        val apiFacade = ApiFacade(magentoApiClient)
        // Both view models are scoped to this fragment, and each gets its own MagentoApiClient. A
        // factory is used only when no instance exists yet.
        orderViewModel = ViewModelProviders.of(this, ViewModelFactory(apiFacade = apiFacade))[OrderViewModel::class.java]
        shopViewModel = ViewModelProviders.of(this, ViewModelFactory(apiFacade = ApiFacade(MagentoApiClient(requireContext()))))[MagentoShopViewModel::class.java]
    }
}
