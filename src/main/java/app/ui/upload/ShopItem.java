/*
 * Fills a shop card inside an order or return list. It shows one OrderProductItemView per item in
 * layoutMiddle, plus the vendor's name, rating, joined date and logo, and it wires taps to shop
 * details, product details or order status, and live chat. bind takes the return branch whenever
 * returnItem is non-null and otherwise the order branch. In both branches the chosen vendor goes
 * into the shopVendor ref, which the layoutLeft and imageBadge listeners read when tapped. Product
 * views are added on every bind and removed in unbind, so each bind starts from an empty
 * layoutMiddle. The stored context starts activities, loads images and resolves resource names.
 */
package app.ui.upload;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.databinding.OrderShopItemBinding;
import app.calendar.FontManager;
import app.ui.order.OrderProductItemView;
import app.ui.util.ViewUtilsKt;
import app.util.AnalyticsTracker;
import app.util.AppConfig;
import app.util.AppSession;
import app.util.DateHelper;
import app.util.DeepLinkNavigator;
import app.util.CyratroConstants;
import com.bumptech.glide.Glide;
import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.magento.MagentoOrderItem;
import com.mh.cyratro.android.data.model.magento.MagentoReturnItem;
import com.mh.cyratro.android.data.model.magento.MagentoVendor;
import com.mh.cyratro.android.ui.order.view.OrderStatusActivity;
import com.mh.cyratro.android.ui.shop.view.ShopDetailsActivity;
import com.mh.cyratro.android.ui.shop.view.ShopProductDetailsActivity;
import com.xwray.groupie.viewbinding.BindableItem;
import com.xwray.groupie.viewbinding.GroupieViewHolder;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.StringCompanionObject;

public final class ShopItem extends BindableItem<OrderShopItemBinding> {
    /**
     * Fixed at construction to the AppConfig channel and sub-channel and sent with every page-view
     * event from this item.
     */
    private final String[] analyticsParams;
    private Context context;
    /**
     * Read only by onItemClicked, which is attached only in the order branch. It picks between
     * opening product details and opening order status.
     */
    private boolean isReturn;
    private String pageName;
    private MagentoOrderItem orderItem;
    /**
     * When non-null, this takes precedence over orderItem in bind.
     */
    private MagentoReturnItem returnItem;

    public ShopItem(Context context, boolean isReturn, String pageName, MagentoOrderItem magentoOrderItem, MagentoReturnItem magentoReturnItem) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(pageName, "pageName");
        this.context = context;
        this.isReturn = isReturn;
        this.pageName = pageName;
        this.orderItem = magentoOrderItem;
        this.returnItem = magentoReturnItem;
        this.analyticsParams = new String[]{AppConfig.INSTANCE.getChannel(), AppConfig.INSTANCE.getSubChannel()};
    }

    // Default-argument constructor: mask bits 8 and 16 leave the order and return items null.
    public ShopItem(Context context, boolean isReturn, String pageName, MagentoOrderItem magentoOrderItem, MagentoReturnItem magentoReturnItem, int mask, DefaultConstructorMarker marker) {
        this(context, isReturn, pageName, (mask & 8) != 0 ? null : magentoOrderItem, (mask & 0x10) != 0 ? null : magentoReturnItem);
    }

    /**
     * Both paths log a page view whose element name is the resource entry name of the tapped
     * product view's frameContainer; only the page name differs. The return path stores the
     * order's currency in AppSession and opens the product by productId. The other path opens
     * order status by the order's entityId, so a tap in order 42 opens status for "42".
     */
    private static final void onItemClicked(ShopItem shopItem, Ref.ObjectRef orderProductView, Ref.ObjectRef currency, MagentoOrderItem item, MagentoOrderItem order, View view) {
        Intrinsics.checkNotNullParameter(shopItem, "this$0");
        Intrinsics.checkNotNullParameter(orderProductView, "$orderProductView");
        Intrinsics.checkNotNullParameter(currency, "$currency");
        Intrinsics.checkNotNullParameter(item, "$it");
        Intrinsics.checkNotNullParameter(order, "$this_apply");
        if (shopItem.isReturn) {
            AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
            Context context = shopItem.context;
            String str = shopItem.pageName;
            AppConfig appConfig = AppConfig.INSTANCE;
            AnalyticsTracker.trackPageView$default(analyticsTracker, context, str, appConfig.getProductPageName(), shopItem.context.getResources().getResourceEntryName(((OrderProductItemView) orderProductView.element).getBinding().frameContainer.getId()), null, false, 0, null, false, null, shopItem.analyticsParams, false, null, null, null, null, 0.0, 130032, null);
            AppSession.instance.setCurrencyCode((String) currency.element);
            shopItem.openProductDetails(String.valueOf(item.getProductId()));
            return;
        }
        AnalyticsTracker orderTracker = AnalyticsTracker.INSTANCE;
        Context orderContext = shopItem.context;
        String orderPage = shopItem.pageName;
        AppConfig orderConfig = AppConfig.INSTANCE;
        AnalyticsTracker.trackPageView$default(orderTracker, orderContext, orderPage, orderConfig.getOrderPageName(), shopItem.context.getResources().getResourceEntryName(((OrderProductItemView) orderProductView.element).getBinding().frameContainer.getId()), null, false, 0, null, false, null, shopItem.analyticsParams, false, null, null, null, null, 0.0, 130032, null);
        shopItem.openOrderStatus(String.valueOf(order.getEntityId()));
    }

    /**
     * Parses text with the given pattern and re-emits it in the day/full-month/year pattern.
     * Callers pass the text "null" when the vendor or join date is missing.
     */
    private final String formatText(String text, String pattern) {
        DateHelper dateHelper = DateHelper.INSTANCE;
        return dateHelper.formatDate(this.context, dateHelper.parseDate(text.toString(), pattern), dateHelper.getDayFullMonthYearFormat());
    }

    private final void openOrderStatus(String orderId) {
        Context context = this.context;
        context.startActivity(OrderStatusActivity.Companion.createIntent(context, orderId));
    }

    private final void openProductDetails(String productId) {
        Context context = this.context;
        // Opens product details with the similar-product carousel type and false for the last
        // flag.
        context.startActivity(ShopProductDetailsActivity.createIntent(context, productId, CyratroConstants.CarouselType.similiarProduct.getValue(), false));
    }

    @Override
    public void bind(final OrderShopItemBinding viewBinding, int position) {
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        // A Ref so the listeners created later in bind can read the vendor assigned in either
        // branch at tap time.
        final Ref.ObjectRef<MagentoVendor> shopVendor = new Ref.ObjectRef<>();
        if (this.returnItem != null) {
            // May be null; it is passed as-is to each product view.
            String currencyCode = this.returnItem.getCurrency_code() != null ? this.returnItem.getCurrency_code() : null;
            MagentoReturnItem magentoReturnItem = this.returnItem;
            if (magentoReturnItem != null) {
                Iterable<MagentoOrderItem> items = magentoReturnItem.getItems();
                if (items != null) {
                    for (MagentoOrderItem item : items) {
                        // Return product views get no click listener, and false for the
                        // points-with-balance flag.
                        viewBinding.layoutMiddle.addView(new OrderProductItemView(viewBinding.getRoot().getContext(), item, currencyCode, false));
                    }
                }
            }
            MagentoReturnItem vendorSource = this.returnItem;
            MagentoVendor vendor = vendorSource != null ? vendorSource.getVendor() : null;
            viewBinding.textPrice.setText(vendor != null ? vendor.getStoreName() : null);
            // String.valueOf shows "null" when the vendor or its rating is missing.
            viewBinding.textSubtitle.setText(String.valueOf(vendor != null ? vendor.getRating() : null));
            TextView textView = viewBinding.textTitle;
            StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
            // The localized cyratro_shop_joined_date string is used as the format pattern, with
            // the formatted join date as its single argument.
            String format = String.format(FontManager.INSTANCE.getLocalizedString(viewBinding.getRoot().getContext(), "cyratro_shop_joined_date"), Arrays.copyOf(new Object[]{formatText(String.valueOf(vendor != null ? vendor.getJoinDate() : null), DateHelper.INSTANCE.getIsoDateTimeSpaceAltFormat())}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            textView.setText(format);
            Glide.with(this.context).load(vendor != null ? vendor.getStoreLogo() : null).placeholder(R.drawable.img_article_placeholder).into(viewBinding.imageShop);
            MagentoReturnItem shopSource = this.returnItem;
            shopVendor.element = shopSource != null ? shopSource.getVendor() : null;
        } else {
            final MagentoOrderItem order = this.orderItem;
            if (order != null) {
                // Held in a Ref because each product's click handler reads it; it stays null when
                // the order has no currency code.
                final Ref.ObjectRef<String> currencyRef = new Ref.ObjectRef<>();
                if (order.getCurrencyCode() != null) {
                    currencyRef.element = order.getCurrencyCode();
                }
                for (final MagentoOrderItem item : order.getItems()) {
                    // A fresh Ref per item, so each listener refers to its own product view.
                    final Ref.ObjectRef<View> productView = new Ref.ObjectRef<>();
                    Context context = viewBinding.getRoot().getContext();
                    String currency = currencyRef.element;
                    // Flags orders paid partly with points and partly with balance.
                    boolean pointsWithBalance = false;
                    // The flag depends only on the order, so every item gets the same value.
                    // Example: "pointpayment" with 100 points paid and 20 balance paid gives true;
                    // 0 balance gives false; any other payment method gives false.
                    if (Intrinsics.areEqual(order.getPaymentMethod(), "pointpayment")) {
                        Double amountPointPaid = order.getAmount_point_paid();
                        if ((amountPointPaid != null ? amountPointPaid.doubleValue() : 0.0d) > 0.0d) {
                            Double amountPaidBalance = order.getAmount_paid_balance();
                            pointsWithBalance = (amountPaidBalance != null ? amountPaidBalance.doubleValue() : 0.0d) > 0.0d;
                        }
                    }
                    View orderProductItemView = new OrderProductItemView(context, item, currency, pointsWithBalance);
                    productView.element = orderProductItemView;
                    orderProductItemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            // Captures this iteration's item and view together with the shared
                            // currency ref and order.
                            ShopItem.onItemClicked(ShopItem.this, productView, currencyRef, item, order, view);
                        }
                    });
                    viewBinding.layoutMiddle.addView(productView.element);
                }
                TextView storeNameText = viewBinding.textPrice;
                MagentoVendor storeVendor = order.getVendor();
                storeNameText.setText(storeVendor != null ? storeVendor.getStoreName() : null);
                TextView ratingText = viewBinding.textSubtitle;
                MagentoVendor ratingVendor = order.getVendor();
                ratingText.setText(String.valueOf(ratingVendor != null ? ratingVendor.getRating() : null));
                TextView joinedText = viewBinding.textTitle;
                StringCompanionObject stringCompanionObject2 = StringCompanionObject.INSTANCE;
                FontManager fontManager = FontManager.INSTANCE;
                // Same joined-date formatting as the return branch, using the order's vendor.
                String joinedFormat = String.format(fontManager.getLocalizedString(viewBinding.getRoot().getContext(), "cyratro_shop_joined_date"), Arrays.copyOf(new Object[]{formatText(String.valueOf(order.getVendor() != null ? order.getVendor().getJoinDate() : null), DateHelper.INSTANCE.getIsoDateTimeSpaceAltFormat())}, 1));
                Intrinsics.checkNotNullExpressionValue(joinedFormat, "format(format, *args)");
                joinedText.setText(joinedFormat);
                Glide.with(this.context).load(order.getVendor() != null ? order.getVendor().getStoreLogo() : null).placeholder(R.drawable.img_article_placeholder).into(viewBinding.imageShop);
                shopVendor.element = order.getVendor();
                ImageView imageShop = viewBinding.imageShop;
                Intrinsics.checkNotNullExpressionValue(imageShop, "viewBinding.imageShop");
                // Only the order branch makes the shop logo clickable, and it uses
                // order.getVendorId() rather than the vendor object.
                ViewUtilsKt.setOnSafeClickDefault(imageShop, new Function1() {
                    @Override
                    public Object invoke(Object obj) {
                        onClick((View) obj);
                        return Unit.INSTANCE;
                    }

                    public final void onClick(View view) {
                        Intrinsics.checkNotNullParameter(view, "it");
                        Context startContext = ShopItem.this.getContext();
                        ShopDetailsActivity.IntentFactory intentFactory = ShopDetailsActivity.Companion;
                        Context intentContext = ShopItem.this.getContext();
                        startContext.startActivity(ShopDetailsActivity.IntentFactory.createIntent$default(intentFactory, intentContext, String.valueOf(order.getVendorId()), null, 4, null));
                    }
                });
            }
        }
        LinearLayout linearLayout = viewBinding.layoutLeft;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "viewBinding.layoutLeft");
        // Attached in both branches. It reads shopVendor at tap time; a missing vendor sends the
        // text "null" as the vendor id.
        ViewUtilsKt.setOnSafeClickDefault(linearLayout, new Function1() {
            @Override
            public Object invoke(Object obj) {
                onClick((View) obj);
                return Unit.INSTANCE;
            }

            public final void onClick(View view) {
                Intrinsics.checkNotNullParameter(view, "it");
                Context startContext = ShopItem.this.getContext();
                ShopDetailsActivity.IntentFactory intentFactory = ShopDetailsActivity.Companion;
                Context intentContext = ShopItem.this.getContext();
                MagentoVendor magentoVendor = shopVendor.element;
                startContext.startActivity(ShopDetailsActivity.IntentFactory.createIntent$default(intentFactory, intentContext, String.valueOf(magentoVendor != null ? magentoVendor.getVendorId() : null), null, 4, null));
            }
        });
        ImageView imageView = viewBinding.imageBadge;
        Intrinsics.checkNotNullExpressionValue(imageView, "viewBinding.imageBadge");
        // Logs the chat page view named by imageBadge's resource entry, then opens live chat for
        // the vendor in shopVendor, which may be null.
        ViewUtilsKt.setOnSafeClickDefault(imageView, new Function1() {
            @Override
            public Object invoke(Object obj) {
                onClick((View) obj);
                return Unit.INSTANCE;
            }

            public final void onClick(View view) {
                Intrinsics.checkNotNullParameter(view, "it");
                AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
                Context trackContext = ShopItem.this.getContext();
                String page = ShopItem.this.pageName;
                String chatPageName = AppConfig.INSTANCE.getChatPageName();
                String resourceEntryName = ShopItem.this.getContext().getResources().getResourceEntryName(viewBinding.imageBadge.getId());
                AnalyticsTracker.trackPageView$default(analyticsTracker, trackContext, page, chatPageName, resourceEntryName, null, false, 0, null, false, null, ShopItem.this.getAnalyticsParams(), false, null, null, null, null, 0.0, 130032, null);
                DeepLinkNavigator deepLinkNavigator = DeepLinkNavigator.INSTANCE;
                Context chatContext = viewBinding.getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(chatContext, "viewBinding.root.context");
                deepLinkNavigator.openLiveChat(chatContext, shopVendor.element);
            }
        });
    }

    /**
     * Lets the anonymous listeners above read the analytics parameters.
     */
    public final String[] getAnalyticsParams() {
        return this.analyticsParams;
    }

    public final Context getContext() {
        return this.context;
    }

    @Override
    protected OrderShopItemBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        OrderShopItemBinding bind = OrderShopItemBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }

    /**
     * Removing the product views here matters because bind adds to layoutMiddle without clearing
     * it first, so a rebind would otherwise list each product again.
     */
    @Override
    public void unbind(GroupieViewHolder<OrderShopItemBinding> viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        super.unbind(viewHolder);
        viewHolder.binding.layoutMiddle.removeAllViews();
    }

    @Override
    public int getLayout() {
        return R.layout.layout_order_shop_item;
    }
}
