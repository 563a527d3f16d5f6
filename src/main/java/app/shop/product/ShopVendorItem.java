/*
 * Binds a vendor header row and its tap handlers. The row shows the logo, store name, truncated
 * rating, formatted join date and a follow label, and handles follow or unfollow, live chat,
 * sharing and opening the shop details screen. Follow state comes from matching the vendor against
 * shopViewModel.getVendors(). A follow tap calls followVendor or unfollowVendor, which pass small
 * callback objects to the view model; these set the label once it reports success. The vendor key
 * used everywhere is getId(), or getVendorId() when the id is null. Error callbacks discard the
 * message, so a failed call leaves the label unchanged.
 */
package app.shop.product;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.calendar.FontManager;
import app.cart.callbacks.MagentoShopViewModel;
import app.databinding.ShopNameFollowChatItemBinding;
import app.ui.util.ViewUtilsKt;
import app.util.AnalyticsTracker;
import app.util.AppConfig;
import app.util.DateHelper;
import app.util.DeepLinkNavigator;
import app.util.CyratroTextUtils;
import app.util.PassengerSessionGuard;

import com.bumptech.glide.Glide;
import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.magento.MagentoVendor;
import com.mh.cyratro.android.ui.shop.view.ShopDetailsActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import items.BindingItem;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShopVendorItem extends BindingItem<ShopNameFollowChatItemBinding> {
    /**
     * Used for analytics and sharing; the other views use the binding root's context.
     */
    private final Context context;
    /**
     * Sent with the analytics events and with the unfollow call.
     */
    private String pageName;
    private MagentoShopViewModel shopViewModel;
    private final MagentoVendor vendor;
    /**
     * Controls only the top padding; side padding is always applied.
     */
    private boolean showTopPadding;
    /**
     * When true, the share icon is GONE.
     */
    private boolean hideShare;

    public ShopVendorItem(Context context, MagentoVendor vendor, boolean showTopPadding, MagentoShopViewModel shopViewModel, String pageName, boolean hideShare) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(vendor, "vendor");
        Intrinsics.checkNotNullParameter(shopViewModel, "shopViewModel");
        Intrinsics.checkNotNullParameter(pageName, "pageName");
        this.context = context;
        this.vendor = vendor;
        this.showTopPadding = showTopPadding;
        this.shopViewModel = shopViewModel;
        this.pageName = pageName;
        this.hideShare = hideShare;
    }

    @Override
    protected ShopNameFollowChatItemBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ShopNameFollowChatItemBinding binding = ShopNameFollowChatItemBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
        return binding;
    }

    @Override
    public void bind(ShopNameFollowChatItemBinding binding, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");

        // Converts 16dp to pixels, so a density of 2.0 gives 32px. Bottom padding is always 0, and
        // the top padding follows showTopPadding.
        int px = (int) (16 * binding.getRoot().getContext().getResources().getDisplayMetrics().density);
        binding.rootLayout.setPadding(px, this.showTopPadding ? px : 0, px, 0);

        Glide.with(binding.getRoot()).load(this.vendor.getStoreLogo())
                .placeholder(R.drawable.img_article_placeholder)
                .into(binding.avatarView);
        // The store name goes into timeView and the rating into statusView, as the layout is
        // wired.
        binding.timeView.setText(this.vendor.getStoreName());
        TextView txtView = binding.statusView;
        Double rating = this.vendor.getRating();
        // The rating is cut to a whole number, so 4.7 shows as 4; a null rating shows nothing.
        txtView.setText(rating != null ? String.valueOf((int) rating.doubleValue()) : "");

        boolean isJoinDateEmpty = false;
        // A null join date and an empty join date are treated alike: the joined line is then left
        // empty.
        if (!(this.vendor.getJoinDate() == null || this.vendor.getJoinDate().length() == 0)) {
            isJoinDateEmpty = false;
        } else {
            isJoinDateEmpty = true;
        }
        // Cleared first so a recycled row never keeps the previous vendor's join date.
        binding.chatText.setText("");
        if (!isJoinDateEmpty) {
            // The join date is parsed in the ISO date-time-with-space format, reformatted as day,
            // short month and year, and substituted into the localized joined template as its
            // single argument.
            binding.chatText.setText(String.format(FontManager.INSTANCE.getLocalizedString(binding.getRoot().getContext(), "cyratro_shop_joined_date"), Arrays.copyOf(new Object[]{DateHelper.INSTANCE.reformatDate(binding.getRoot().getContext(), this.vendor.getJoinDate() == null ? "" : this.vendor.getJoinDate(), DateHelper.INSTANCE.getIsoDateTimeSpaceFormat(), DateHelper.INSTANCE.getDayShortMonthYearFormat())}, 1)));

        }

        TextView txtFollow = binding.followText;
        // Starts as follow and switches to following when any vendor in the view model list has a
        // vendorId equal to this vendor's key; list entries are compared by vendorId only.
        txtFollow.setText(FontManager.INSTANCE.getLocalizedString(binding.getRoot().getContext(), "cyratro_shop_follow"));
        for (MagentoVendor vendor : this.shopViewModel.getVendors()) {
            if (Intrinsics.areEqual(vendor.getVendorId(), this.vendor.getId() == null ? this.vendor.getVendorId() : this.vendor.getId())) {
                txtFollow.setText(FontManager.INSTANCE.getLocalizedString(binding.getRoot().getContext(), "cyratro_shop_following"));
            }
        }


        TextView txtFollowing = binding.followText;
        Intrinsics.checkNotNullExpressionValue(txtFollowing, "binding.followText");
        // On a follow tap, the analytics event is sent before the login check, so it is recorded
        // even when the check fails.
        ViewUtilsKt.setOnSafeClickDefault(txtFollowing, new Function1() {
            @Override
            public Object invoke(Object p) {
                invoke((View) p);
                return Unit.INSTANCE;
            }

            public final void invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // The page name is sent both as the page and as the only entry of the extra string
                // array; the element name is the follow view's resource entry name.
                AnalyticsTracker.trackPageView$default(AnalyticsTracker.INSTANCE, ShopVendorItem.this.getItemContext(), ShopVendorItem.this.getPageName(), AppConfig.INSTANCE.getShopFollowSource(), ShopVendorItem.this.getItemContext().getResources().getResourceEntryName(binding.followText.getId()), null, false, 0, null, false, null, new String[]{ShopVendorItem.this.getPageName()}, false, null, null, null, null, 0.0, 130032, null);
                Context context = binding.getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
                // Nothing further happens unless the login check returns true.
                if (PassengerSessionGuard.checkLoginState$default(PassengerSessionGuard.INSTANCE, context, false, false, null, false, null, null, 126, null)) {
                    // An already followed vendor gets unfollowed, any other one followed
                    boolean isFollowed = false;
                    // Each matching entry issues its own unfollow call with this vendor's key; a
                    // follow call is made only when no entry matches.
                    for (MagentoVendor vendor : ShopVendorItem.this.getShopViewModel().getVendors()) {
                        if (Intrinsics.areEqual(vendor.getVendorId(), ShopVendorItem.this.getVendor().getId() == null ? ShopVendorItem.this.getVendor().getVendorId() : ShopVendorItem.this.getVendor().getId())) {
                            isFollowed = true;
                            ShopVendorItem vendorItem = ShopVendorItem.this;
                            vendorItem.unfollowVendor(String.valueOf(vendorItem.getVendor().getId() == null ? vendorItem.getVendor().getVendorId() : vendorItem.getVendor().getId()), binding);
                        }
                    }
                    if (!isFollowed) {
                        ShopVendorItem vendorItem = ShopVendorItem.this;
                        vendorItem.followVendor(String.valueOf(vendorItem.getVendor().getId() == null ? vendorItem.getVendor().getVendorId() : vendorItem.getVendor().getId()), binding);
                    }
                }
            }
        });

        TextView txtChat = binding.nameView;
        Intrinsics.checkNotNullExpressionValue(txtChat, "binding.nameView");
        ViewUtilsKt.setOnSafeClickDefault(txtChat, new Function1() {
            @Override
            public Object invoke(Object p) {
                invoke((View) p);
                return Unit.INSTANCE;
            }

            public final void invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                Context context = it.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "it.context");
                // Same tracking pattern as the follow tap, with the chat source and the chat
                // view's resource entry name; live chat then opens for this vendor.
                AnalyticsTracker.trackPageView$default(AnalyticsTracker.INSTANCE, context, ShopVendorItem.this.getPageName(), AppConfig.INSTANCE.getShopChatSource(), it.getContext().getResources().getResourceEntryName(binding.nameView.getId()), null, false, 0, null, false, null, new String[]{ShopVendorItem.this.getPageName()}, false, null, null, null, null, 0.0, 130032, null);
                DeepLinkNavigator.INSTANCE.openLiveChat(
                        binding.getRoot().getContext(),
                        ShopVendorItem.this.getVendor()
                );
            }
        });

        // The share icon lives in chatIcon, while nameView acts as the chat button.
        ImageView ivShare = binding.chatIcon;
        Intrinsics.checkNotNullExpressionValue(ivShare, "binding.chatIcon");
        ivShare.setVisibility(this.hideShare ? View.GONE : View.VISIBLE);
        ViewUtilsKt.setOnSafeClickDefault(ivShare, new Function1() {
            @Override
            public Object invoke(Object p) {
                invoke((View) p);
                return Unit.INSTANCE;
            }

            public final void invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Shares a vendor link built from the store name and vendor key, using the item's
                // own context.
                DeepLinkNavigator.INSTANCE.shareText(ShopVendorItem.this.getItemContext(),
                        CyratroTextUtils.INSTANCE.buildVendorShareUrl(
                                binding.getRoot().getContext(),
                                ShopVendorItem.this.getVendor().getStoreName(),
                                String.valueOf(
                                        ShopVendorItem.this.getVendor().getId() == null ? ShopVendorItem.this.getVendor().getVendorId() : ShopVendorItem.this.getVendor().getId()
                                )
                        )
                );
            }
        });

        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        // A tap on the row outside its clickable children opens the shop details screen.
        ViewUtilsKt.setOnSafeClickDefault(root, new ShopDetailsOpener(binding, this));
    }

    /**
     * Requests a follow; on success FollowSuccessAction sets the label to following, and on error
     * the message is dropped. The vendor list is not reloaded on this path.
     */
    public final void followVendor(String id, ShopNameFollowChatItemBinding binding) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(binding, "binding");
        MagentoShopViewModel viewModel = this.shopViewModel;
        viewModel.followVendorStore(
                id,
                new FollowSuccessAction(binding),
                FollowErrorHandler.INSTANCE
        );
    }

    /**
     * Requests an unfollow, passing the page name to the view model; on success
     * UnfollowSuccessAction reloads the vendor list and resets the label, and on error nothing
     * changes.
     */
    public final void unfollowVendor(final String id, final ShopNameFollowChatItemBinding binding) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(binding, "binding");
        final MagentoShopViewModel viewModel = this.shopViewModel;
        final Context context = binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
        viewModel.unfollowVendorStore(
                context,
                id,
                this.pageName,
                new UnfollowSuccessAction(binding),
                UnfollowErrorHandler.INSTANCE
        );
    }

    public final Context getItemContext() {
        return this.context;
    }

    public final String getPageName() {
        return this.pageName;
    }

    public final MagentoShopViewModel getShopViewModel() {
        return this.shopViewModel;
    }

    public final MagentoVendor getVendor() {
        return this.vendor;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_shop_name_follow_chat_item;
    }

    /**
     * Error callback for follow: it checks that the message is non-null and otherwise ignores it;
     * one shared instance serves every row.
     */
    private static final class FollowErrorHandler extends Lambda implements Function1 {
        public static final FollowErrorHandler INSTANCE = new FollowErrorHandler();

        FollowErrorHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object p) {
            consume((String) p);
            return Unit.INSTANCE;
        }

        public final void consume(String it) {
            Intrinsics.checkNotNullParameter(it, "it");
        }
    }

    /**
     * Success callback for follow; it is static because it only needs the binding it was built
     * with.
     */
    private static final class FollowSuccessAction extends Lambda<Unit> implements Function0<Unit> {
        final ShopNameFollowChatItemBinding binding;

        FollowSuccessAction(ShopNameFollowChatItemBinding binding) {
            super(0);
            this.binding = binding;
        }

        public final void run() {
            this.binding.followText.setText(FontManager.INSTANCE.getLocalizedString(this.binding.getRoot().getContext(), "cyratro_shop_following"));
        }

        @Override
        public Unit invoke() {
            run();
            return Unit.INSTANCE;
        }
    }

    /**
     * Error callback for unfollow; like FollowErrorHandler, it drops the message.
     */
    private static final class UnfollowErrorHandler extends Lambda implements Function1 {
        public static final UnfollowErrorHandler INSTANCE = new UnfollowErrorHandler();

        UnfollowErrorHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object p) {
            consume((String) p);
            return Unit.INSTANCE;
        }

        public final void consume(String it) {
            Intrinsics.checkNotNullParameter(it, "it");
        }
    }

    /**
     * Non-static so this success callback can reach the item's view model and refresh its vendor
     * list.
     */
    private final class UnfollowSuccessAction extends Lambda<Unit> implements Function0<Unit> {
        final ShopNameFollowChatItemBinding binding;

        UnfollowSuccessAction(ShopNameFollowChatItemBinding binding) {
            super(0);
            this.binding = binding;
        }

        public final void run() {
            // Reloads the vendors so later follow checks see the updated list; the reload's own
            // callbacks do nothing.
            ShopVendorItem.this.getShopViewModel().loadVendors(NoOpAction.INSTANCE, EmptyStringConsumer.INSTANCE);
            binding.followText.setText(FontManager.INSTANCE.getLocalizedString(this.binding.getRoot().getContext(), "cyratro_shop_follow"));
        }

        @Override
        public Unit invoke() {
            run();
            return Unit.INSTANCE;
        }
    }

    /**
     * Ignores the error message from the vendor reload.
     */
    private static final class EmptyStringConsumer extends Lambda implements Function1 {
        public static final EmptyStringConsumer INSTANCE = new EmptyStringConsumer();

        EmptyStringConsumer() {
            super(1);
        }

        @Override
        public Object invoke(Object p) {
            consume((String) p);
            return Unit.INSTANCE;
        }

        public final void consume(String it) {
            Intrinsics.checkNotNullParameter(it, "it");
        }
    }

    /**
     * Success callback for the vendor reload; it does nothing.
     */
    private static final class NoOpAction extends Lambda<Unit> implements Function0<Unit> {
        public static final NoOpAction INSTANCE = new NoOpAction();

        NoOpAction() {
            super(0);
        }

        public final void run() {
        }

        @Override
        public Unit invoke() {
            run();
            return Unit.INSTANCE;
        }
    }

    /**
     * Opens ShopDetailsActivity for the vendor key; a new one is built on every bind with the
     * current binding and item.
     */
    private static final class ShopDetailsOpener extends Lambda implements Function1 {
        final ShopNameFollowChatItemBinding binding;
        final ShopVendorItem item;

        ShopDetailsOpener(ShopNameFollowChatItemBinding binding, ShopVendorItem item) {
            super(1);
            this.binding = binding;
            this.item = item;
        }

        @Override
        public Object invoke(Object p) {
            onClick((View) p);
            return Unit.INSTANCE;
        }

        public final void onClick(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            Context context = this.binding.getRoot().getContext();
            ShopDetailsActivity.IntentFactory factory = ShopDetailsActivity.Companion;
            Context context2 = this.binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "binding.root.context");
            MagentoVendor vendor = this.item.getVendor();
            // Mask 4 marks the third argument for its default value, so the null passed in that
            // slot is ignored.
            context.startActivity(
                    ShopDetailsActivity.IntentFactory.createIntent$default(
                            factory,
                            context2,
                            String.valueOf(
                                    vendor.getId() == null ? vendor.getVendorId() : vendor.getId()
                            ),
                            null,
                            4,
                            null
                    )
            );
        }
    }
}
