/*
 * Shows one vendor's shop. The vendor id and an optional tracking url come in through the Intent
 * built by IntentFactory. onResume loads the store through MagentoShopViewModel, and the success
 * callback saves it in the store field and calls bindStore, which fills the header and rebuilds
 * the product tabs. Follow, share, chat and tooltip controls act on that saved store and on the
 * view model's vendor list. Typed or spoken search feeds the All tab, and a main-looper handler
 * stops listening 2000 ms after recognition starts unless a level jump drops that stop. While the
 * login check passes, a self-reposting task refreshes the wishlist badge every 15000 ms until
 * onPause.
 */
package com.mh.cyratro.android.ui.shop.view;

import adapter.OrdersPagerAdapter;
import app.magento.api.ApiFacade;
import app.magento.api.MagentoApiClient;
import app.ui.common.BaseToolbarActivity;
import app.databinding.ShopDetailBinding;
import app.ui.util.ViewUtilsKt;
import factory.ViewModelFactory;
import app.calendar.FontManager;
import app.shop.search.ShopSearchFragment;
import com.mh.cyratro.android.ui.wishlist.view.MyWishlistActivity;
import app.util.AnalyticsTracker;
import app.util.AppConfig;
import app.util.DateHelper;
import app.util.DeepLinkNavigator;
import app.util.DialogHelper;
import app.util.CyratroTextUtils;
import app.util.PassengerSessionGuard;
import app.util.PermissionHelper;
import app.util.SpeechInputHelper;
import app.cart.callbacks.MagentoShopViewModel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.magento.MagentoCartGroup;
import com.mh.cyratro.android.data.model.magento.MagentoVendor;
import com.mh.cyratro.android.data.model.magento.MagentoVendorFollowStore;
import com.mh.cyratro.android.data.model.magento.MagentoVendorTab;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

/**
 * The activity is itself the RecognitionListener handed to startSpeechRecognition, so the speech
 * callbacks further down all run on it.
 */
public final class ShopDetailsActivity extends BaseToolbarActivity implements RecognitionListener {
    /**
     * Built through the public constructor with a null marker; callers use it to build the Intent
     * that launches this screen.
     */
    public static final IntentFactory Companion = new IntentFactory(null);
    private static final String vendorIdKey = "KEY_VENDOR_ID";
    private static final String urlKey = "KEY_URL";
    private final Handler handler = new Handler();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * The token under which the speech stop task is posted and removed; scheduleSpeechTimeout
     * explains why the boxed value matches each time.
     */
    private int speechTimeoutToken = 10;
    private SpeechRecognizer speechRecognizer;
    private int rmsCounter;
    /**
     * 100 means "no previous reading": onRmsChanged treats it as a change of zero, and
     * resetSpeechState puts it back.
     */
    private float lastRmsDb = 100.0f;
    /**
     * The delay before the pending stop fires. It is set to 2000 when recognition starts; zero or
     * less schedules nothing.
     */
    private long listeningTimeoutMs;
    private Handler speechHandler = new Handler(Looper.getMainLooper());
    /**
     * These are parallel lists: the title at index n labels the fragment at index n. bindStore
     * clears and refills both, with the All tab at index 0, which is the page searchProducts uses.
     */
    private ArrayList<Fragment> tabFragments = new ArrayList<>();
    private ArrayList<String> tabTitles = new ArrayList<>();
    /**
     * Holds the empty string when the launching Intent carried no vendor id. onCreate sets it
     * before any load reads it through getVendorId.
     */
    public String vendorId;
    /**
     * Null until the first successful store load. bindStore and the share, chat, follow and
     * tooltip actions all read the store from here at the time they run.
     */
    private MagentoVendorFollowStore store;
    /**
     * Stays empty unless the Intent has a url extra. bindStore passes it to the page-view
     * tracking.
     */
    private String url = "";
    private Handler refreshHandler = new Handler();
    public OrdersPagerAdapter vpAdapter;
    public SpeechInputHelper speechUtils;
    private MagentoShopViewModel shopViewModel;
    public ShopDetailBinding binding;
    /**
     * Refreshes the wishlist badge and then posts itself again. Once onResume posts it, the
     * refresh repeats every 15000 ms until onPause or onDestroy removes it.
     */
    private Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            updateNotificationBadge();
            refreshHandler.postDelayed(this, 15000L);
        }
    };
    public Map<Integer, View> viewCache30 = new LinkedHashMap();

    /**
     * Throws UninitializedPropertyAccessException until bindStore has created the adapter.
     */
    public final OrdersPagerAdapter getVpAdapter() {
        OrdersPagerAdapter ordersPagerAdapter = this.vpAdapter;
        if (ordersPagerAdapter != null) {
            return ordersPagerAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("vpAdapter");
        throw null;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The binding has to be set before anything calls getBinding, which throws while the field
        // is null; setupListeners below depends on this.
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.fragment_shop_details);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.l\u2026ut.fragment_shop_details)");
        setBinding((ShopDetailBinding) contentView);
        setStatusBarColor2("cyratroButton");
        String stringExtra = getIntent().getStringExtra(vendorIdKey);
        if (stringExtra == null) {
            stringExtra = "";
        }
        setVendorId(stringExtra);
        if (getIntent().hasExtra(urlKey)) {
            String stringExtra2 = getIntent().getStringExtra(urlKey);
            if (stringExtra2 != null) {
                // Only the value that extractQueryParam returns is kept, not the raw url.
                this.url = AnalyticsTracker.INSTANCE.extractQueryParam(stringExtra2, true);
            }
        }
        // The view model is created before setupListeners runs and before onResume, because every
        // access to shopViewModel throws while it is null.
        initViewModel();
        setupListeners();
    }

    /**
     * Returns at once while store is null. Otherwise it fills the header from the store and picks
     * the follow label from the view model's vendor list. It shows the info icon and the banner as
     * the data allows, then rebuilds every tab with a new pager adapter and records a page view.
     * It runs again on each onResume load, which is why the tab lists are cleared first.
     */
    private final void bindStore() {
        int i;
        MagentoVendorFollowStore magentoVendorFollowStore = this.store;
        if (magentoVendorFollowStore == null) {
            return;
        }
        TextView textView = getBinding().titleView;
        // A missing follower count shows as "0".
        String totalFollowers = magentoVendorFollowStore.getTotalFollowers();
        if (totalFollowers == null) {
            totalFollowers = "0";
        }
        textView.setText(totalFollowers);
        getBinding().subtitleView.setText(String.valueOf(magentoVendorFollowStore.getTotalProducts()));
        // Glide shows the placeholder drawable in the avatar until the logo loads.
        Glide.with(getBinding().getRoot()).load(magentoVendorFollowStore.getStoreLogo()).placeholder(R.drawable.img_article_placeholder).into(getBinding().includedShopInfo.avatarView);
        MagentoShopViewModel magentoShopViewModel = this.shopViewModel;
        if (magentoShopViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("shopViewModel");
            throw null;
        }
        // Keeps the vendors whose id equals the store's vendor id, using getId and falling back to
        // getVendorId when getId is null. A non-empty result means the store is followed. For
        // example, a vendor with id null and vendorId 42 matches a store whose vendor id is 42.
        Iterable<MagentoVendor> vendors = magentoShopViewModel.getVendors();
        Collection<MagentoVendor> arrayList = new ArrayList<>();
        for (Object obj : vendors) {
            MagentoVendor magentoVendor = (MagentoVendor) obj;
            Integer id = magentoVendor.getId();
            if (id == null) {
                id = magentoVendor.getVendorId();
            }
            MagentoVendorFollowStore magentoVendorFollowStore2 = store;
            if (Intrinsics.areEqual(id, magentoVendorFollowStore2 == null ? null : Integer.valueOf(magentoVendorFollowStore2.getVendorId()))) {
                arrayList.add(magentoVendor);
            }
        }
        ImageView imageView = getBinding().includedShopInfo.followIcon;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.layoutShopNameFollow.imgTooltip");
        // The tooltip is shown only when the store has at least one info text
        String aboutStore = magentoVendorFollowStore.getAboutStore();
        // About and refund texts are tested with isBlank, so "  " counts as empty. Shipping policy
        // and short description only test their length, so a single space there still shows the
        // icon. The first text found sets i to 1.
        if (aboutStore == null || StringsKt.isBlank(aboutStore)) {
            CharSequence shippingPolicy = magentoVendorFollowStore.getShippingPolicy();
            if (shippingPolicy == null || shippingPolicy.length() == 0) {
                String refundPolicy = magentoVendorFollowStore.getRefundPolicy();
                if (refundPolicy == null || StringsKt.isBlank(refundPolicy)) {
                    CharSequence shortDescription = magentoVendorFollowStore.getShortDescription();
                    if (shortDescription == null || shortDescription.length() == 0) {
                        i = 0;
                    } else {
                        i = 1;
                    }
                } else {
                    i = 1;
                }
            } else {
                i = 1;
            }
        } else {
            i = 1;
        }
        imageView.setVisibility(i != 0 ? View.VISIBLE : View.GONE);
        TextView textView2 = getBinding().includedShopInfo.followText;
        FontManager fontManager = FontManager.INSTANCE;
        Context context = getBinding().getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
        textView2.setText(fontManager.getLocalizedString(context, !arrayList.isEmpty() ? "cyratro_shop_following" : "cyratro_shop_follow"));
        // The int cast truncates a fractional rating, so 4.8 is shown as "4".
        getBinding().includedShopInfo.statusView.setText(String.valueOf((int) magentoVendorFollowStore.getRating()));
        getBinding().includedShopInfo.timeView.setText(magentoVendorFollowStore.getStoreName());
        TextView textView3 = getBinding().includedShopInfo.chatText;
        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
        Context context2 = getBinding().getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "binding.root.context");
        String localizedString = fontManager.getLocalizedString(context2, "cyratro_shop_joined_date");
        DateHelper dateHelper = DateHelper.INSTANCE;
        Context context3 = getBinding().getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context3, "binding.root.context");
        // The join date is read with the ISO date-time-space pattern, rewritten as day, short
        // month and year, and placed into the localized joined-date text as its only argument.
        String format = String.format(localizedString, Arrays.copyOf(new Object[]{dateHelper.reformatDate(context3, magentoVendorFollowStore.getJoinDate(), dateHelper.getIsoDateTimeSpaceFormat(), dateHelper.getDayShortMonthYearFormat())}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        textView3.setText(format);
        ImageView imageView2 = getBinding().includedShopInfo.chatIcon;
        Intrinsics.checkNotNullExpressionValue(imageView2, "binding.layoutShopNameFollow.ivShare");
        final class ShareClickAction extends Lambda<Unit> implements Function1<View, Unit> {
            ShareClickAction() {
                super(1);
            }

            public final void handle(View view) {
                Intrinsics.checkNotNullParameter(view, "it");
                DeepLinkNavigator deepLinkNavigator = DeepLinkNavigator.INSTANCE;
                Context context = ShopDetailsActivity.this.getBinding().getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
                CyratroTextUtils cyratroTextUtils = CyratroTextUtils.INSTANCE;
                Context context2 = ShopDetailsActivity.this.getBinding().getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "binding.root.context");
                MagentoVendorFollowStore store = ShopDetailsActivity.this.getStore();
                String storeName = store == null ? null : store.getStoreName();
                MagentoVendorFollowStore store2 = ShopDetailsActivity.this.getStore();
                // The share text is built from the store name and vendor id read at click time.
                // With no store loaded, the id becomes the text "null" through String.valueOf.
                deepLinkNavigator.shareText(context, cyratroTextUtils.buildVendorShareUrl(context2, storeName, String.valueOf(store2 == null ? null : Integer.valueOf(store2.getVendorId()))));
            }

            @Override
            public Unit invoke(View view) {
                handle(view);
                return Unit.INSTANCE;
            }
        }
        ViewUtilsKt.setOnSafeClickDefault(imageView2, new ShareClickAction());
        MagentoVendorFollowStore magentoVendorFollowStore3 = store;
        // The banner area is shown only while the store has a banner, and a later load that
        // returns none hides it again.
        if ((magentoVendorFollowStore3 == null ? null : magentoVendorFollowStore3.getStoreBanner()) != null) {
            RequestManager requestManager = Glide.with(getBinding().avatarView);
            MagentoVendorFollowStore magentoVendorFollowStore4 = store;
            requestManager.load(magentoVendorFollowStore4 == null ? null : magentoVendorFollowStore4.getStoreBanner()).placeholder(R.color.cyratroGreyPlaceholder).centerCrop().into(getBinding().avatarView);
            getBinding().rootLayout.setVisibility(View.VISIBLE);
        } else {
            getBinding().rootLayout.setVisibility(View.GONE);
        }
        // Both lists are cleared first, so a repeated load replaces the tabs instead of adding to
        // them.
        this.tabFragments.clear();
        this.tabTitles.clear();
        ArrayList<Fragment> arrayList2 = this.tabFragments;
        ShopSearchFragment.Companion companion = ShopSearchFragment.Companion;
        MagentoVendorFollowStore magentoVendorFollowStore5 = this.store;
        // The first tab lists every product of the vendor. By Kotlin's default-argument mask, 30
        // (binary 11110) marks parameters two to five as defaulted, so only the vendor id passed
        // here is used.
        arrayList2.add(ShopSearchFragment.Companion.newInstanceDefaults$default(companion, String.valueOf(magentoVendorFollowStore5 == null ? null : Integer.valueOf(magentoVendorFollowStore5.getVendorId())), null, false, null, null, 30, null));
        this.tabTitles.add(FontManager.INSTANCE.getLocalizedString(this, "cyratro_tab_all"));
        MagentoVendorFollowStore store3 = getStore();
        if (store3 != null) {
            Iterable<MagentoVendorTab> tab_list = store3.getTab_list();
            if (tab_list != null) {
                for (MagentoVendorTab magentoVendorTab : tab_list) {
                    ArrayList<Fragment> arrayList3 = this.tabFragments;
                    ShopSearchFragment.Companion companion2 = ShopSearchFragment.Companion;
                    MagentoVendorFollowStore magentoVendorFollowStore7 = this.store;
                    String valueOf = String.valueOf(magentoVendorFollowStore7 == null ? null : Integer.valueOf(magentoVendorFollowStore7.getVendorId()));
                    String id2 = magentoVendorTab.getId();
                    if (id2 == null) {
                        id2 = "";
                    }
                    // One tab is made per vendor tab entry, filtered by that tab's id. Mask 22
                    // (binary 10110) leaves bit 3 clear, so unlike the All tab the tab id argument
                    // is used. A null id or name becomes an empty string.
                    arrayList3.add(ShopSearchFragment.Companion.newInstanceDefaults$default(companion2, valueOf, null, false, id2, null, 22, null));
                    ArrayList<String> arrayList4 = this.tabTitles;
                    String name = magentoVendorTab.getName();
                    if (name == null) {
                        name = "";
                    }
                    arrayList4.add(name);
                }
            }
        }
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        setVpAdapter(new OrdersPagerAdapter(supportFragmentManager, this.tabFragments, 0, this, this.tabTitles));
        getBinding().viewPager.setAdapter(getVpAdapter());
        // The off-screen limit equals the tab count, so every tab fragment stays alive while the
        // user swipes; for example, 4 tabs give a limit of 4.
        getBinding().viewPager.setOffscreenPageLimit(this.tabFragments.size());
        getBinding().tabLayout.setupWithViewPager(getBinding().viewPager);
        // The page view carries the url extracted in onCreate and the value of getElapsedSeconds.
        AnalyticsTracker.trackPageView$default(AnalyticsTracker.INSTANCE, this, AppConfig.INSTANCE.getShopDetailsScreenName(), null, null, null, false, 0, null, false, null, null, false, null, null, null, this.url, getElapsedSeconds(), 32764, null);
    }

    /**
     * Moves to the "All" tab and searches there. Until bindStore has made the tabs there is no
     * "All" page, and the search is skipped.
     */
    private final void searchProducts(String keyword) {
        if (this.binding != null && !this.tabFragments.isEmpty()) {
            getBinding().tabLayout.setScrollPosition(0, 0.0f, true);
            getBinding().viewPager.setCurrentItem(0);
            ((ShopSearchFragment) this.tabFragments.get(0)).applySearchKeyword(keyword);
        }
    }

    /**
     * Wires the header, badge, search and speech controls once, from onCreate. The actions read
     * store and shopViewModel when clicked, so they work on whatever the latest load saved.
     */
    private final void setupListeners() {
        getBinding().includedShopInfo.nameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ShopDetailsActivity.onChatClick(ShopDetailsActivity.this, view);
            }
        });
        getBinding().wishlistBadge.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ShopDetailsActivity.onWishlistClick(ShopDetailsActivity.this, view);
            }
        });
        getBinding().cartBadge.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ShopDetailsActivity.onCartClick(ShopDetailsActivity.this, view);
            }
        });
        TextView textView = getBinding().includedShopInfo.followText;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.layoutShopNameFollow.textFollowing");
        final class FollowClickAction extends Lambda<Unit> implements Function1<View, Unit> {
            FollowClickAction() {
                super(1);
            }

            public final void handle(View view) {
                Intrinsics.checkNotNullParameter(view, "it");
                PassengerSessionGuard passengerSessionGuard = PassengerSessionGuard.INSTANCE;
                Context context = ShopDetailsActivity.this.getBinding().getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
                // The click only toggles when the login check passes: it unfollows if the vendor
                // list holds this store's vendor id, and follows otherwise.
                if (PassengerSessionGuard.checkLoginState$default(passengerSessionGuard, context, false, false, null, false, null, null, 126, null)) {
                    MagentoShopViewModel shopViewModel = ShopDetailsActivity.this.shopViewModel;
                    if (shopViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("shopViewModel");
                        throw null;
                    }
                    boolean unfollowed = false;
                    // Matching here uses getVendorId only. Each matching entry triggers one
                    // unfollow call, and the flag stops follow from also running.
                    for (MagentoVendor magentoVendor : shopViewModel.getVendors()) {
                        Integer vendorId = magentoVendor.getVendorId();
                        MagentoVendorFollowStore store = ShopDetailsActivity.this.getStore();
                        if (Intrinsics.areEqual(vendorId, store == null ? null : Integer.valueOf(store.getVendorId()))) {
                            ShopDetailsActivity shopDetailsActivity = ShopDetailsActivity.this;
                            MagentoVendorFollowStore store1 = shopDetailsActivity.getStore();
                            shopDetailsActivity.unfollowVendor(String.valueOf(store1 != null ? Integer.valueOf(store1.getVendorId()) : null));
                            unfollowed = true;
                        }
                    }
                    if (!unfollowed) {
                        ShopDetailsActivity shopDetailsActivity = ShopDetailsActivity.this;
                        MagentoVendorFollowStore magentoVendorFollowStore = shopDetailsActivity.getStore();
                        shopDetailsActivity.followVendor(String.valueOf(magentoVendorFollowStore != null ? Integer.valueOf(magentoVendorFollowStore.getVendorId()) : null));
                    }
                }
            }

            @Override
            public Unit invoke(View view) {
                handle(view);
                return Unit.INSTANCE;
            }
        }
        ViewUtilsKt.setOnSafeClickDefault(textView, new FollowClickAction());
        getBinding().editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView2, int i, KeyEvent keyEvent) {
                // 3 is EditorInfo.IME_ACTION_SEARCH, so only the keyboard's search action starts a
                // search with the current text.
                if (i == 3) {
                    ShopDetailsActivity shopDetailsActivity = ShopDetailsActivity.this;
                    shopDetailsActivity.searchProducts(shopDetailsActivity.getBinding().editText.getText().toString());
                }
                // Returning true consumes every editor action, including those that start no
                // search.
                return true;
            }
        });
        ImageView imageView = getBinding().callView;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.imageSpeechToText");
        final class SpeechClickAction extends Lambda<Unit> implements Function1<View, Unit> {
            SpeechClickAction() {
                super(1);
            }

            public final void handle(View view) {
                Intrinsics.checkNotNullParameter(view, "it");
                // The helper is set before asking for permission, because
                // onRequestPermissionsResult calls getSpeechUtils, which throws if the helper was
                // never set.
                ShopDetailsActivity.this.setSpeechUtils(new SpeechInputHelper(ShopDetailsActivity.this));
                // When this returns false, no recognizer starts here; recognition then starts only
                // from onRequestPermissionsResult.
                if (PermissionHelper.INSTANCE.requestRecordAudioPermission(ShopDetailsActivity.this)) {
                    ShopDetailsActivity shopDetailsActivity = ShopDetailsActivity.this;
                    shopDetailsActivity.setSpeechRecognizer(shopDetailsActivity.getSpeechUtils().startSpeechRecognition(ShopDetailsActivity.this));
                    // This is called after the recognizer is set, so setSpeechTimeout finds it
                    // non-null and schedules the stop 2000 ms ahead.
                    ShopDetailsActivity.this.setSpeechTimeout(2000L);
                    ShopDetailsActivity.this.getBinding().editText.clearFocus();
                }
            }

            @Override
            public Unit invoke(View view) {
                handle(view);
                return Unit.INSTANCE;
            }
        }
        ViewUtilsKt.setOnSafeClickDefault(imageView, new SpeechClickAction());
        ImageView imageView2 = getBinding().shareView;
        Intrinsics.checkNotNullExpressionValue(imageView2, "binding.imageClear");
        final class ClearClickAction extends Lambda<Unit> implements Function1<View, Unit> {
            ClearClickAction() {
                super(1);
            }

            public final void handle(View view) {
                Intrinsics.checkNotNullParameter(view, "it");
                ShopDetailsActivity.this.getBinding().editText.setText("");
                // An empty keyword resets the All tab's search, and any running recognition is
                // then cancelled.
                ShopDetailsActivity.this.searchProducts("");
                ImageView imageView3 = ShopDetailsActivity.this.getBinding().shareView;
                Intrinsics.checkNotNullExpressionValue(imageView3, "binding.imageClear");
                imageView3.setVisibility(View.GONE);
                ShopDetailsActivity.this.cancelRecognition();
            }

            @Override
            public Unit invoke(View view) {
                handle(view);
                return Unit.INSTANCE;
            }
        }
        ViewUtilsKt.setOnSafeClickDefault(imageView2, new ClearClickAction());
        getBinding().editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                ImageView imageView3 = ShopDetailsActivity.this.getBinding().shareView;
                Intrinsics.checkNotNullExpressionValue(imageView3, "binding.imageClear");
                int i = View.VISIBLE;
                // The double negation reduces to this: the clear icon is visible when the text is
                // non-empty, and gone when it is null or empty.
                if (!(!(editable == null || editable.length() == 0))) {
                    i = View.GONE;
                }
                imageView3.setVisibility(i);
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });
        ImageView imageView3 = getBinding().bookmarkView;
        Intrinsics.checkNotNullExpressionValue(imageView3, "binding.imageLeft");
        final class BackClickAction extends Lambda<Unit> implements Function1<View, Unit> {
            BackClickAction() {
                super(1);
            }

            public final void handle(View view) {
                Intrinsics.checkNotNullParameter(view, "it");
                ShopDetailsActivity.this.finish();
            }

            @Override
            public Unit invoke(View view) {
                handle(view);
                return Unit.INSTANCE;
            }
        }
        ViewUtilsKt.setOnSafeClickDefault(imageView3, new BackClickAction());
        ImageView imageView4 = getBinding().includedShopInfo.followIcon;
        Intrinsics.checkNotNullExpressionValue(imageView4, "binding.layoutShopNameFollow.imgTooltip");
        final class TooltipClickAction extends Lambda<Unit> implements Function1<View, Unit> {
            TooltipClickAction() {
                super(1);
            }

            public final void handle(View view) {
                Intrinsics.checkNotNullParameter(view, "it");
                DialogHelper dialogHelper = DialogHelper.INSTANCE;
                ShopDetailsActivity shopDetailsActivity = ShopDetailsActivity.this;
                // The dialog receives the store as it is at click time, which is null before the
                // first load.
                dialogHelper.showStoreInfoDialog(shopDetailsActivity, shopDetailsActivity.getStore());
            }

            @Override
            public Unit invoke(View view) {
                handle(view);
                return Unit.INSTANCE;
            }
        }
        ViewUtilsKt.setOnSafeClickDefault(imageView4, new TooltipClickAction());
    }

    private static final void onChatClick(ShopDetailsActivity shopDetailsActivity, View view) {
        Intrinsics.checkNotNullParameter(shopDetailsActivity, "this$0");
        // Wraps the current store in a MagentoVendor for the live chat screen.
        MagentoVendor magentoVendor = new MagentoVendor(shopDetailsActivity.store);
        DeepLinkNavigator deepLinkNavigator = DeepLinkNavigator.INSTANCE;
        deepLinkNavigator.openLiveChat(shopDetailsActivity, magentoVendor);
    }

    private static final void onWishlistClick(ShopDetailsActivity shopDetailsActivity, View view) {
        Intrinsics.checkNotNullParameter(shopDetailsActivity, "this$0");
        DeepLinkNavigator.INSTANCE.openWishlist(shopDetailsActivity);
    }

    private static final void onCartClick(ShopDetailsActivity shopDetailsActivity, View view) {
        Intrinsics.checkNotNullParameter(shopDetailsActivity, "this$0");
        // Opens the cart screen, passing null as the second argument.
        shopDetailsActivity.startActivity(ShoppingCartActivity.INSTANCE_FACTORY.newIntent(shopDetailsActivity, null));
    }

    public final void setVendorId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.vendorId = str;
    }

    private final void setSpeechTimeout(long j) {
        this.listeningTimeoutMs = j;
        // Without a recognizer, only the delay is stored; nothing is scheduled until a later call
        // finds one.
        if (this.speechRecognizer != null) {
            scheduleSpeechTimeout();
        }
    }

    private final void initViewModel() {
        // ViewModelProviders ties the view model to this activity. Mask 2047 (eleven set bits)
        // marks the first eleven factory arguments as defaulted, so only the ApiFacade over a
        // MagentoApiClient is used.
        this.shopViewModel = ViewModelProviders.of(this, new ViewModelFactory(null, null, null, null, null, null, null, null, null, null, null, new ApiFacade(new MagentoApiClient(this)), 2047, null)).get(MagentoShopViewModel.class);
    }

    private final void scheduleSpeechTimeout() {
        // Drops any pending stop before posting a new one, so at most one is queued. Handler
        // matches tokens by identity, and 10 lies inside the Integer cache, so each
        // Integer.valueOf(10) returns the same object and the removal finds the task.
        this.speechHandler.removeCallbacksAndMessages(Integer.valueOf(this.speechTimeoutToken));
        if (this.listeningTimeoutMs > 0) {
            // The stop fires listeningTimeoutMs after now on the uptime clock, for example 2000 ms
            // after the speech click.
            this.speechHandler.postAtTime(buildSpeechTimeoutTask(), Integer.valueOf(this.speechTimeoutToken), SystemClock.uptimeMillis() + this.listeningTimeoutMs);
        }
    }

    private final Runnable buildSpeechTimeoutTask() {
        return new Runnable() {
            @Override
            public final void run() {
                ShopDetailsActivity.onSpeechTimeout(ShopDetailsActivity.this);
            }
        };
    }

    private static final void onSpeechTimeout(ShopDetailsActivity shopDetailsActivity) {
        Intrinsics.checkNotNullParameter(shopDetailsActivity, "this$0");
        SpeechRecognizer speechRecognizer = shopDetailsActivity.speechRecognizer;
        // stopListening ends the listening with the audio already heard, and removing the token
        // clears any other queued stop.
        if (speechRecognizer != null) {
            speechRecognizer.stopListening();
            shopDetailsActivity.speechHandler.removeCallbacksAndMessages(Integer.valueOf(shopDetailsActivity.speechTimeoutToken));
        }
    }

    private final void cancelRecognition() {
        SpeechRecognizer speechRecognizer = this.speechRecognizer;
        if (speechRecognizer != null) {
            speechRecognizer.cancel();
        }
    }

    private final void resetSpeechState() {
        // Called from onResults, onPartialResults, onEndOfSpeech, onError and on a level jump. It
        // removes the pending stop, and nothing posts a new one until setSpeechTimeout runs again.
        this.lastRmsDb = 100.0f;
        this.rmsCounter = 0;
        this.speechHandler.removeCallbacksAndMessages(Integer.valueOf(this.speechTimeoutToken));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the login check passes, the vendor list loads first, then the store, and the
        // periodic wishlist refresh starts; otherwise only the store loads. Both paths end in
        // loadVendorFollowStore. The first badge refresh comes 15000 ms later, not now.
        if (PassengerSessionGuard.checkLoginState$default(PassengerSessionGuard.INSTANCE, this, false, false, null, false, null, null, 124, null)) {
            loadVendorStore();
            this.refreshHandler.postDelayed(this.refreshRunnable, 15000L);
        } else {
            loadVendorFollowStore();
        }
        // The cart badge is refreshed on every resume, whatever the login check returns.
        updateCartBadge();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the periodic refresh; the next onResume posts it again.
        this.refreshHandler.removeCallbacks(this.refreshRunnable);
    }

    public final void setStore(MagentoVendorFollowStore magentoVendorFollowStore) {
        this.store = magentoVendorFollowStore;
    }

    public final MagentoVendorFollowStore getStore() {
        return this.store;
    }

    public final void setVpAdapter(OrdersPagerAdapter ordersPagerAdapter) {
        Intrinsics.checkNotNullParameter(ordersPagerAdapter, "<set-?>");
        this.vpAdapter = ordersPagerAdapter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every callback and message queued on both handlers.
        this.refreshHandler.removeCallbacksAndMessages(null);
        this.handler.removeCallbacksAndMessages(null);
    }

    public final void updateCartBadge() {
        MagentoShopViewModel magentoShopViewModel = this.shopViewModel;
        if (magentoShopViewModel != null) {
            final class CartGroupsLoadedAction extends Lambda<Unit> implements Function0<Unit> {
                CartGroupsLoadedAction() {
                    super(0);
                }

                public final void handle() {
                    MagentoShopViewModel shopViewModel = ShopDetailsActivity.this.shopViewModel;
                    if (shopViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("shopViewModel");
                        throw null;
                    }
                    // A non-empty group list shows the badge with the item count summed over all
                    // groups; for example, groups holding 2 and 3 items show 5. An empty list
                    // hides the badge. Errors go to CartErrorIgnorer and leave the badge as it
                    // was.
                    if (!shopViewModel.getCartGroups().isEmpty()) {
                        ShopDetailsActivity.this.getBinding().cartBadge.visibleBadge(true);
                        int i = 0;
                        MagentoShopViewModel shopViewModel2 = ShopDetailsActivity.this.shopViewModel;
                        if (shopViewModel2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("shopViewModel");
                            throw null;
                        }
                        for (MagentoCartGroup magentoCartGroup : shopViewModel2.getCartGroups()) {
                            i += magentoCartGroup.getCartList().size();
                        }
                        ShopDetailsActivity.this.getBinding().cartBadge.setBadgeValue(i);
                        return;
                    }
                    ShopDetailsActivity.this.getBinding().cartBadge.visibleBadge(false);
                }

                @Override
                public Unit invoke() {
                    handle();
                    return Unit.INSTANCE;
                }
            }
            magentoShopViewModel.loadCartGroups(this, new CartGroupsLoadedAction(), CartErrorIgnorer.INSTANCE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("shopViewModel");
            throw null;
        }
    }

    public final void loadVendorStore() {
        showProgressBar();
        MagentoShopViewModel magentoShopViewModel = this.shopViewModel;
        if (magentoShopViewModel != null) {
            final class VendorsLoadedAction extends Lambda<Unit> implements Function0<Unit> {
                VendorsLoadedAction() {
                    super(0);
                }

                public final void handle() {
                    ShopDetailsActivity.this.loadVendorFollowStore();
                }

                @Override
                public Unit invoke() {
                    handle();
                    return Unit.INSTANCE;
                }
            }
            final class VendorsLoadErrorAction extends Lambda<Unit> implements Function1<String, Unit> {
                VendorsLoadErrorAction() {
                    super(1);
                }

                public final void handle(String str) {
                    Intrinsics.checkNotNullParameter(str, "it");
                    ShopDetailsActivity.this.loadVendorFollowStore();
                }

                @Override
                public Unit invoke(String str) {
                    handle(str);
                    return Unit.INSTANCE;
                }
            }
            // Success and failure both go on to loadVendorFollowStore, so the store still loads
            // when the vendor list fails.
            magentoShopViewModel.loadVendors(new VendorsLoadedAction(), new VendorsLoadErrorAction());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("shopViewModel");
            throw null;
        }
    }

    public final void updateNotificationBadge() {
        MagentoShopViewModel magentoShopViewModel = this.shopViewModel;
        if (magentoShopViewModel != null) {
            final class CartCountLoadedAction extends Lambda<Unit> implements Function1<Integer, Unit> {
                CartCountLoadedAction() {
                    super(1);
                }

                public final void handle(int i) {
                    // The unread live-chat count is shown on the wishlist badge. 0 hides the
                    // badge, and any other count, such as 3, is shown as is.
                    if (i != 0) {
                        ShopDetailsActivity.this.getBinding().wishlistBadge.visibleBadge(true);
                        ShopDetailsActivity.this.getBinding().wishlistBadge.setBadgeValue(i);
                        return;
                    }
                    ShopDetailsActivity.this.getBinding().wishlistBadge.visibleBadge(false);
                }

                @Override
                public Unit invoke(Integer num) {
                    handle(num.intValue());
                    return Unit.INSTANCE;
                }
            }
            magentoShopViewModel.fetchLiveChatUnread(new CartCountLoadedAction(), BadgeErrorIgnorer.INSTANCE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("shopViewModel");
            throw null;
        }
    }

    public final void setSpeechRecognizer(SpeechRecognizer speechRecognizer) {
        this.speechRecognizer = speechRecognizer;
    }

    public final SpeechInputHelper getSpeechUtils() {
        SpeechInputHelper speechInputHelper = this.speechUtils;
        if (speechInputHelper != null) {
            return speechInputHelper;
        }
        Intrinsics.throwUninitializedPropertyAccessException("speechUtils");
        throw null;
    }

    /**
     * On success the store is saved before bindStore, because bindStore reads the field. On
     * failure the progress bar hides and the error dialog shows.
     */
    public final void loadVendorFollowStore() {
        // Shows the progress bar again even when loadVendorStore already did; only the callbacks
        // below hide it.
        showProgressBar();
        MagentoShopViewModel magentoShopViewModel = this.shopViewModel;
        if (magentoShopViewModel != null) {
            final class StoreLoadedAction extends Lambda<Unit> implements Function1<MagentoVendorFollowStore, Unit> {
                StoreLoadedAction() {
                    super(1);
                }

                public final void handle(MagentoVendorFollowStore magentoVendorFollowStore) {
                    Intrinsics.checkNotNullParameter(magentoVendorFollowStore, "it");
                    ShopDetailsActivity.this.setStore(magentoVendorFollowStore);
                    ShopDetailsActivity.this.hideProgressBar();
                    ShopDetailsActivity.this.bindStore();
                }

                @Override
                public Unit invoke(MagentoVendorFollowStore magentoVendorFollowStore) {
                    handle(magentoVendorFollowStore);
                    return Unit.INSTANCE;
                }
            }
            // The id is the empty string when the launching Intent had none.
            magentoShopViewModel.loadVendorFollowStore(getVendorId(), new StoreLoadedAction(), error -> {
                hideProgressBar();
                DialogHelper.showErrorDialog(this);
                return Unit.INSTANCE;
            });
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("shopViewModel");
            throw null;
        }
    }

    public final String getVendorId() {
        String str = this.vendorId;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("vendorId");
        throw null;
    }

    public final void unfollowVendor(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        MagentoShopViewModel magentoShopViewModel = this.shopViewModel;
        if (magentoShopViewModel != null) {
            final class UnfollowSuccessAction extends Lambda<Unit> implements Function0<Unit> {
                UnfollowSuccessAction() {
                    super(0);
                }

                public final void handle() {
                    MagentoShopViewModel shopViewModel = ShopDetailsActivity.this.shopViewModel;
                    if (shopViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("shopViewModel");
                        throw null;
                    }
                    // Reloads the vendor list so that the next follow check and bindStore see the
                    // store as no longer followed. The reload's result and errors are discarded.
                    shopViewModel.loadVendors(NoOpAction.INSTANCE, FollowLoadErrorIgnorer.INSTANCE);
                    TextView textView = ShopDetailsActivity.this.getBinding().includedShopInfo.followText;
                    FontManager fontManager = FontManager.INSTANCE;
                    Context context = ShopDetailsActivity.this.getBinding().getRoot().getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
                    textView.setText(fontManager.getLocalizedString(context, "cyratro_shop_follow"));
                }

                @Override
                public Unit invoke() {
                    handle();
                    return Unit.INSTANCE;
                }
            }
            // Failures go to UnfollowErrorIgnorer and leave the label unchanged.
            magentoShopViewModel.unfollowVendorStore(this, id, AppConfig.INSTANCE.getShopDetailsScreenName(), new UnfollowSuccessAction(), UnfollowErrorIgnorer.INSTANCE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("shopViewModel");
            throw null;
        }
    }

    public final void followVendor(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        MagentoShopViewModel magentoShopViewModel = this.shopViewModel;
        if (magentoShopViewModel != null) {
            final class FollowSuccessAction extends Lambda<Unit> implements Function0<Unit> {
                FollowSuccessAction() {
                    super(0);
                }

                public final void handle() {
                    TextView textView = ShopDetailsActivity.this.getBinding().includedShopInfo.followText;
                    FontManager fontManager = FontManager.INSTANCE;
                    Context context = ShopDetailsActivity.this.getBinding().getRoot().getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
                    // A successful follow only changes the label; the vendor list is not reloaded
                    // here.
                    textView.setText(fontManager.getLocalizedString(context, "cyratro_shop_following"));
                }

                @Override
                public Unit invoke() {
                    handle();
                    return Unit.INSTANCE;
                }
            }
            magentoShopViewModel.followVendorStore(id, new FollowSuccessAction(), FollowErrorIgnorer.INSTANCE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("shopViewModel");
            throw null;
        }
    }

    @Override
    public void onResults(Bundle bundle) {
        ArrayList<String> stringArrayList;
        // Any result drops the pending stop first.
        resetSpeechState();
        if (bundle == null) {
            stringArrayList = null;
        } else {
            stringArrayList = bundle.getStringArrayList("results_recognition");
        }
        if (!(stringArrayList == null || stringArrayList.isEmpty())) {
            // A null bundle or an empty list changes nothing. Otherwise the first candidate fills
            // the box, shows the clear icon and runs the search.
            getBinding().editText.setText(stringArrayList.get(0));
            ImageView imageView = getBinding().shareView;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.imageClear");
            imageView.setVisibility(View.VISIBLE);
            String spokenText = stringArrayList.get(0);
            Intrinsics.checkNotNullExpressionValue(spokenText, "data[0]");
            searchProducts(spokenText);
        }
    }

    @Override
    public void onBeginningOfSpeech() {
    }

    @Override
    public void onBufferReceived(byte[] bArr) {
    }

    @Override
    public void onEndOfSpeech() {
        // Clears the listening prompt set by onReadyForSpeech; a final result that arrives
        // afterwards fills the box again.
        resetSpeechState();
        getBinding().editText.setText("");
    }

    @Override
    public void onError(int i) {
        // Errors also clear the prompt and the pending stop, which leaves the search box empty.
        resetSpeechState();
        getBinding().editText.setText("");
    }

    @Override
    public void onEvent(int i, Bundle bundle) {
    }

    @Override
    public void onPartialResults(Bundle bundle) {
        ArrayList<String> stringArrayList;
        // Partial results take the same path as final ones, so the All tab is searched again on
        // each partial update.
        resetSpeechState();
        if (bundle == null) {
            stringArrayList = null;
        } else {
            stringArrayList = bundle.getStringArrayList("results_recognition");
        }
        if (!(stringArrayList == null || stringArrayList.isEmpty())) {
            getBinding().editText.setText(stringArrayList.get(0));
            ImageView imageView = getBinding().shareView;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.imageClear");
            imageView.setVisibility(View.VISIBLE);
            String spokenText = stringArrayList.get(0);
            Intrinsics.checkNotNullExpressionValue(spokenText, "data[0]");
            searchProducts(spokenText);
        }
    }

    @Override
    public void onReadyForSpeech(Bundle bundle) {
        TextView textView = getBinding().editText;
        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
        String localizedString = FontManager.INSTANCE.getLocalizedString(this, "speech_to_text_listening");
        Object[] objArr = new Object[0];
        // Formatting with no arguments still processes escapes in the localized text; for example,
        // %% becomes %.
        String format = String.format(localizedString, Arrays.copyOf(objArr, objArr.length));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        textView.setText(format);
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        Intrinsics.checkNotNullParameter(strArr, "permissions");
        Intrinsics.checkNotNullParameter(iArr, "grantResults");
        super.onRequestPermissionsResult(i, strArr, iArr);
        int[] iArr2 = iArr;
        // An empty result array is ignored. Recognition starts only for request code 204 with the
        // first result granted, where 0 is PERMISSION_GRANTED.
        if (!(iArr2.length == 0)) {
            if (!(iArr[0] == 0) || i != 204) {
                return;
            }
            // Does the same as the speech click: starts the recognizer, then schedules the 2000 ms
            // stop.
            this.speechRecognizer = getSpeechUtils().startSpeechRecognition(this);
            setSpeechTimeout(2000L);
        }
    }

    @Override
    public void onRmsChanged(float rmsDb) {
        // Every fifth sample: a level change above 5 means speech goes on, so the pending stop is dropped
        if (this.rmsCounter == 5) {
            // Tracing from a reset, the counter runs from 0 to 5 over five calls, so the first
            // check happens on the sixth call. Setting it to 1 plus the increment below leaves it
            // at 2, so later checks come every fourth call.
            this.rmsCounter = 1;
            float previousRmsDb = this.lastRmsDb;
            float rmsChange;
            // The first check after a reset only records the level, because the sentinel gives a
            // change of 0.
            if (previousRmsDb == 100.0f) {
                rmsChange = 0.0f;
            } else {
                // This is the absolute difference: 3.0 after 9.5 gives 6.5.
                rmsChange = previousRmsDb > rmsDb ? previousRmsDb - rmsDb : rmsDb - previousRmsDb;
            }
            this.lastRmsDb = rmsDb;
            // 6.5 is above 5, so the pending stop is removed and the sentinel and counter are
            // reset. A change of exactly 5 keeps the stop.
            if (rmsChange > 5.0f) {
                resetSpeechState();
            }
        }
        // After a reset, this leaves the counter at 1 rather than 0.
        this.rmsCounter++;
    }

    /**
     * Throws until onCreate has set the binding, so no view access can succeed before
     * setContentView.
     */
    public final ShopDetailBinding getBinding() {
        ShopDetailBinding shopDetailBinding = this.binding;
        if (shopDetailBinding != null) {
            return shopDetailBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final void setSpeechUtils(SpeechInputHelper speechInputHelper) {
        Intrinsics.checkNotNullParameter(speechInputHelper, "<set-?>");
        this.speechUtils = speechInputHelper;
    }

    public final void setBinding(ShopDetailBinding shopDetailBinding) {
        Intrinsics.checkNotNullParameter(shopDetailBinding, "<set-?>");
        this.binding = shopDetailBinding;
    }

    public static final class IntentFactory {
        private IntentFactory() {
        }

        public IntentFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Bit 4 of the mask stands for the third parameter; when it is set, url becomes the empty
         * string. For example, mask 4 with any url gives createIntent(context, vendorId, "").
         */
        public static Intent createIntent$default(IntentFactory intentFactory, Context context, String vendorId, String url, int i, Object obj) {
            if ((i & 4) != 0) {
                url = "";
            }
            return intentFactory.createIntent(context, vendorId, url);
        }

        public final String getUrlKey() {
            return ShopDetailsActivity.urlKey;
        }

        public final String getVendorIdKey() {
            return ShopDetailsActivity.vendorIdKey;
        }

        public final Intent createIntent(Context context, String vendorId, String url) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(vendorId, "vendorId");
            Intrinsics.checkNotNullParameter(url, "url");
            Intent intent = new Intent(context, ShopDetailsActivity.class);
            intent.putExtra(getVendorIdKey(), vendorId);
            // An empty url is left out entirely, so onCreate's hasExtra check fails and its url
            // stays empty.
            if (url.length() > 0) {
                intent.putExtra(getUrlKey(), url);
            }
            return intent;
        }
    }
}
