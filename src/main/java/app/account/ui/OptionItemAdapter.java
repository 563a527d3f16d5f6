/*
 * Binds one profile-menu row, where a string key picks the row's icon, its tap behaviour and its
 * localized label, and a badge count drives a highlight icon. For nine fixed keys, a tap opens a
 * web page, an activity or a fragment through the separate click classes or inline Function1
 * handlers. Those handlers read this adapter's context and tag array through getContext and
 * getUrls. Keys found only in the configured profile-menu key list get an icon and a label but no
 * tap handler. The fragment rows cast the context to TabActivity, so it must be one for them.
 */
package app.account.ui;

import app.databinding.OptionItemBinding;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.mh.cyratro.android.R;
import com.mh.cyratro.android.ui.base.view.TabActivity;
import com.mh.cyratro.android.ui.shop.view.ExternalProductWebActivity;
import com.mh.cyratro.android.ui.wishlist.view.MyWishlistActivity;

import app.address.MyAddressFragment;
import app.calendar.ConfigLoader;
import app.calendar.FontManager;
import app.ui.util.ViewUtilsKt;
import app.util.AnalyticsTracker;
import app.util.AppConfig;
import app.util.CyratroConstants;
import app.util.AppPreferences;
import app.util.AppSession;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import items.BindingItem;

import favourites.MyFavouritesFragment;

import kotlin.Unit;

/**
 * getLayoutId and createBinding supply the layout_option_item layout and its binding, and bind
 * fills that binding for one position.
 */
public final class OptionItemAdapter extends BindingItem<OptionItemBinding> {

    /**
     * One-element array holding the profile tag, built once per adapter and passed to every
     * analytics call from this row.
     */
    private final String[] urls;
    /**
     * Used for analytics, config reads and launches. The fragment rows also cast it to
     * TabActivity.
     */
    private final Context context;
    /**
     * Row key, compared exactly against the known keys and also used as the lookup key for the
     * label text.
     */
    private final String data;
    /**
     * Read only by the review row's highlight check.
     */
    private final int badgeCount;

    public OptionItemAdapter(Context context, String data, int badgeCount) {
        this.context = context;
        this.data = data;
        this.badgeCount = badgeCount;

        // The tag is read from AppConfig at construction and is not read again when bind runs.
        this.urls = new String[]{AppConfig.INSTANCE.getProfileTag()};
    }

    /**
     * Returns the same array each time, so changing an element changes it for all later events.
     */
    public final String[] getUrls() {
        return this.urls;
    }

    public final Context getContext() {
        return this.context;
    }

    @Override
    public void bind(OptionItemBinding viewBinding, int position) {

        // Padding is given in dp and converted with display density, so density 2.0 gives 40 px
        // top on the first row and 24 px elsewhere. The int cast truncates, so density 2.625 gives
        // 52 and 31.
        float scale = viewBinding.getRoot().getContext().getResources().getDisplayMetrics().density;
        int paddingTop = (int) (20 * scale);
        int paddingLeft = (int) (12 * scale);
        // The first row gets extra top padding
        if (position == 0) {
            // Left, right and bottom use the 12 dp value, so only the top differs on the first
            // row.
            viewBinding.rootLayout.setPadding(paddingLeft, paddingTop, paddingLeft, paddingLeft);
        } else {
            View layoutOption = viewBinding.rootLayout;
            layoutOption.setPadding(paddingLeft, paddingLeft, paddingLeft, paddingLeft);
        }

        ImageView imageHighlight = viewBinding.centerIcon;
        // Hidden before the key checks so that only the review branch can turn it back on.
        imageHighlight.setVisibility(View.GONE);

        // Each fixed-key branch sets the right icon and installs a tap handler through
        // setOnSafeClickDefault.
        if (Intrinsics.areEqual(data, "cyratro_profile_my_details")) {
            viewBinding.rightIcon.setImageDrawable(ContextCompat.getDrawable(viewBinding.getRoot().getContext(), R.drawable.cyratro_ic_my_detail));
            View root = viewBinding.getRoot();
            ViewUtilsKt.setOnSafeClickDefault(root, new MyDetailsClick(viewBinding, this));
        } else if (Intrinsics.areEqual(data, "cyratro_my_address")) {
            viewBinding.rightIcon.setImageDrawable(ContextCompat.getDrawable(viewBinding.getRoot().getContext(), R.drawable.cyratro_ic_my_address));
            View root = viewBinding.getRoot();
            ViewUtilsKt.setOnSafeClickDefault(root, (new Function1() {

                // Same steps as MyDetailsClick, but the addresses menu value is recorded and used
                // as the tag for a MyAddressFragment.
                public final void onClick(View it) {
                    ArrayList<String> list = AppSession.INSTANCE.getRecentSearches();
                    String value = CyratroConstants.ProfileMenuItem.MY_ADDRESSES.getValue();

                    list.add(value);
                    AnalyticsTracker.trackPageView$default(AnalyticsTracker.INSTANCE, getContext(), AppConfig.INSTANCE.getProfileCategory(), AppConfig.INSTANCE.getMyDetailsAction(), getContext().getResources().getResourceEntryName(viewBinding.rootLayout.getId()), null, false, 0, null, false, null, getUrls(), false, null, null, null, null, 0.0D, 130032, null);
                    MyAddressFragment fragment = new MyAddressFragment();
                    // The cast throws if the adapter was built with a context that is not a
                    // TabActivity.
                    final FragmentTransaction transaction = ((TabActivity) getContext()).getSupportFragmentManager().beginTransaction();
                    transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_right);
                    transaction.add(R.id.layout_profile, fragment, value);
                    transaction.commit();
                }

                @Override
                public Object invoke(Object view) {
                    this.onClick((View) view);
                    return Unit.INSTANCE;
                }
            }));
        } else if (Intrinsics.areEqual(data, "cyratro_my_order")) {
            viewBinding.rightIcon.setImageDrawable(ContextCompat.getDrawable(viewBinding.getRoot().getContext(), R.drawable.cyratro_ic_my_order));
            View root = viewBinding.getRoot();
            // OptionItemAdapter.this is the same object as this here. The handler keeps it to
            // reach the context and the tag array.
            ViewUtilsKt.setOnSafeClickDefault(root, new MyOrderClick(viewBinding, OptionItemAdapter.this));

        } else if (Intrinsics.areEqual(data, "cyratro_my_articles")) {
            viewBinding.rightIcon.setImageDrawable(ContextCompat.getDrawable(viewBinding.getRoot().getContext(), R.drawable.icon_myarticles));
            View root = viewBinding.getRoot();
            ViewUtilsKt.setOnSafeClickDefault(root, new MyArticlesClick(viewBinding, OptionItemAdapter.this));
        } else if (Intrinsics.areEqual(data, "cyratro_my_voucher")) {
            viewBinding.rightIcon.setImageDrawable(ContextCompat.getDrawable(viewBinding.getRoot().getContext(), R.drawable.cyratro_ic_my_voucher));
            View root = viewBinding.getRoot();
            ViewUtilsKt.setOnSafeClickDefault(root, new MyVoucherClick(viewBinding, OptionItemAdapter.this));
        } else if (Intrinsics.areEqual(data, "cyratro_my_review")) {
            ImageView highlight = viewBinding.centerIcon;
            // A badgeCount of zero or below keeps the highlight hidden.
            highlight.setVisibility(this.badgeCount > 0 ? View.VISIBLE : View.GONE);

            viewBinding.rightIcon.setImageDrawable(ContextCompat.getDrawable(viewBinding.getRoot().getContext(), R.drawable.cyratro_ic_my_review));
            View root = viewBinding.getRoot();
            ViewUtilsKt.setOnSafeClickDefault(root, (new Function1() {

                public final void onClick(View it) {


                    // The review tap follows the same steps as MyOrderClick: record the reviews
                    // value, log the view, then open the review page from config.
                    String value = CyratroConstants.ProfileMenuItem.MY_REVIEWS.getValue();

                    AppSession.INSTANCE.getRecentSearches().add(value);
                    AnalyticsTracker.trackPageView$default(AnalyticsTracker.INSTANCE, getContext(), AppConfig.INSTANCE.getProfileCategory(), AppConfig.INSTANCE.getMyReviewAction(), getContext().getResources().getResourceEntryName(viewBinding.rootLayout.getId()), null, false, 0, null, false, null, getUrls(), false, null, null, null, null, 0.0D, 130032, null);
                    Context target = getContext();
                    ExternalProductWebActivity.Companion companion = ExternalProductWebActivity.Companion;
                    Context launchContext = getContext();
                    ConfigLoader configLoader = ConfigLoader.INSTANCE;
                    Context configContext = getContext();
                    String language = AppPreferences.INSTANCE.getLanguage(getContext());
                    // Same language rule as the other web rows: only "en" gets the plain key, and
                    // any other language gets the _MS key.
                    String urlKey = Intrinsics.areEqual(language, "en") ? "URL_CYRATRO_MY_REVIEW" : "URL_CYRATRO_MY_REVIEW_MS";
                    boolean enabled = true;
                    Intent intent = companion.createIntent(launchContext, configLoader.getConfig(configContext, urlKey), true, enabled, "cyratro_my_review", null, null);
                    target.startActivity(intent);
                }

                @Override
                public Object invoke(Object view) {
                    this.onClick((View) view);
                    return Unit.INSTANCE;
                }
            }));

        } else if (Intrinsics.areEqual(data, "cyratro_my_followed_stores")) {
            viewBinding.rightIcon.setImageDrawable(ContextCompat.getDrawable(viewBinding.getRoot().getContext(), R.drawable.cyratro_ic_my_followed_stores));
            View root = viewBinding.getRoot();
            ViewUtilsKt.setOnSafeClickDefault(root, new FollowedStoresClick(viewBinding, OptionItemAdapter.this));
        } else if (Intrinsics.areEqual(data, "cyratro_my_wishlist")) {
            viewBinding.rightIcon.setImageDrawable(ContextCompat.getDrawable(viewBinding.getRoot().getContext(), R.drawable.cyratro_ic_wishlist));
            View root = viewBinding.getRoot();
            ViewUtilsKt.setOnSafeClickDefault(root, (new Function1() {

                // Unlike the other rows, this one adds nothing to the recent-search list. It logs
                // the view and starts MyWishlistActivity from the root view's context.
                public final void onClick(View it) {

                    AnalyticsTracker.trackPageView$default(AnalyticsTracker.INSTANCE, getContext(), AppConfig.INSTANCE.getProfileCategory(), AppConfig.INSTANCE.getMyWishlistAction(), getContext().getResources().getResourceEntryName(viewBinding.rootLayout.getId()), null, false, 0, null, false, null, getUrls(), false, null, null, null, null, 0.0D, 130032, null);
                    Context target = viewBinding.getRoot().getContext();
                    MyWishlistActivity.Companion companion = MyWishlistActivity.Companion;
                    Context rootContext = viewBinding.getRoot().getContext();
                    Intent intent = companion.createIntent(rootContext);
                    target.startActivity(intent);
                }

                @Override
                public Object invoke(Object view) {
                    this.onClick((View) view);
                    return Unit.INSTANCE;
                }
            }));
        } else if(Intrinsics.areEqual(data, "cyratro_my_favourites")) {
                viewBinding.rightIcon.setImageDrawable(ContextCompat.getDrawable(viewBinding.getRoot().getContext(), R.drawable.cyratro_icon_profile_myfavourites));
                View root = viewBinding.getRoot();
                ViewUtilsKt.setOnSafeClickDefault(root, (new Function1() {

                    public final void onClick(View it) {

                        ArrayList<String> list = AppSession.INSTANCE.getRecentSearches();
                        String value = CyratroConstants.ProfileMenuItem.MY_FAVOURITES.getValue();
                        list.add(value);

                        AnalyticsTracker.trackPageView$default(AnalyticsTracker.INSTANCE, getContext(), AppConfig.INSTANCE.getProfileCategory(), AppConfig.INSTANCE.getMyFavouritesAction(), getContext().getResources().getResourceEntryName(viewBinding.rootLayout.getId()), null, false, 0, null, false, null, getUrls(), false, null, null, null, null, 0.0D, 130032, null);
                        // A new MyFavouritesFragment is built on each tap and added over the
                        // profile container with the favourites value as its tag, so repeated taps
                        // stack instances.
                        MyFavouritesFragment fragment = new MyFavouritesFragment();
                        final FragmentTransaction transaction = ((TabActivity) getContext()).getSupportFragmentManager().beginTransaction();
                        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_right);
                        transaction.add(R.id.layout_profile, fragment, value);
                        transaction.commit();

                    }

                    @Override
                    public Object invoke(Object view) {
                        this.onClick((View) view);
                        return Unit.INSTANCE;
                    }
                }));
            } else {
            // Keys from the configured menu list only get an icon, no click handler
            if (Intrinsics.areEqual(data, CyratroConstants.instance.getProfileMenuKeys().get(1))) {
                // Reached only when data matches none of the nine fixed keys, so a list entry
                // equal to a fixed key is handled above. Index 0 of the list is never compared
                // here.
                viewBinding.rightIcon.setImageDrawable(ContextCompat.getDrawable(viewBinding.getRoot().getContext(), R.drawable.cyratro_ic_my_address));
            } else if (Intrinsics.areEqual(data, CyratroConstants.instance.getProfileMenuKeys().get(2))) {
                viewBinding.rightIcon.setImageDrawable(ContextCompat.getDrawable(viewBinding.getRoot().getContext(), R.drawable.cyratro_ic_my_order));
            } else if (Intrinsics.areEqual(data, CyratroConstants.instance.getProfileMenuKeys().get(3))) {
                viewBinding.rightIcon.setImageDrawable(ContextCompat.getDrawable(viewBinding.getRoot().getContext(), R.drawable.cyratro_ic_wishlist));
            } else {
                // Declared for the index 6 and 7 branches. If data matches neither, no icon is set
                // and rightIcon keeps its current drawable.
                ImageView icon;
                if (Intrinsics.areEqual(data, CyratroConstants.instance.getProfileMenuKeys().get(4))) {
                    viewBinding.rightIcon.setImageDrawable(ContextCompat.getDrawable(viewBinding.getRoot().getContext(), R.drawable.cyratro_ic_my_voucher));
                } else if (Intrinsics.areEqual(data, CyratroConstants.instance.getProfileMenuKeys().get(5))) {
                    viewBinding.rightIcon.setImageDrawable(ContextCompat.getDrawable(viewBinding.getRoot().getContext(), R.drawable.cyratro_ic_my_review));
                } else {
                    if (Intrinsics.areEqual(data, CyratroConstants.instance.getProfileMenuKeys().get(6))) {
                        icon = viewBinding.rightIcon;
                        View root = viewBinding.getRoot();
                        icon.setImageDrawable(ContextCompat.getDrawable(root.getContext(), R.drawable.cyratro_ic_my_followed_stores));
                    }else if (Intrinsics.areEqual(data, CyratroConstants.instance.getProfileMenuKeys().get(7))) {
                        icon = viewBinding.rightIcon;
                        View root = viewBinding.getRoot();
                        icon.setImageDrawable(ContextCompat.getDrawable(root.getContext(), R.drawable.cyratro_ic_support));
                    }
                }
            }
        }

        // Set for every key after the branches, with the text looked up from the key itself.
        TextView label = viewBinding.labelView;
        FontManager fontManager = FontManager.INSTANCE;
        Context rootContext = viewBinding.getRoot().getContext();
        label.setText(fontManager.getLocalizedString(rootContext, data));

    }


    @Override
    public int getLayoutId() {
        // Layout inflated for each row, which createBinding then wraps.
        return R.layout.layout_option_item;
    }

    @Override
    protected OptionItemBinding createBinding(View view) {
        // The generated bind finds the child views by id in the inflated layout.
        OptionItemBinding binding = OptionItemBinding.bind(view);
        return binding;
    }


}
