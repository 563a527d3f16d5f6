/*
 * Hosts two ViewPagers of refund-step pages with their page indicators, and switches between them
 * by return type. The first bind creates three RefundStepFragment pages and two
 * FragmentListPagerAdapter instances over that same fragment list, one marked with the RETURN
 * action and one with EXCHANGE. On a view whose bottomPager has no adapter yet, bind attaches the
 * return adapter to bottomPager and the exchange adapter to topPager, each with its indicator.
 * updateStepsForType writes the type into the shared ExchangeSubmitBody and compares it with the
 * first three return reason ids from CyratroConstants to choose which layout is visible. It does
 * nothing until a bind has stored the view binding.
 */
package app.ui.upload;

import app.databinding.PagerIndicatorBinding;
import app.orders.RefundStepFragment;
import items.BindingItem;
import app.util.CyratroConstants;
import ui.pager.FragmentListPagerAdapter;

import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.magento.exchange.ExchangeSubmitBody;
import com.mh.cyratro.android.data.model.magento.exchange.ShippingStatus;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ExchangeStepsItem extends BindingItem<PagerIndicatorBinding> {
   private final ExchangeSubmitBody exchangeSubmitBody;
   private final String paymentMethod;
   /**
    * Drives topPager. It is created on the first bind, so reading it before then throws.
    */
   public FragmentListPagerAdapter exchangeStepAdapter;
   /**
    * Shared by both adapters, and whether it is empty tells bind if the first bind has already
    * run.
    */
   private ArrayList<Fragment> fragments;
   private FragmentManager fragmentManager;
   public FragmentListPagerAdapter returnStepAdapter;
   private String returnType;
   public PagerIndicatorBinding viewBinding;

   public ExchangeStepsItem(String paymentMethod, ExchangeSubmitBody exchangeSubmitBody, FragmentManager fm) {
      Intrinsics.checkNotNullParameter(paymentMethod, "paymentMethod");
      Intrinsics.checkNotNullParameter(exchangeSubmitBody, "exchangeSubmitBody");
      Intrinsics.checkNotNullParameter(fm, "fm");
      this.returnType = "refund";
      this.fragments = new ArrayList<>();
      this.paymentMethod = paymentMethod;
      this.exchangeSubmitBody = exchangeSubmitBody;
      this.fragmentManager = fm;
   }

   /**
    * Applies the same layout as the third return reason: topLayout hidden, bottomLayout shown, and
    * the exchange pager and its indicator back on page 0.
    */
   private static final void showExchangeStep(ExchangeStepsItem this$0) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      View layout = this$0.getViewBinding().topLayout;
      Intrinsics.checkNotNullExpressionValue(layout, "viewBinding.topLayout");
      layout.setVisibility(View.GONE);
      layout = this$0.getViewBinding().bottomLayout;
      Intrinsics.checkNotNullExpressionValue(layout, "viewBinding.bottomLayout");
      layout.setVisibility(View.VISIBLE);
      this$0.getViewBinding().topPager.setCurrentItem(0);
      this$0.getViewBinding().bottomIndicator.animatePageSelected(0);
   }

   @Override
   public void bind(PagerIndicatorBinding viewBinding, int position) {
      Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
      this.setViewBinding(viewBinding);
      // Only the first bind builds fragments and adapters; a bind to a newly inflated view also gives
      // its pagers and indicators those adapters.
      if (this.fragments.isEmpty()) {
         ArrayList list = this.fragments;
         RefundStepFragment fragment = new RefundStepFragment();
         list.add(fragment);
         list = this.fragments;
         fragment = new RefundStepFragment();
         list.add(fragment);
         list = this.fragments;
         fragment = new RefundStepFragment();
         list.add(fragment);
         // Both adapters receive the same list instance, so the three fragments are shared by the
         // two pagers.
         this.setReturnStepAdapter(new FragmentListPagerAdapter(this.fragmentManager, this.fragments));
         this.getReturnStepAdapter().setSelectedIndex(CyratroConstants.ReturnAction.RETURN.getValue());
         this.setExchangeStepAdapter(new FragmentListPagerAdapter(this.fragmentManager, this.fragments));
         this.getExchangeStepAdapter().setSelectedIndex(CyratroConstants.ReturnAction.EXCHANGE.getValue());
      }

      // This is checked per view, not per item, so a newly inflated layout for the same item still
      // gets its adapters and indicators wired. A view that already has an adapter is not rewired.
      if (viewBinding.bottomPager.getAdapter() == null) {
         viewBinding.bottomPager.setAdapter(this.getReturnStepAdapter());
         viewBinding.topIndicator.setViewPager(viewBinding.bottomPager);
         // With three pages, a limit of 3 keeps every page attached instead of recreating pages
         // while swiping.
         viewBinding.bottomPager.setOffscreenPageLimit(3);
         viewBinding.topPager.setAdapter(this.getExchangeStepAdapter());
         viewBinding.bottomIndicator.setViewPager(viewBinding.topPager);
         viewBinding.topPager.setOffscreenPageLimit(3);
      }

   }

   public final FragmentListPagerAdapter getExchangeStepAdapter() {
      FragmentListPagerAdapter adapter = this.exchangeStepAdapter;
      if (adapter != null) {
         return adapter;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("exChangeStepAdapter");
         return null;
      }
   }

   @Override
   public int getLayoutId() {
      return R.layout.item_type_image;
   }

   public final FragmentListPagerAdapter getReturnStepAdapter() {
      FragmentListPagerAdapter adapter = this.returnStepAdapter;
      if (adapter != null) {
         return adapter;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("returnStepAdapter");
         return null;
      }
   }

   public final PagerIndicatorBinding getViewBinding() {
      PagerIndicatorBinding binding = this.viewBinding;
      if (binding != null) {
         return binding;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
         return null;
      }
   }

   @Override
   protected PagerIndicatorBinding initializeViewBinding(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      PagerIndicatorBinding binding = PagerIndicatorBinding.bind(view);
      Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
      return binding;
   }

   public final void setExchangeStepAdapter(FragmentListPagerAdapter adapter) {
      Intrinsics.checkNotNullParameter(adapter, "<set-?>");
      this.exchangeStepAdapter = adapter;
   }

   public final void setReturnStepAdapter(FragmentListPagerAdapter adapter) {
      Intrinsics.checkNotNullParameter(adapter, "<set-?>");
      this.returnStepAdapter = adapter;
   }

   public final void setViewBinding(PagerIndicatorBinding binding) {
      Intrinsics.checkNotNullParameter(binding, "<set-?>");
      this.viewBinding = binding;
   }

   public final void updateStepsForType(String type) {
      Intrinsics.checkNotNullParameter(type, "type");
      // Before the first bind viewBinding is null, and the type is not even written into the body.
      if (this.viewBinding != null) {
         this.exchangeSubmitBody.setType(type);
         String currentType = this.exchangeSubmitBody.getType();
         CyratroConstants config = CyratroConstants.instance;
         // Reason ids are compared by position, so the list needs at least three entries, or
         // get(1) or get(2) throws when the type misses the earlier ids. For example, a type equal
         // to reason 1's id hides both layouts and leaves both pagers as they are.
         if (Intrinsics.areEqual(currentType, config.getReturnReasons().get(0).getId())) {
            View layout = this.getViewBinding().topLayout;
            Intrinsics.checkNotNullExpressionValue(layout, "viewBinding.topLayout");
            layout.setVisibility(View.VISIBLE);
            layout = this.getViewBinding().bottomLayout;
            Intrinsics.checkNotNullExpressionValue(layout, "viewBinding.bottomLayout");
            layout.setVisibility(View.GONE);
            // The return pager and its indicator are reset to page 0 together so that the dots
            // match the page shown.
            this.getViewBinding().bottomPager.setCurrentItem(0);
            this.getViewBinding().topIndicator.animatePageSelected(0);
         } else {
            if (Intrinsics.areEqual(currentType, config.getReturnReasons().get(1).getId())) {
               View layout = this.getViewBinding().topLayout;
               Intrinsics.checkNotNullExpressionValue(layout, "viewBinding.topLayout");
               layout.setVisibility(View.GONE);
               layout = this.getViewBinding().bottomLayout;
               Intrinsics.checkNotNullExpressionValue(layout, "viewBinding.bottomLayout");
               layout.setVisibility(View.GONE);
            } else if (Intrinsics.areEqual(currentType, config.getReturnReasons().get(2).getId())) {
               View layout = this.getViewBinding().topLayout;
               Intrinsics.checkNotNullExpressionValue(layout, "viewBinding.topLayout");
               layout.setVisibility(View.GONE);
               layout = this.getViewBinding().bottomLayout;
               Intrinsics.checkNotNullExpressionValue(layout, "viewBinding.bottomLayout");
               layout.setVisibility(View.VISIBLE);
               this.getViewBinding().topPager.setCurrentItem(0);
               this.getViewBinding().bottomIndicator.animatePageSelected(0);
            } else {
               // Unknown type: show the exchange steps after a short delay.
               Handler handler = new Handler();
               // Handler() uses the calling thread's Looper, so this method must run on a thread
               // that has one, such as the main thread. After 100 ms, showExchangeStep reads
               // whatever binding is stored at that moment.
               handler.postDelayed(() -> showExchangeStep(this), 100L);
            }
         }
      }

   }
}
