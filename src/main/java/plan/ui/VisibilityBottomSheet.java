/*
 * Bottom sheet that lets the user choose a plan's visibility from three options and reports the
 * choice through a static callback. Companion.newInstance stores the caller's bundle as the
 * arguments and sets the callback. onCreate applies the sheet theme and logs a page view, and
 * onCreateView stores the binding. onViewCreated adds the options, each given the current value
 * read from the arguments under KEY_SELECTED_VALUE. Because the callback is static, the latest
 * newInstance or setCallback call decides who receives a selection from any open sheet.
 */
package plan.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import analytics.AnalyticsConfig;
import app.checkout.view.VisibleToCheckboxView;
import app.util.AnalyticsTracker;
import app.util.CyratroConstants;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mh.cyratro.android.R;
import app.databinding.PlanVisibilityBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class VisibilityBottomSheet extends BottomSheetDialogFragment {
   /**
    * Public, and set through setBinding in onCreateView; read through getBinding, which throws
    * while it is unset.
    */
   public PlanVisibilityBinding binding;
   public Map<Integer, View> viewCache = new LinkedHashMap();
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   /**
    * Bundle key for the currently selected visibility value that is passed to every option.
    */
   private static final String selectedValueKey;
   /**
    * Static, so it outlives any one sheet, and each newInstance replaces it, null included.
    */
   private static Function1<? super String, Unit> callback;

   /**
    * Adds the PUBLIC, TRIPMATES and ONLYME options in that order. Each option reads the current
    * value from getArguments() again. With no bundle or no value under the key, "" is passed.
    */
   private final void addVisibilityOptions() {
      ViewGroup container = this.getBinding().mContainer;
      Context ctx = this.requireContext();
      Intrinsics.checkNotNullExpressionValue(ctx, "requireContext()");
      Bundle arguments = this.getArguments();
      String selected;
      if (arguments == null || (selected = arguments.getString(selectedValueKey)) == null) {
         selected = "";
      }

      // Each option view gets its own fixed value, the current selection and a listener.
      VisibleToCheckboxView view = new VisibleToCheckboxView(ctx, CyratroConstants.PlanVisibility.PUBLIC, selected, new VisibleToCheckboxView.SelectionListener() {
         @Override
         public void onSelected(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            // A selection notifies the shared callback if one is set, then calls dismiss(). With no
            // callback set, the choice is dropped.
            Function1<String, Unit> listener = VisibilityBottomSheet.Companion.getCallback();
            if (listener != null) {
               listener.invoke(value);
            }

            VisibilityBottomSheet.this.dismiss();
         }
      });
      container.addView((View)view);
      container = this.getBinding().mContainer;
      ctx = this.requireContext();
      Intrinsics.checkNotNullExpressionValue(ctx, "requireContext()");
      arguments = this.getArguments();
      if (arguments == null || (selected = arguments.getString(selectedValueKey)) == null) {
         selected = "";
      }

      view = new VisibleToCheckboxView(ctx, CyratroConstants.PlanVisibility.TRIPMATES, selected, new VisibleToCheckboxView.SelectionListener() {
         @Override
         public void onSelected(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            Function1<String, Unit> listener = VisibilityBottomSheet.Companion.getCallback();
            if (listener != null) {
               listener.invoke(value);
            }

            VisibilityBottomSheet.this.dismiss();
         }
      });
      container.addView((View)view);
      container = this.getBinding().mContainer;
      ctx = this.requireContext();
      Intrinsics.checkNotNullExpressionValue(ctx, "requireContext()");
      arguments = this.getArguments();
      if (arguments == null || (selected = arguments.getString(selectedValueKey)) == null) {
         selected = "";
      }

      view = new VisibleToCheckboxView(ctx, CyratroConstants.PlanVisibility.ONLYME, selected, new VisibleToCheckboxView.SelectionListener() {
         @Override
         public void onSelected(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            Function1<String, Unit> listener = VisibilityBottomSheet.Companion.getCallback();
            if (listener != null) {
               listener.invoke(value);
            }

            VisibilityBottomSheet.this.dismiss();
         }
      });
      container.addView((View)view);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // Relies on onCreateView having stored the binding that addVisibilityOptions reads.
      this.addVisibilityOptions();
   }

   public void clearViewCache() {
      this.viewCache.clear();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Style 0 is DialogFragment.STYLE_NORMAL; the style takes effect only when set before the
      // dialog is created, as here in onCreate.
      this.setStyle(0, R.style.CustomBottomSheetDialogTheme);
      // The analytics event is logged only when getContext() returns non-null.
      Context context = this.getContext();
      if (context != null) {
         // Logs the page view plan_detail_change_visibility with the tracking tags from
         // AnalyticsConfig.
         AnalyticsTracker.trackPageView$default(AnalyticsTracker.INSTANCE, context, "plan_detail_change_visibility", null, null, null, false, 0, null, false, null, AnalyticsConfig.INSTANCE.getTrackingTags(), false, null, null, null, null, 0.0D, 130044, null);
      }

   }

   /**
    * Reads the binding stored in onCreateView. When it is unset, it calls Intrinsics.throwUninitializedPropertyAccessException("binding") and
    * returns null.
    */
   public final PlanVisibilityBinding getBinding() {
      PlanVisibilityBinding currentBinding = this.binding;
      if (currentBinding != null) {
         return currentBinding;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         return null;
      }
   }

   /**
    * Rejects a null binding through the parameter check.
    */
   public final void setBinding(PlanVisibilityBinding binding) {
      Intrinsics.checkNotNullParameter(binding, "<set-?>");
      this.binding = binding;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // Inflated without attaching to the container; the returned root becomes the sheet's
      // content.
      ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_bottom_visible_to, container, false);
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, R.layo…ble_to, container, false)");
      this.setBinding((PlanVisibilityBinding)inflated);
      // getBinding here returns the binding just set.
      return this.getBinding().getRoot();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }

   public static final String getSelectedValueKey() {
      return selectedValueKey;
   }

   /**
    * Read by every option listener at selection time, so a callback set after the sheet opened is
    * the one invoked.
    */
   public static final Function1 getCallback() {
      return callback;
   }

   /**
    * Accepts null, which leaves later selections with no listener.
    */
   public static final void setCallback(Function1 listener) {
      callback = listener;
   }

   static {
      // Fixed key, also exposed as Companion.getKey for callers that build the bundle.
      selectedValueKey = "KEY_SELECTED_VALUE";
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * Static access to the bundle key for callers that build the arguments.
       */
      public static String getKey() {
         return VisibilityBottomSheet.getSelectedValueKey();
      }

      /**
       * Instance method that reads the static callback; the option listeners use it.
       */
      public final Function1<String, Unit> getCallback() {
         return VisibilityBottomSheet.getCallback();
      }

      /**
       * The bundle must be non-null, while the callback may be null. The callback replaces the
       * shared one when the sheet is created, not when it is shown.
       */
      public static VisibilityBottomSheet newInstance(Bundle bundle, Function1<? super String, Unit> callback) {
         Intrinsics.checkNotNullParameter(bundle, "bundle");
         VisibilityBottomSheet fragment = new VisibilityBottomSheet();
         fragment.setArguments(bundle);
         VisibilityBottomSheet.setCallback(callback);
         return fragment;
      }

      /**
       * Same effect as the callback step in newInstance, for use on an existing sheet.
       */
      public final void setCallback(Function1<? super String, Unit> listener) {
         VisibilityBottomSheet.setCallback(listener);
      }

      /**
       * Used by the static Companion field; the marker argument is ignored.
       */
      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
