/*
 * Shows orders as five tabbed pages, one OrderListFragment per order status, and gives each tab a
 * count badge. Companion.create stores the tab to open in the static selectedTab before the
 * fragment is built. onCreateView inflates the binding, which every later method reads.
 * onViewCreated then sets the toolbar, builds the OrderViewModel and asks it to load order counts,
 * with RetryAction as the no-argument callback. RetryAction calls setupTabs, which builds the
 * pages, attaches the pager adapter, lets setupTabLayout create the tabs and badges, and selects
 * selectedTab 100 ms later. updateBadges redraws the badges from the view model's grouped orders,
 * and runs again when the to-pay page invokes ToPayAction and the counts reload.
 */
package app.orders;

import adapter.OrdersPagerAdapter;
import app.magento.api.ApiFacade;
import app.magento.api.MagentoApiClient;
import app.databinding.TabLayoutPagerBinding;
import factory.ViewModelFactory;
import app.calendar.FontManager;
import ui.toolbar.ToolbarFragment;
import app.util.AnalyticsTracker;
import app.util.AppConfig;
import app.util.CyratroConstants.OrderStatus;
import app.order.OrderViewModel;
import app.ui.util.ViewUtilsKt;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.tabs.TabLayout;
import com.mh.cyratro.android.R;
import com.mh.cyratro.android.custom.CircularTextView;
import com.mh.cyratro.android.data.model.magento.MagentoGroupOrderStatus;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import kotlin.text.StringsKt;

public final class MyOrdersFragment extends ToolbarFragment {
   /**
    * Holds the static helpers create and storeSelectedTab; the marker argument only selects the
    * public constructor and is passed as null.
    */
   public static final MyOrdersFragment.Companion Companion = new MyOrdersFragment.Companion((DefaultConstructorMarker) null);
   public OrdersPagerAdapter vpAdapter;
   /**
    * Pages in tab order; setupTabs rebuilds it, and updateBadges and tabListener read it by tab
    * position, so index i must match tab i.
    */
   private ArrayList<Fragment> fragments = new ArrayList();
   public OrderViewModel orderViewModel;
   private TabLayoutPagerBinding binding;
   /**
    * Static, so it is shared by every instance and outlives any one fragment; Companion.create
    * sets it before construction, and setupTabs and setupTabLayout read it to choose the opening
    * tab.
    */
   private static int selectedTab;
   /**
    * Titles read from AppConfig when the fragment is built; in this class they are only sent with
    * the page-view event in setupTabs.
    */
   private final String[] tabTitles;
   /**
    * Built in the constructor as an anonymous inner class, so it reaches fragments and getContext
    * through MyOrdersFragment.this.
    */
   private final TabLayout.OnTabSelectedListener tabListener;
   /**
    * Emptied by clearViewCache when the view is destroyed.
    */
   public Map<Integer, View> viewCache65 = (Map)(new LinkedHashMap());

   public MyOrdersFragment() {
      AppConfig config = AppConfig.INSTANCE;
      this.tabTitles = new String[]{config.getPrimaryTitle(), config.getSecondaryTitle()};
      this.tabListener = new TabLayout.OnTabSelectedListener() {
         @Override
         public void onTabReselected(TabLayout.Tab tab) {
            // Guards against a tab position with no page behind it; a reselected tab just reloads
            // its page's orders.
            if (tab.getPosition() < MyOrdersFragment.this.getFragments().size()) {
               ((OrderListFragment) MyOrdersFragment.this.getFragments().get(tab.getPosition())).refreshOrders();
            }
         }

         @Override
         public void onTabSelected(TabLayout.Tab tab) {
            View customView = tab.getCustomView();
            if (customView != null) {
               TextView title = (TextView) customView.findViewById(R.id.text_title);
               if (title != null) {
                  Context context = MyOrdersFragment.this.getContext();
                  // Throws if the fragment is no longer attached to a context, since getColor
                  // needs one.
                  Intrinsics.checkNotNull(context);
                  // The selected title takes the button color and onTabUnselected turns it back to
                  // black, so the highlight follows the selection.
                  title.setTextColor(ContextCompat.getColor(context, R.color.cyratro_button_color));
               }
            }

            if (tab.getPosition() < MyOrdersFragment.this.getFragments().size()) {
               ((OrderListFragment) MyOrdersFragment.this.getFragments().get(tab.getPosition())).refreshOrders();
            }
         }

         @Override
         public void onTabUnselected(TabLayout.Tab tab) {
            View customView = tab.getCustomView();
            if (customView != null) {
               TextView title = (TextView) customView.findViewById(R.id.text_title);
               if (title != null) {
                  Context context = MyOrdersFragment.this.getContext();
                  Intrinsics.checkNotNull(context);
                  title.setTextColor(ContextCompat.getColor(context, R.color.black));
               }
            }
         }
      };
   }

   /**
    * Writes the static field used as the opening tab; the value is not range-checked here, and for
    * an index with no tab getTabAt returns null and no tab is selected.
    */
   public static final void setSelectedTab(int tab) {
      MyOrdersFragment.selectedTab = tab;
   }

   /**
    * Builds the five order pages, attaches them to the pager and tab layout, schedules the opening
    * tab and records a page view; it runs whenever loadOrderCounts calls back through RetryAction.
    */
   private final void setupTabs() {
      boolean ready;
      // Only proceeds while the fragment is attached, because requireContext and
      // getChildFragmentManager below need a host; otherwise the call does nothing.
      if (this.getContext() != null && this.isAdded()) {
         ready = true;
      } else {
         ready = false;
      }

      if (ready) {
         // Cleared first so a repeated call leaves five pages, not ten.
         this.fragments.clear();
         ArrayList<Fragment> list = this.fragments;
         // The loop below puts re-created pages at the index given by their status code, so this
         // order must agree with those codes.
         list.add(new OrderListFragment(OrderStatus.TO_PAY, new MyOrdersFragment.ToPayAction()));
         list.add(new OrderListFragment(OrderStatus.TO_SHIP, EmptyActionOne.INSTANCE));
         list.add(new OrderListFragment(OrderStatus.TO_RECEIVE, EmptyActionTwo.INSTANCE));
         list.add(new OrderListFragment(OrderStatus.COMPLETED, EmptyActionThree.INSTANCE));
         list.add(new OrderListFragment(OrderStatus.EXCHANGE_REFUND, EmptyActionFour.INSTANCE));
         // Pages the system re-created are the ones the pager shows again, so they take the places
         // (their order status's code) and the callbacks of the pages built here.
         for (Fragment page : this.getChildFragmentManager().getFragments()) {
            if (page instanceof OrderListFragment) {
               // A code outside 0 to 4 would make list.get throw, so every status code must name
               // one of the five slots.
               int index = ((OrderListFragment) page).getOrderType().getCode();
               ((OrderListFragment) page).setResetTabCount(((OrderListFragment) list.get(index)).getResetTabCount());
               list.set(index, page);
            }
         }
         FragmentManager childFragmentManager = this.getChildFragmentManager();
         Context context = this.requireContext();
         // Pages are managed by the child fragment manager, which is also where the loop above
         // finds re-created pages.
         this.setVpAdapter(new OrdersPagerAdapter(childFragmentManager, list, 3, context, null));
         TabLayoutPagerBinding pagerBinding = this.binding;
         if (pagerBinding == null) {
            // This call always throws, so the assignment after it never runs; the same pattern
            // guards every read of binding and the other late-set fields.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            pagerBinding = null;
         }

         pagerBinding.viewPager.setAdapter(this.getVpAdapter());
         // setupTabLayout needs the adapter set first, because setupWithViewPager builds one tab
         // per adapter page.
         this.setupTabLayout();
         // Selects the stored tab after a short delay.
         (new Handler()).postDelayed(new Runnable() {
            public final void run() {
               TabLayoutPagerBinding current = MyOrdersFragment.this.binding;
               if (current == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  current = null;
               }

               // Runs 100 ms after setupTabs on the thread that created the Handler; false jumps
               // to the page without a scroll animation.
               current.viewPager.setCurrentItem(MyOrdersFragment.selectedTab, false);
               current = MyOrdersFragment.this.binding;
               if (current == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  current = null;
               }

               // Selecting the tab fires tabListener, so its title is colored and its page reloads
               // orders; if it is already selected, onTabReselected reloads instead.
               TabLayout.Tab tab = current.tabLayout.getTabAt(MyOrdersFragment.selectedTab);
               if (tab != null) {
                  tab.select();
               }
            }
         }, 100L);
         AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
         Context trackingContext = this.requireContext();
         // Reports a page view with the app version, the tab titles and getElapsedSeconds, leaving
         // the remaining parameters at the tracker's defaults.
         AnalyticsTracker.trackPageView$default(tracker, trackingContext, AppConfig.INSTANCE.getAppVersionName(), null, null, null, false, 0, null, false, null, this.tabTitles, false, null, null, null, null, this.getElapsedSeconds(), 64508, null);
      }
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      // Requires onCreateView to have set binding; the steps run in this order because
      // loadOrderCounts needs the view model that initViewModel creates.
      super.onViewCreated(view, savedInstanceState);
      TabLayoutPagerBinding pagerBinding = this.binding;
      if (pagerBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         pagerBinding = null;
      }

      View root = pagerBinding.getRoot();
      setupToolBar(root, "cyratro_my_order", "", null, R.drawable.icon_leftchev_white, null);
      this.initViewModel();
      OrderViewModel viewModel = this.getOrderViewModel();
      // The no-argument callback builds the tabs through RetryAction, so no pages exist until
      // loadOrderCounts invokes it; the string callback is ignored.
      viewModel.loadOrderCounts(new MyOrdersFragment.RetryAction(), IgnoreMessageHandler.INSTANCE);
   }

   /**
    * Static bridge that lets RetryAction reach the private setupTabs.
    */
   public static final void retryOrders(MyOrdersFragment fragment) {
      fragment.setupTabs();
   }

   public final ArrayList<Fragment> getFragments() {
      return this.fragments;
   }

   /**
    * Throws UninitializedPropertyAccessException if called before initViewModel has set the field.
    */
   public final OrderViewModel getOrderViewModel() {
      OrderViewModel viewModel = this.orderViewModel;
      if (viewModel != null) {
         return viewModel;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("orderViewModel");
         return null;
      }
   }

   public final OrdersPagerAdapter getVpAdapter() {
      OrdersPagerAdapter adapter = this.vpAdapter;
      if (adapter != null) {
         return adapter;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("vpAdapter");
         return null;
      }
   }

   /**
    * Gives each tab a count badge from the view model's grouped orders. A tab that already has a
    * custom view is updated in place; otherwise a new view with the localized status title is
    * inflated and swapped in. Tab i is paired with fragments.get(i), so this must run after
    * setupTabs has filled the list and setupWithViewPager has made the tabs.
    */
   public final void updateBadges() {
      int size = this.fragments.size();

      for (int i = 0; i < size; ++i) {
         // Stops as soon as the fragment loses its context, leaving later tabs as they were.
         if (this.getContext() == null) {
            return;
         }

         TabLayoutPagerBinding pagerBinding = this.binding;
         View countView = null;
         if (pagerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            pagerBinding = null;
         }

         TabLayout.Tab tab = pagerBinding.tabLayout.getTabAt(i);
         View customView = tab != null ? tab.getCustomView() : null;
         // Counts above nine are shown as "9+".
         String countText = "9+";
         // A custom view means this tab was drawn before, so only the badge changes and its title
         // stays.
         if (customView != null) {
            Iterable groupedOrders = this.getOrderViewModel().getGroupedOrders();
            ArrayList<MagentoGroupOrderStatus> matching = new ArrayList<>();
            for (Object item : groupedOrders) {
               // A group matches a page when its type equals the value of the page's order status.
               if (Intrinsics.areEqual(((MagentoGroupOrderStatus) item).getType(), ((OrderListFragment) this.fragments.get(i)).getOrderType().getValue())) {
                  matching.add((MagentoGroupOrderStatus) item);
               }
            }

            TabLayoutPagerBinding currentBinding = this.binding;
            if (currentBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               currentBinding = null;
            }

            TabLayout.Tab currentTab = currentBinding.tabLayout.getTabAt(i);
            View tabView;
            if (currentTab != null) {
               tabView = currentTab.getCustomView();
            } else {
               tabView = null;
            }

            if (!matching.isEmpty()) {
               // Only the first matching group's count is shown; a null count counts as 0.
               Integer count = matching.get(0).getCount();
               int countValue;
               if (count != null) {
                  countValue = count;
               } else {
                  countValue = 0;
               }

               // Example: a count of 4 shows "4", 10 or more keeps "9+", and 0 or less hides the
               // badge further down.
               if (countValue > 0) {
                  if (countValue < 10) {
                     countText = String.valueOf(countValue);
                  }

                  TextView countLabel;
                  if (tabView != null) {
                     countLabel = (CircularTextView) tabView.findViewById(R.id.text_count);
                  } else {
                     countLabel = null;
                  }

                  if (countLabel != null) {
                     countLabel.setText(StringsKt.trim(countText).toString());
                  }

                  // The badge is looked up again for each step, and each lookup tolerates a
                  // missing view.
                  if (tabView != null) {
                     CircularTextView badge = (CircularTextView) tabView.findViewById(R.id.text_count);
                     if (badge != null) {
                        badge.setStrokeWidth(1);
                     }
                  }

                  if (tabView != null) {
                     CircularTextView badge = (CircularTextView) tabView.findViewById(R.id.text_count);
                     if (badge != null) {
                        ViewUtilsKt.applyTextColor(badge, "cyratroWhite");
                     }
                  }

                  if (tabView != null) {
                     countView = (CircularTextView) tabView.findViewById(R.id.text_count);
                  }

                  // The continue skips the hiding step at the end of the branch, so a shown badge
                  // stays visible.
                  if (countView == null) {
                     continue;
                  }

                  countView.setVisibility(View.VISIBLE);
                  continue;
               }

               // A count of zero or less reaches this lookup and then the hiding step after the
               // branches.
               if (tabView != null) {
                  countView = (CircularTextView) tabView.findViewById(R.id.text_count);
               }

               if (countView == null) {
                  continue;
               }
            } else {
               // With no group for this status, the badge is hidden as well.
               if (tabView != null) {
                  countView = (CircularTextView) tabView.findViewById(R.id.text_count);
               }

               if (countView == null) {
                  continue;
               }
            }

            countView.setVisibility(View.GONE);
         } else {
            // No parent is passed, so the inflated view is not attached until setCustomView places
            // it on the tab.
            View tabView = LayoutInflater.from(this.getContext()).inflate(R.layout.tab_layout_order_status, null);
            Iterable groupedOrders = this.getOrderViewModel().getGroupedOrders();
            ArrayList<MagentoGroupOrderStatus> matching = new ArrayList<>();
            for (Object item : groupedOrders) {
               if (Intrinsics.areEqual(((MagentoGroupOrderStatus) item).getType(), ((OrderListFragment) this.fragments.get(i)).getOrderType().getValue())) {
                  matching.add((MagentoGroupOrderStatus) item);
               }
            }

            OrderStatus orderType = ((OrderListFragment) this.fragments.get(i)).getOrderType();
            String titleKey;
            // Each status maps to a localization key for the tab title; an unlisted constant
            // throws NoWhenBranchMatchedException.
            switch (orderType) {
               case TO_PAY:
                  titleKey = "cyratro_to_pay";
                  break;
               case TO_SHIP:
                  titleKey = "cyratro_to_ship";
                  break;
               case TO_RECEIVE:
                  titleKey = "cyratro_to_receive";
                  break;
               case COMPLETED:
                  titleKey = "cyratro_complete";
                  break;
               case EXCHANGE_REFUND:
                  titleKey = "cyratro_exchange_refund";
                  break;
               default:
                  throw new NoWhenBranchMatchedException();
            }

            // FontManager resolves the key against the current context; the title is trimmed
            // before display.
            String title = FontManager.INSTANCE.getLocalizedString(this.requireContext(), titleKey);
            ((TextView) tabView.findViewById(R.id.text_title)).setText(StringsKt.trim(title).toString());
            TextView titleView = (TextView) tabView.findViewById(R.id.text_title);
            // Title and badge are styled through named keys that ViewUtilsKt resolves.
            ViewUtilsKt.applyTextColor(titleView, "cyratroBlack");
            TextView styledTitle = (TextView) tabView.findViewById(R.id.text_title);
            ViewUtilsKt.applyTextStyle(styledTitle, "journifyTitle4", this.requireContext());
            // Same badge rule as the update branch: a positive count is shown, capped at "9+", and
            // anything else hides the badge.
            if (!matching.isEmpty()) {
               Integer count = matching.get(0).getCount();
               int countValue;
               if (count != null) {
                  countValue = count;
               } else {
                  countValue = 0;
               }

               if (countValue > 0) {
                  if (countValue < 10) {
                     countText = String.valueOf(countValue);
                  }

                  ((CircularTextView) tabView.findViewById(R.id.text_count)).setText(StringsKt.trim(countText).toString());
                  ((CircularTextView) tabView.findViewById(R.id.text_count)).setStrokeWidth(1);
                  CircularTextView badge = (CircularTextView) tabView.findViewById(R.id.text_count);
                  ViewUtilsKt.applyTextColor(badge, "cyratroWhite");
                  ((CircularTextView) tabView.findViewById(R.id.text_count)).setVisibility(View.VISIBLE);
               } else {
                  ((CircularTextView) tabView.findViewById(R.id.text_count)).setVisibility(View.GONE);
               }
            } else {
               ((CircularTextView) tabView.findViewById(R.id.text_count)).setVisibility(View.GONE);
            }

            TabLayoutPagerBinding clearBinding = this.binding;
            if (clearBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               clearBinding = null;
            }

            TabLayout.Tab oldTab = clearBinding.tabLayout.getTabAt(i);
            if (oldTab != null) {
               // The old custom view is detached before the new one is set on the same tab
               // position.
               oldTab.setCustomView((View) null);
            }

            TabLayoutPagerBinding setBinding = this.binding;
            if (setBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               setBinding = null;
            }

            TabLayout.Tab newTab = setBinding.tabLayout.getTabAt(i);
            if (newTab != null) {
               newTab.setCustomView(tabView);
            }
         }
      }
   }

   public final void setOrderViewModel(OrderViewModel viewModel) {
      this.orderViewModel = viewModel;
   }

   public final void setVpAdapter(OrdersPagerAdapter adapter) {
      this.vpAdapter = adapter;
   }

   /**
    * Links the tab layout to the pager, draws badges, adds tabListener and colors the opening
    * tab's title; it reads binding, so onCreateView must have run.
    */
   public final void setupTabLayout() {
      TabLayoutPagerBinding tabBinding = this.binding;
      if (tabBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         tabBinding = null;
      }

      TabLayout tabLayout = tabBinding.tabLayout;
      TabLayoutPagerBinding pagerBinding = this.binding;
      if (pagerBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         pagerBinding = null;
      }

      // setupWithViewPager makes one tab per adapter page, which updateBadges then fills, so the
      // order of these two calls matters.
      tabLayout.setupWithViewPager(pagerBinding.viewPager);
      this.updateBadges();
      tabLayout.addOnTabSelectedListener(this.tabListener);
      // The opening tab's title is colored here directly, since that tab may already be selected
      // when the listener is added and then gets no selection event.
      TabLayout.Tab tab = tabLayout.getTabAt(MyOrdersFragment.selectedTab);
      if (tab != null) {
         View customView = tab.getCustomView();
         if (customView != null) {
            TextView title = (TextView) customView.findViewById(R.id.text_title);
            if (title != null) {
               title.setTextColor(ContextCompat.getColor(this.requireContext(), R.color.cyratro_button_color));
            }
         }
      }
   }

   /**
    * Builds the API client and facade from the current context and hands only the facade to
    * ViewModelFactory; requireContext throws if the fragment is detached.
    */
   public final void initViewModel() {
      Context context = this.requireContext();
      MagentoApiClient apiClient = new MagentoApiClient(context);
      ApiFacade apiFacade = new ApiFacade(apiClient);
      // ViewModelProviders.of(this) scopes the view model to this fragment, so repeated calls
      // return the same instance while the fragment lives, and the factory is used only for the
      // first.
      this.setOrderViewModel(ViewModelProviders.of(this, new ViewModelFactory(null, null, null, null, null, null, null, null, null, null, null, apiFacade, 2047, null)).get(OrderViewModel.class));
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Inflates fragment_my_orders through data binding and keeps the binding, which every later
      // method reads; the cast requires that layout to produce a TabLayoutPagerBinding.
      ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_my_orders, container, false);
      TabLayoutPagerBinding pagerBinding = (TabLayoutPagerBinding) inflated;
      this.binding = pagerBinding;
      if (pagerBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         pagerBinding = null;
      }

      return pagerBinding.getRoot();
   }

   @Override
   public void onDestroyView() {
      // Clears the view cache once the view is gone; binding itself is not reset here.
      super.onDestroyView();
      this.clearViewCache();
   }

   @Override
   public void clearViewCache() {
      this.viewCache65.clear();
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final void storeSelectedTab(int tab) {
         MyOrdersFragment.setSelectedTab(tab);
      }

      /**
       * Stores the tab before building the fragment; because selectedTab is static, the last call
       * decides the opening tab of any instance that sets up its tabs afterwards.
       */
      public static MyOrdersFragment create(int tab) {
         MyOrdersFragment.Companion.storeSelectedTab(tab);
         return new MyOrdersFragment();
      }
   }

   /**
    * Callback given to the to-pay page; invoking it reloads order counts and redraws the badges
    * through RefreshBadgesAction, ignoring the string callback.
    */
   final class ToPayAction extends Lambda implements Function0 {
      ToPayAction() {
         super(0);
      }

      public final void execute() {
         MyOrdersFragment.this.getOrderViewModel().loadOrderCounts(new RefreshBadgesAction(MyOrdersFragment.this), IgnoreStatusHandler.INSTANCE);
      }

      @Override
      public Object invoke() {
         this.execute();
         return Unit.INSTANCE;
      }
   }

   /**
    * Callback for the first count load in onViewCreated; invoking it builds the tabs through
    * retryOrders.
    */
   final class RetryAction extends Lambda implements Function0 {
      RetryAction() {
         super(0);
      }

      public final void execute() {
         MyOrdersFragment.retryOrders(MyOrdersFragment.this);
      }

      @Override
      public Object invoke() {
         this.execute();
         return Unit.INSTANCE;
      }
   }
}
