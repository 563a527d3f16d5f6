/*
 * Shows a five-page guide in a swipeable pager with a circle indicator underneath. onCreate builds
 * the GuideFragment pages, gives them to GuidePagerAdapter, links the indicator and registers a
 * listener that refreshes each page as it is selected. onResume refreshes the page on screen,
 * except on the first resume that follows onCreate. The fragments list is shared by onCreate, the
 * page listener (through getFragments) and onResume.
 */
package com.mh.cyratro.android.ui.guide.view;

import app.databinding.ViewPagerIndicatorBinding;
import app.guide.GuideFragment;
import app.guide.adapter.GuidePagerAdapter;
import app.ui.common.BaseToolbarActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.mh.cyratro.android.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import me.relex.circleindicator.CircleIndicator;

public final class AppGuideActivity extends BaseToolbarActivity {
   public static final AppGuideActivity.Launcher launcher = new AppGuideActivity.Launcher((DefaultConstructorMarker)null);
   public Map<Integer, View> viewCache = new LinkedHashMap<>();
   private ViewPagerIndicatorBinding binding;
   private ArrayList<Fragment> fragments = new ArrayList<>();
   /**
    * Stays true until the first onResume finishes, so that resume skips the refresh.
    */
   private boolean firstResume = true;

   /**
    * Static accessor that lets the anonymous page listener reach the private fragments list.
    */
   public static final ArrayList getFragments(AppGuideActivity activity) {
      return activity.fragments;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The cast below assumes this layout's binding type is ViewPagerIndicatorBinding.
      ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_app_guide);
      Intrinsics.checkNotNullExpressionValue(binding, "setContentView(this, R.layout.activity_app_guide)");
      this.binding = (ViewPagerIndicatorBinding)binding;
      this.setImmersiveMode();

      // Indices 0 to 4 go to newInstance, one per guide page, in pager order.
      for (int i = 0; i < 5; ++i) {
         this.fragments.add(GuideFragment.Companion.newInstance(i));
      }

      ViewPagerIndicatorBinding currentBinding = this.binding;
      if (this.binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      currentBinding.pager.setAdapter(new GuidePagerAdapter(this.getSupportFragmentManager(), this.fragments));
      currentBinding = this.binding;
      if (this.binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      CircleIndicator indicator = currentBinding.indicator;
      currentBinding = this.binding;
      if (this.binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      // Attached after the adapter is set, so the indicator is bound to a pager that already has
      // its pages.
      indicator.setViewPager(currentBinding.pager);
      currentBinding = this.binding;
      if (this.binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      // A limit equal to the page count (5) keeps every page alive, so refresh can be called on
      // any of them.
      currentBinding.pager.setOffscreenPageLimit(this.fragments.size());
      currentBinding = this.binding;
      if (this.binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      // The cast in onPageSelected holds because only GuideFragment instances are added to the
      // list.
      currentBinding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
         // Refreshes the guide page that has just been selected
         @Override
         public void onPageSelected(int position) {
            ((GuideFragment)AppGuideActivity.getFragments(AppGuideActivity.this).get(position)).refresh();
         }

         @Override
         public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
         }

         @Override
         public void onPageScrollStateChanged(int state) {
         }
      });
   }

   @Override
   protected void onResume() {
      super.onResume();
      // Later resumes, such as returning from another screen, refresh the page currently shown.
      if (!this.firstResume) {
         // Any exception from the lookup or from refresh is swallowed, so a failed refresh never
         // interrupts resuming.
         try {
            ArrayList<Fragment> fragmentList = this.fragments;
            ViewPagerIndicatorBinding currentBinding = this.binding;
            if (this.binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            ((GuideFragment)fragmentList.get(currentBinding.pager.getCurrentItem())).refresh();
         } catch (Exception ignored) {
         }
      }

      this.firstResume = false;
   }

   public static final class Launcher {
      private Launcher() {
      }

      public Launcher(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Builds an explicit intent for this activity and adds no extras.
       */
      public final Intent createIntent(Context context) {
         Intrinsics.checkNotNullParameter(context, "context");
         return new Intent(context, AppGuideActivity.class);
      }
   }
}
