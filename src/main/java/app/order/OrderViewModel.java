/*
 * Holds order state for the screens that show it and fetches that state through MagentoApiWrapper.
 * Each typed listener reply is turned into a plain success callback, plus a failure callback that
 * receives a message. Page, returns and count fetches first write their results into fields and
 * then call the no-argument success callback, so callers read the getters inside that callback.
 * Single-order, tracking and payment-order fetches instead hand the result straight to the
 * callback, and both payment-order paths share deliverOrder for parsing.
 */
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

/**
 * Orders of the signed-in customer: the order list pages, the returns list, the per-status counts,
 * one order, its DHL tracking and the order placed by a payment (member or guest).
 */
public final class OrderViewModel extends ViewModel {
    /**
     * Set by the constructor; every fetch below goes through it.
     */
    private final MagentoApiWrapper magentoRepository;
    /** The orders of the page fetched last (a page replaces the previous one). */
    private final ArrayList<MagentoOrderItem> orderItems = new ArrayList<>();
    /**
     * Shared by order pages and the returns list, so whichever of fetchOrderPage or
     * fetchReturnOrders answered last decides its value.
     */
    private int totalCount;
    /**
     * Null until fetchReturnOrders succeeds; each reply replaces it whole.
     */
    private MagentoReturnOrder returnOrder;
    /**
     * Cleared and refilled on each successful loadOrderCounts, so it never mixes two replies.
     */
    private final ArrayList<MagentoGroupOrderStatus> groupedOrders = new ArrayList<>();

    public OrderViewModel(MagentoApiWrapper magentoRepository) {
        this.magentoRepository = magentoRepository;
    }

    /**
     * Returns the live list, not a copy, so the next page fetch changes it in place.
     */
    public final ArrayList<MagentoOrderItem> getOrderItems() {
        return orderItems;
    }

    public final int getTotalCount() {
        return totalCount;
    }

    public final MagentoReturnOrder getReturnOrder() {
        return returnOrder;
    }

    public final ArrayList<MagentoGroupOrderStatus> getGroupedOrders() {
        return groupedOrders;
    }

    /** query is the searchCriteria query string, which already names the page. */
    public final void fetchOrderPage(String query, int page, final Function0<Unit> successUnit, final Function1<? super String, Unit> failureUnit) {
        magentoRepository.fetchOrders(query, new SalesOrderListener() {
            @Override
            public void onSalesOrder(MagentoSalesOrder json) {
                // The list is cleared before adding, so it holds only this reply's page. A reply
                // with null items leaves the list empty, while totalCount is still updated.
                orderItems.clear();
                if (json.getItems() != null) {
                    orderItems.addAll(json.getItems());
                }
                totalCount = json.getTotalCount();
                // Called after the fields are set, so the callback sees the new page and count.
                successUnit.invoke();
            }

            @Override
            public void onFailure(String message) {
                // A null message becomes an empty string so the failure callback always gets a
                // non-null String; every failure handler here does the same.
                failureUnit.invoke(message == null ? "" : message);
            }
        });
    }

    public final void fetchReturnOrders(String query, final Function0<Unit> successUnit, final Function1<? super String, Unit> failureUnit) {
        magentoRepository.fetchReturnOrders(query, new ReturnOrderListener() {
            @Override
            public void onReturnOrder(MagentoReturnOrder json) {
                returnOrder = json;
                totalCount = json.getTotalCount();
                successUnit.invoke();
            }

            @Override
            public void onFailure(String message) {
                failureUnit.invoke(message == null ? "" : message);
            }
        });
    }

    /** Fills groupedOrders with the count of orders per status type. */
    public final void loadOrderCounts(final Function0<Unit> successUnit, final Function1<? super String, Unit> failureUnit) {
        magentoRepository.fetchGroupOrderStatuses(new GroupOrderStatusListener() {
            @Override
            public void onGroupOrderStatuses(ArrayList<MagentoGroupOrderStatus> statuses) {
                groupedOrders.clear();
                // A null list leaves groupedOrders empty but still reports success.
                if (statuses != null) {
                    groupedOrders.addAll(statuses);
                }
                successUnit.invoke();
            }

            @Override
            public void onFailure(String message) {
                failureUnit.invoke(message == null ? "" : message);
            }
        });
    }

    public final void loadOrderItem(String entityId, final Function1<? super MagentoOrderItem, Unit> successUnit, final Function1<? super String, Unit> failureUnit) {
        magentoRepository.fetchOrderById(entityId, new OrderItemListener() {
            @Override
            public void onOrderItem(MagentoOrderItem result) {
                // The order goes straight to the caller; nothing is stored in the view model.
                successUnit.invoke(result);
            }

            @Override
            public void onFailure(String message) {
                failureUnit.invoke(message == null ? "" : message);
            }
        });
    }

    /** The tracking reply (success body, given to onError by the client) is a list of statuses. */
    public final void loadDhlStatus(String entityId, final Function1<? super MagentoDhlStatus[], Unit> successUnit) {
        magentoRepository.fetchDhlTracking(entityId, new StoreErrorListener() {
            @Override
            public void onError(String response) {
                // Any parse failure is swallowed, so the caller hears nothing when the body is not
                // a status array. Only a non-null parse reaches successUnit.
                try {
                    // Parses the body as a JSON array. For example, an array of two status objects
                    // gives a length-2 array, while a JSON null or an empty body gives null, which
                    // is dropped.
                    MagentoDhlStatus[] statuses = new Gson().fromJson(response, MagentoDhlStatus[].class);
                    if (statuses != null) {
                        successUnit.invoke(statuses);
                    }
                } catch (Exception e) {
                    // Not a status list: nothing to show.
                }
            }
        });
    }

    /** The order placed by a member's payment; orderId comes from the payment result url. */
    public final void fetchOrder(String orderId, final Function1<? super PaymentOrderDetails, Unit> successUnit, final Function1<? super String, Unit> failureUnit) {
        magentoRepository.fetchOrderDetail(orderId, new StationErrorListener() {
            @Override
            public void onError(String response) {
                // The success body arrives through onError, so deliverOrder parses it instead of
                // treating it as an error.
                deliverOrder(response, successUnit, failureUnit);
            }

            @Override
            public void onFailure(String message) {
                failureUnit.invoke(message == null ? "" : message);
            }
        });
    }

    /** The order placed by a guest's payment, found by the guest Magento cart id. */
    public final void fetchGuestOrder(String guestMagCartId, final Function1<? super PaymentOrderDetails, Unit> successUnit, final Function1<? super String, Unit> failureUnit) {
        magentoRepository.fetchGuestOrderDetail(guestMagCartId, new NewsletterErrorListener() {
            @Override
            public void onError(String response) {
                // The guest path uses the same parsing and fallbacks as the member path.
                deliverOrder(response, successUnit, failureUnit);
            }

            @Override
            public void onFailure(String message) {
                failureUnit.invoke(message == null ? "" : message);
            }
        });
    }

    /**
     * Parses a payment order body. When parsing succeeds, the details go to successUnit; otherwise
     * the raw body itself goes to failureUnit as the message.
     */
    private static void deliverOrder(String response, Function1<? super PaymentOrderDetails, Unit> successUnit, Function1<? super String, Unit> failureUnit) {
        PaymentOrderDetails details;
        try {
            details = new Gson().fromJson(response, PaymentOrderDetails.class);
        } catch (Exception e) {
            // Malformed JSON is treated the same as an empty body: both leave details null and
            // fall through to the failure branch.
            details = null;
        }
        if (details != null) {
            successUnit.invoke(details);
        } else {
            // The failure text is the unparsed response, with null mapped to an empty string as on
            // the other failure paths.
            failureUnit.invoke(response == null ? "" : response);
        }
    }
}
