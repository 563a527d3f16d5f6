package app.order;

import androidx.lifecycle.ViewModel;

import app.api2.MagentoApiWrapper;
import app.magento.api.GroupOrderStatusListener;
import app.magento.api.NewsletterErrorListener;
import app.magento.api.OrderItemListener;
import app.magento.api.ReturnOrderListener;
import app.magento.api.SalesOrderListener;
import app.magento.api.StationErrorListener;
import app.magento.api.StoreErrorListener;

import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.magento.MagentoDhlStatus;
import com.mh.cyratro.android.data.model.magento.MagentoGroupOrderStatus;
import com.mh.cyratro.android.data.model.magento.MagentoOrderItem;
import com.mh.cyratro.android.data.model.magento.MagentoReturnOrder;
import com.mh.cyratro.android.data.model.magento.MagentoSalesOrder;
import com.mh.cyratro.android.data.model.magento.PaymentOrderDetails;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The order screens' view model: order pages and returns for the order list, the tab badges,
 * one order with its DHL tracking, and the order a payment produced (member or guest).
 */
public final class OrderViewModel extends ViewModel {
    private final MagentoApiWrapper mainRepository;
    private final ArrayList<MagentoOrderItem> orderItems = new ArrayList<>();
    private final ArrayList<MagentoGroupOrderStatus> groupedOrders = new ArrayList<>();
    private MagentoReturnOrder returnOrder;
    private int totalCount;

    public OrderViewModel(MagentoApiWrapper mainRepository) {
        Intrinsics.checkNotNullParameter(mainRepository, "mainRepository");
        this.mainRepository = mainRepository;
    }

    /** The orders of the last page fetched; the list object stays the same between fetches. */
    public final ArrayList<MagentoOrderItem> getOrderItems() {
        return this.orderItems;
    }

    public final MagentoReturnOrder getReturnOrder() {
        return this.returnOrder;
    }

    /** The total number of orders the last order-page query matched. */
    public final int getTotalCount() {
        return this.totalCount;
    }

    /** The order count per status group, for the tab badges. */
    public final ArrayList<MagentoGroupOrderStatus> getGroupedOrders() {
        return this.groupedOrders;
    }

    /** query is the searchCriteria query string; page is already part of it. */
    public final void fetchOrderPage(String query, int page, final Function0<Unit> successUnit, final Function0<Unit> failureUnit) {
        Intrinsics.checkNotNullParameter(query, "query");
        this.mainRepository.searchCategories(query, new SalesOrderListener() {
            public void onSalesOrder(MagentoSalesOrder json) {
                orderItems.clear();
                if (json != null) {
                    if (json.getItems() != null) orderItems.addAll(json.getItems());
                    totalCount = json.getTotalCount();
                }
                successUnit.invoke();
            }

            public void onFailure(String message) {
                failureUnit.invoke();
            }
        });
    }

    public final void fetchReturnOrders(String query, final Function0<Unit> successUnit, final Function0<Unit> failureUnit) {
        Intrinsics.checkNotNullParameter(query, "query");
        this.mainRepository.searchOrders(query, new ReturnOrderListener() {
            public void onReturnOrder(MagentoReturnOrder json) {
                returnOrder = json;
                successUnit.invoke();
            }

            public void onFailure(String message) {
                failureUnit.invoke();
            }
        });
    }

    public final void loadOrderCounts(final Function0<Unit> successUnit, final Function1<? super String, Unit> failureUnit) {
        this.mainRepository.fetchStores(new GroupOrderStatusListener() {
            public void onGroupOrderStatuses(ArrayList<MagentoGroupOrderStatus> statuses) {
                groupedOrders.clear();
                groupedOrders.addAll(statuses);
                successUnit.invoke();
            }

            public void onFailure(String message) {
                failureUnit.invoke(message == null ? "" : message);
            }
        });
    }

    /** One order by its entity id. */
    public final void loadOrderItem(String entityId, final Function1<? super MagentoOrderItem, Unit> successUnit,
                                    final Function1<? super String, Unit> failureUnit) {
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        this.mainRepository.fetchProductById(entityId, new OrderItemListener() {
            public void onOrderItem(MagentoOrderItem result) {
                successUnit.invoke(result);
            }

            public void onFailure(String message) {
                failureUnit.invoke(message == null ? "" : message);
            }
        });
    }

    /** The DHL tracking events of an order's shipment. */
    public final void loadDhlStatus(String entityId, final Function1<? super MagentoDhlStatus[], Unit> successUnit) {
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        this.mainRepository.fetchWishlistItem(entityId, new StoreErrorListener() {
            // The tracking body arrives through onError.
            public void onError(String response) {
                MagentoDhlStatus[] statuses = new Gson().fromJson(response, MagentoDhlStatus[].class);
                successUnit.invoke(statuses == null ? new MagentoDhlStatus[0] : statuses);
            }

            public void onFailure(String message) {
            }
        });
    }

    /** The order a member's payment placed, by order id. */
    public final void fetchOrder(String orderId, final Function1<? super PaymentOrderDetails, Unit> successUnit,
                                 final Function1<? super String, Unit> failureUnit) {
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        this.mainRepository.fetchCustomerById(orderId, new StationErrorListener() {
            // The order body arrives through onError, failures through onFailure.
            public void onError(String response) {
                onOrderDetails(response, successUnit, failureUnit);
            }

            public void onFailure(String message) {
                failureUnit.invoke(message == null ? "" : message);
            }
        });
    }

    /** The order a guest's payment placed, by the guest's Magento cart id. */
    public final void fetchGuestOrder(String guestMagCartId, final Function1<? super PaymentOrderDetails, Unit> successUnit,
                                      final Function1<? super String, Unit> failureUnit) {
        Intrinsics.checkNotNullParameter(guestMagCartId, "guestMagCartId");
        this.mainRepository.fetchItemDetails(guestMagCartId, new NewsletterErrorListener() {
            public void onError(String response) {
                onOrderDetails(response, successUnit, failureUnit);
            }

            public void onFailure(String message) {
                failureUnit.invoke(message == null ? "" : message);
            }
        });
    }

    private static void onOrderDetails(String response, Function1<? super PaymentOrderDetails, Unit> successUnit,
                                       Function1<? super String, Unit> failureUnit) {
        PaymentOrderDetails details;
        try {
            details = new Gson().fromJson(response, PaymentOrderDetails.class);
        } catch (RuntimeException e) {
            details = null;
        }
        if (details == null) {
            failureUnit.invoke(response == null ? "" : response);
        } else {
            successUnit.invoke(details);
        }
    }
}
