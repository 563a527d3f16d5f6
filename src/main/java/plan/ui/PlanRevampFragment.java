/*
 * Hosts the plan screen: a three-page ViewPager2 for new, upcoming and past plans, with matching
 * tabs, plus a header holding a search field and a cart badge. onCreateView inflates the data
 * binding and logs a page view. onViewCreated builds the pager, wires the click, focus and page
 * listeners, and then creates the shop view model. onResume and refresh ask that view model to
 * load cart groups, and CartBadgeRefresher and CartBadgeHider update the badge through the static
 * binding and view-model accessors, so both fields must be set before any cart load. Swiping is
 * off, and selecting a later page returns the pager to page 0 when
 * PassengerSessionGuard.checkLoginState returns false.
 */
package plan.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.mh.cyratro.android.ui.base.view.TabActivity;

import app.databinding.TabLayoutPager2Binding;
import app.cart.callbacks.MagentoShopViewModel;
import app.magento.api.ApiFacade;
import app.magento.api.MagentoApiClient;
import app.calendar.FontManager;
import app.util.AnalyticsTracker;
import app.util.DeepLinkNavigator;
import app.util.PassengerSessionGuard;
import app.ui.util.ViewUtilsKt;
import analytics.AnalyticsConfig;
import factory.ViewModelFactory;
import adapter.TripPagerAdapter;
import ui.toolbar.ToolbarFragment;
import kotlin.jvm.internal.Intrinsics;
import ru.nikartm.support.ImageBadgeView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PlanRevampFragment extends ToolbarFragment {
    /**
     * Set in onCreateView; any read before that throws through
     * throwUninitializedPropertyAccessException.
     */
    private TabLayoutPager2Binding binding;
    /**
     * Created in initShopViewModel at the end of onViewCreated; the badge helpers read it through
     * getShopViewModel and throw while it is still null.
     */
    private MagentoShopViewModel shopViewModel;
    /**
     * Pager pages in tab order: index 0 is new plan, 1 is upcoming and 2 is past; setupViewPager
     * rebuilds the list on every view creation.
     */
    private final ArrayList<ToolbarFragment> fragments = new ArrayList<>();
    /**
     * Emptied by clearViewCache when the view is destroyed.
     */
    public Map<Integer, View> viewCache71;
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private int retryLimit = 10;
    private float scrollThreshold = 100f;
    /**
     * Once setupViewPager has run, this is the same instance as fragments.get(0); read it through
     * getNewPlanFragment, which throws while it is unset.
     */
    public PlanNewFragment newPlanFragment;

    public PlanRevampFragment() {
        this.viewCache71 = new LinkedHashMap();
    }

    /**
     * Static so the anonymous page callback and the badge helpers can reach the private binding;
     * returns null before onCreateView.
     */
    public static final TabLayoutPager2Binding getBinding(PlanRevampFragment fragment) {
        return fragment.binding;
    }

    /**
     * Static accessor used by CartBadgeRefresher; returns null until initShopViewModel runs.
     */
    public static final MagentoShopViewModel getShopViewModel(PlanRevampFragment fragment) {
        return fragment.shopViewModel;
    }

    /**
     * Starts a cart load on the shop view model and hands it the header badge view inside two
     * callbacks: CartBadgeRefresher, which takes no argument, redraws the count, and
     * CartBadgeHider, which takes one String, clears and hides the badge. Both callbacks skip
     * their work once the badge has no context or the fragment is detached. Needs both binding and
     * shopViewModel, so it must run after onViewCreated.
     */
    private final void observeCartCount() {
        TabLayoutPager2Binding tabLayoutPager2Binding = this.binding;
        MagentoShopViewModel magentoShopViewModel = null;
        if (tabLayoutPager2Binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            tabLayoutPager2Binding = null;
        }
        ImageBadgeView imageBadgeView = tabLayoutPager2Binding.includedPagerHeader.imageBadgeView;
        MagentoShopViewModel magentoShopViewModel2 = this.shopViewModel;
        if (magentoShopViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("shopViewModel");
        } else {
            magentoShopViewModel = magentoShopViewModel2;
        }
        // requireContext throws when the fragment is not attached to a context.
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        magentoShopViewModel.loadCartGroups(context, new CartBadgeRefresher(imageBadgeView, this), new CartBadgeHider(imageBadgeView, this));
    }

    /**
     * Wires the header: clicks on attachView and editText, and editText gaining focus, all open
     * global search, and the badge opens the cart. A page callback on the pager applies the login
     * check to every page after the first. Needs binding, so it must run after onCreateView.
     */
    private final void setupClickListeners() {
        TabLayoutPager2Binding tabLayoutPager2Binding = this.binding;
        TabLayoutPager2Binding tabLayoutPager2Binding2 = null;
        if (tabLayoutPager2Binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            tabLayoutPager2Binding = null;
        }
        tabLayoutPager2Binding.includedPagerHeader.attachView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PlanRevampFragment.onCartIconClick(PlanRevampFragment.this, view);
            }
        });
        TabLayoutPager2Binding tabLayoutPager2Binding3 = this.binding;
        if (tabLayoutPager2Binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            tabLayoutPager2Binding3 = null;
        }
        tabLayoutPager2Binding3.includedPagerHeader.editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PlanRevampFragment.onSearchFieldClick(PlanRevampFragment.this, view);
            }
        });
        TabLayoutPager2Binding tabLayoutPager2Binding4 = this.binding;
        if (tabLayoutPager2Binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            tabLayoutPager2Binding4 = null;
        }
        tabLayoutPager2Binding4.includedPagerHeader.editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public final void onFocusChange(View view, boolean hasFocus) {
                PlanRevampFragment.onSearchFieldFocusChange(PlanRevampFragment.this, view, hasFocus);
            }
        });
        TabLayoutPager2Binding tabLayoutPager2Binding5 = this.binding;
        if (tabLayoutPager2Binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            tabLayoutPager2Binding5 = null;
        }
        tabLayoutPager2Binding5.includedPagerHeader.imageBadgeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PlanRevampFragment.onBadgeClick(PlanRevampFragment.this, view);
            }
        });
        TabLayoutPager2Binding tabLayoutPager2Binding6 = this.binding;
        if (tabLayoutPager2Binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            tabLayoutPager2Binding2 = tabLayoutPager2Binding6;
        }
        tabLayoutPager2Binding2.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int i) {
                // Page 0 is open without any check; for positions 1 and 2 the login check decides.
                if (i != 0) {
                    Context context = PlanRevampFragment.this.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    // Pages other than the first require a logged-in user
                    if (PassengerSessionGuard.checkLoginState$default(PassengerSessionGuard.INSTANCE, context, false, false, null, false, null, null, 126, null)) {
                        // A true result keeps the selected page.
                        return;
                    }
                    TabLayoutPager2Binding pagerBinding = PlanRevampFragment.getBinding(PlanRevampFragment.this);
                    if (pagerBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        pagerBinding = null;
                    }
                    View viewPager2 = pagerBinding.viewPager2;
                    final PlanRevampFragment planRevampFragment = PlanRevampFragment.this;
                    // Posting runs the reset after this callback returns, instead of changing the
                    // page from inside the page-change dispatch.
                    viewPager2.post(new Runnable() {
                        @Override
                        public final void run() {
                            resetToFirstPage(planRevampFragment);
                        }
                    });
                }
            }

            // Jumps back to page 0 without smooth scrolling; the resulting onPageSelected(0) does
            // nothing, so the reset does not loop.
            private static final void resetToFirstPage(PlanRevampFragment planRevampFragment) {
                Intrinsics.checkNotNullParameter(planRevampFragment, "this$0");
                TabLayoutPager2Binding pagerBinding = PlanRevampFragment.getBinding(planRevampFragment);
                if (pagerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    pagerBinding = null;
                }
                pagerBinding.viewPager2.setCurrentItem(0, false);
            }
        });
    }

    /**
     * Opens global search and passes this class name to TabActivity; the cast throws
     * ClassCastException if the host context is not a TabActivity.
     */
    private static final void onCartIconClick(PlanRevampFragment planRevampFragment, View view) {
        Intrinsics.checkNotNullParameter(planRevampFragment, "this$0");
        ((TabActivity) planRevampFragment.requireContext()).openGlobalSearch(PlanRevampFragment.class.getName());
    }

    private static final void onSearchFieldClick(PlanRevampFragment planRevampFragment, View view) {
        Intrinsics.checkNotNullParameter(planRevampFragment, "this$0");
        ((TabActivity) planRevampFragment.requireContext()).openGlobalSearch(PlanRevampFragment.class.getName());
    }

    /**
     * Only gaining focus opens search; losing focus does nothing.
     */
    private static final void onSearchFieldFocusChange(PlanRevampFragment planRevampFragment, View view, boolean hasFocus) {
        Intrinsics.checkNotNullParameter(planRevampFragment, "this$0");
        if (hasFocus) {
            ((TabActivity) planRevampFragment.requireContext()).openGlobalSearch(PlanRevampFragment.class.getName());
        }
    }

    /**
     * Opens the cart through DeepLinkNavigator, using this fragment's context.
     */
    private static final void onBadgeClick(PlanRevampFragment planRevampFragment, View view) {
        Intrinsics.checkNotNullParameter(planRevampFragment, "this$0");
        DeepLinkNavigator deepLinkNavigator = DeepLinkNavigator.INSTANCE;
        Context context = planRevampFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        deepLinkNavigator.openCart(context);
    }

    /**
     * ViewModelProviders.of(this, ...) scopes the view model to this fragment, so a recreated view
     * gets the existing MagentoShopViewModel and the factory is used only when none exists yet.
     * The factory receives an ApiFacade over a new MagentoApiClient for this context, with every
     * other argument null.
     */
    private final void initShopViewModel() {
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        MagentoApiClient magentoApiClient = new MagentoApiClient(context);
        this.shopViewModel = ViewModelProviders.of(this, new ViewModelFactory(null, null, null, null, null, null, null, null, null, null, null, new ApiFacade(magentoApiClient), 2047, null)).get(MagentoShopViewModel.class);
    }

    /**
     * Labels each tab by position with a localized string: 0 gets the new-plan title, 1 the
     * upcoming title, and any other position, here 2, the past title. This matches the order of
     * the fragments list.
     */
    private static final void configureTab(PlanRevampFragment planRevampFragment, TabLayout.Tab tab, int i) {
        Intrinsics.checkNotNullParameter(planRevampFragment, "this$0");
        Intrinsics.checkNotNullParameter(tab, "tab");
        if (i == 0) {
            tab.setText(FontManager.INSTANCE.getLocalizedString(planRevampFragment.requireContext(), "cyratro_plan_new_title"));
        } else if (i != 1) {
            tab.setText(FontManager.INSTANCE.getLocalizedString(planRevampFragment.requireContext(), "cyratro_plan_past_title"));
        } else {
            tab.setText(FontManager.INSTANCE.getLocalizedString(planRevampFragment.requireContext(), "cyratro_plan_upcoming_title"));
        }
    }

    /**
     * Clearing first keeps a recreated view from adding a second set of pages. The adapter uses
     * the child fragment manager and the view lifecycle.
     */
    private final void setupViewPager() {
        this.fragments.clear();
        // Stored before it is added, so getNewPlanFragment returns the same instance that page 0
        // shows.
        setNewPlanFragment(new PlanNewFragment());
        this.fragments.add(getNewPlanFragment());
        this.fragments.add(new UpcomingPlanFragment());
        this.fragments.add(new PastPlansFragment());
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        ArrayList<ToolbarFragment> arrayList = this.fragments;
        Lifecycle lifecycle = getViewLifecycleOwner().getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "viewLifecycleOwner.lifecycle");
        TripPagerAdapter tripPagerAdapter = new TripPagerAdapter(context, childFragmentManager, arrayList, lifecycle);
        TabLayoutPager2Binding tabLayoutPager2Binding = this.binding;
        TabLayoutPager2Binding tabLayoutPager2Binding2 = null;
        if (tabLayoutPager2Binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            tabLayoutPager2Binding = null;
        }
        // With swiping off, pages change only through setCurrentItem, either from
        // TabLayoutMediator on a tab click or from the login reset.
        tabLayoutPager2Binding.viewPager2.setUserInputEnabled(false);
        TabLayoutPager2Binding tabLayoutPager2Binding3 = this.binding;
        if (tabLayoutPager2Binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            tabLayoutPager2Binding3 = null;
        }
        tabLayoutPager2Binding3.viewPager2.setAdapter(tripPagerAdapter);
        TabLayoutPager2Binding tabLayoutPager2Binding4 = this.binding;
        if (tabLayoutPager2Binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            tabLayoutPager2Binding4 = null;
        }
        TabLayout tabLayout = tabLayoutPager2Binding4.tabLayout;
        TabLayoutPager2Binding tabLayoutPager2Binding5 = this.binding;
        if (tabLayoutPager2Binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            tabLayoutPager2Binding2 = tabLayoutPager2Binding5;
        }
        // attach links the tabs and the pager in both directions and calls configureTab for each
        // tab it creates. It must come after setAdapter, because attach throws while the pager has
        // no adapter.
        new TabLayoutMediator(tabLayout, tabLayoutPager2Binding2.viewPager2, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public final void onConfigureTab(TabLayout.Tab tab, int i) {
                PlanRevampFragment.configureTab(PlanRevampFragment.this, tab, i);
            }
        }).attach();
    }

    @Override
    public void clearViewCache() {
        // Empties viewCache71; onDestroyView calls this.
        this.viewCache71.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the cart badge each time the fragment resumes; shopViewModel already exists here
        // because onViewCreated runs before onResume.
        observeCartCount();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        TabLayoutPager2Binding tabLayoutPager2Binding = this.binding;
        if (tabLayoutPager2Binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            tabLayoutPager2Binding = null;
        }
        // GONE, so the back icon takes no space.
        tabLayoutPager2Binding.includedPagerHeader.imageView.setVisibility(View.GONE);
        // Order matters: the pager and the listeners need the binding from onCreateView, and the
        // view model is created last, before onResume first uses it.
        setupViewPager();
        setupClickListeners();
        initShopViewModel();
    }

    /**
     * Called when the plan tab is selected again: the cart badge is read anew once the view
     * model exists.
     */
    public final void refresh() {
        // Guards against a call before onViewCreated, when observeCartCount would throw on the
        // unset view model.
        if (this.shopViewModel != null) {
            observeCartCount();
        }
    }

    /**
     * Throws an UninitializedPropertyAccessException until setupViewPager or setNewPlanFragment
     * has set the field.
     */
    public final PlanNewFragment getNewPlanFragment() {
        PlanNewFragment planNewFragment = this.newPlanFragment;
        if (planNewFragment != null) {
            return planNewFragment;
        }
        Intrinsics.throwUninitializedPropertyAccessException("newPlanFragment");
        return null;
    }

    /**
     * Rejects null through checkNotNullParameter.
     */
    public final void setNewPlanFragment(PlanNewFragment planNewFragment) {
        Intrinsics.checkNotNullParameter(planNewFragment, "<set-?>");
        this.newPlanFragment = planNewFragment;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Context context = getContext();
        if (context != null) {
            // The page view is logged only when a context is present, since getContext returns
            // null while the fragment is not attached.
            AnalyticsTracker.trackPageView$default(AnalyticsTracker.INSTANCE, context, "plan_main_page", null, null, null, false, 0, null, false, null, AnalyticsConfig.INSTANCE.getTrackingTags(), false, null, null, null, null, 0.0d, 130044, null);
        }
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        ViewDataBinding inflated = DataBindingUtil.inflate(layoutInflater, com.mh.cyratro.android.R.layout.fragment_plan_revamp, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, R.layo\u2026revamp, container, false)");
        TabLayoutPager2Binding tabLayoutPager2Binding = (TabLayoutPager2Binding) inflated;
        this.binding = tabLayoutPager2Binding;
        if (tabLayoutPager2Binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            tabLayoutPager2Binding = null;
        }
        View root = tabLayoutPager2Binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        // Applies the dark-mode filter to the whole inflated tree before the root is returned.
        ViewUtilsKt.applyDarkModeFilter(root);
        TabLayoutPager2Binding tabLayoutPager2Binding2 = this.binding;
        if (tabLayoutPager2Binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            tabLayoutPager2Binding2 = null;
        }
        View view = tabLayoutPager2Binding2.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }

    @Override
    public void onDestroyView() {
        // Clears viewCache71 after the superclass has torn the view down. The binding and the
        // fragments list are kept until the next onCreateView and onViewCreated replace them.
        super.onDestroyView();
        clearViewCache();
    }
}
