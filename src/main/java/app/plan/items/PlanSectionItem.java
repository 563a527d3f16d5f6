/*
 * Renders one section of the plan screen from a data object that can be a PlanTag, DestinationData
 * or DestinationCountryData, with bindView choosing a branch by runtime type. For a PlanTag the
 * section lists the itinerary plans supplied later through setPlans, which stores them and asks
 * for a rebind; for destinations or countries it lists at most ten entries taken from the data
 * itself. Each entry is a LocationItemView added directly to priceLayout, and the planPrice view
 * becomes a button that opens PlanSectionListActivity with arguments suited to the branch.
 * bindView must run before getBinding, which otherwise throws.
 */
package app.plan.items;

import app.databinding.NewPlanItemBinding;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.DestinationCountries;
import com.mh.cyratro.android.data.model.DestinationCountryData;
import com.mh.cyratro.android.data.model.DestinationData;
import com.mh.cyratro.android.data.model.Destinations;
import com.mh.cyratro.android.data.model.ItineraryPlan;
import com.mh.cyratro.android.data.model.PlanTag;
import com.mh.cyratro.android.ui.plan.view.PlanSectionListActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import adapter.PlainItemAdapter;

import items.BindingItem;

import app.calendar.FontManager;

import app.callbacks.TravelPlanViewModel;

public final class PlanSectionItem extends BindingItem<NewPlanItemBinding> {
   /**
    * Null until setPlans is called; only the PlanTag branch reads it.
    */
   private ArrayList<ItineraryPlan> plans;
   public PlainItemAdapter adapter;
   public NewPlanItemBinding binding;
   /**
    * Declared as Object; bindView handles exactly three runtime types and does nothing more for
    * any other.
    */
   private Object data;
   private TravelPlanViewModel clickListener;
   /**
    * Optional heading for the destination and country branches; when null, a localized default is
    * used both on screen and in the opened list.
    */
   private String searchTitle;
   /**
    * Passed to every LocationItemView built here; the mask constructor defaults it to false.
    */
   private boolean showDetails;
   /**
    * Stored and returned by getTitle; bindView does not display it.
    */
   private String title;
   private boolean plansSet;

   public PlanSectionItem(Object data, boolean showDetails, TravelPlanViewModel clickListener, String title, String searchTitle) {
      super();
      Intrinsics.checkNotNullParameter(data, "data");
      this.data = data;
      this.showDetails = showDetails;
      this.clickListener = clickListener;
      this.title = title;
      this.searchTitle = searchTitle;
   }

   // Kotlin default-arguments constructor: bits of the mask select the default values
   public PlanSectionItem(Object data, boolean showDetails, TravelPlanViewModel clickListener, String title, String searchTitle, int mask, DefaultConstructorMarker marker) {
      this(data, (mask & 2) != 0 ? false : showDetails, (mask & 4) != 0 ? null : clickListener,
            (mask & 8) != 0 ? null : title, (mask & 16) != 0 ? null : searchTitle);
   }

   /**
    * Handler for planPrice in the PlanTag branch: it does nothing unless the tag has a key, and
    * otherwise opens the list for that tag's name and key with both boolean flags false.
    */
   private static final void bindView$lambda$1(PlanTag tag, Context context, View view) {
      Intrinsics.checkNotNullParameter(tag, "$this_apply");
      if(tag.getKey() != null) {
         PlanSectionListActivity.Companion companion = PlanSectionListActivity.Companion;
         Intrinsics.checkNotNullExpressionValue(context, "context");
         String name = String.valueOf(tag.getName());
         String key = String.valueOf(tag.getKey());
         context.startActivity(companion.createIntent(context, name, key, null, false, false, null, null, null));
      }

   }

   /**
    * With no searchTitle, the description title key is looked up once before display. Opens the
    * list with the first of the two boolean flags set.
    */
   private static final void bindView$lambda$10$lambda$9(Context context, PlanSectionItem this$0, View view) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      PlanSectionListActivity.Companion companion = PlanSectionListActivity.Companion;
      Intrinsics.checkNotNullExpressionValue(context, "context");
      FontManager fontManager = FontManager.INSTANCE;
      String searchTitle = this$0.searchTitle;
      String titleKey = searchTitle;
      if(searchTitle == null) {
         titleKey = "cyratro_plan_search_by_desc_title";
      }

      context.startActivity(companion.createIntent(context, fontManager.getLocalizedString(context, titleKey), null, null, true, false, null, null, null));
   }

   /**
    * Same as the destination handler, except the second flag is set instead of the first.
    */
   private static final void bindView$lambda$12$lambda$11(Context context, PlanSectionItem this$0, View view) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      PlanSectionListActivity.Companion companion = PlanSectionListActivity.Companion;
      Intrinsics.checkNotNullExpressionValue(context, "context");
      FontManager fontManager = FontManager.INSTANCE;
      String searchTitle = this$0.searchTitle;
      String titleKey = searchTitle;
      if(searchTitle == null) {
         titleKey = "cyratro_plan_search_by_desc_title";
      }

      context.startActivity(companion.createIntent(context, fontManager.getLocalizedString(context, titleKey), null, null, false, true, null, null, null));
   }

   @Override
   public void bindView(NewPlanItemBinding viewBinding, int position) {
      Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
      // Stored before anything else so that getBinding, used in the PlanTag loop below, does not
      // throw.
      this.setBinding(viewBinding);
      this.setAdapter(new PlainItemAdapter());
      Context context = viewBinding.getRoot().getContext();
      Object data = this.data;
      // Counts entries added in the destination or country branch; the loop keeps iterating past
      // ten but adds nothing more, so fourteen destinations yield ten views.
      int shownCount = 0;
      if(data instanceof PlanTag) {
         PlanTag tag = (PlanTag)data;
         if(tag.getName() != null) {
            // An exact, case-sensitive match. The tag's name is overwritten with the localized
            // text, so later binds of the same tag no longer match and keep the localized name.
            if(kotlin.text.StringsKt.equals(tag.getName(), "Cabin Crew Recomended", false)) {
               FontManager fontManager = FontManager.INSTANCE;
               Intrinsics.checkNotNullExpressionValue(context, "context");
               tag.setName(fontManager.getLocalizedString(context, "cyratro_plan_cabin_crew_recommended_title"));
            }

            viewBinding.planTitle.setText(tag.getName());
         }

         // Set even when the name is null; the handler itself checks the key.
         viewBinding.planPrice.setOnClickListener(view -> bindView$lambda$1(tag, context, view));
         // Old child views are removed first so that a rebind after setPlans does not append the
         // plans a second time.
         if(this.getBinding().priceLayout.getChildCount() > 0) {
            this.getBinding().priceLayout.removeAllViews();
         }

         ArrayList<ItineraryPlan> plans = this.plans;
         // On a bind before setPlans has been called, the section shows no rows.
         if(plans != null) {
            for(ItineraryPlan plan : plans) {
               ViewGroup priceLayout = this.getBinding().priceLayout;
               Context rootContext = this.getBinding().getRoot().getContext();
               Intrinsics.checkNotNullExpressionValue(rootContext, "binding.root.context");
               boolean showDetails = this.showDetails;
               // Each plan gets its own view, built with the root view's context.
               priceLayout.addView(new LocationItemView(rootContext, showDetails, plan));
            }
         }
      } else {
         View moreButton;
         View.OnClickListener listener;
         if(data instanceof DestinationData) {
            DestinationData destinationData = (DestinationData)data;
            TextView planTitle = viewBinding.planTitle;
            String heading = this.searchTitle;
            if(heading == null) {
               FontManager fontManager = FontManager.INSTANCE;
               Intrinsics.checkNotNullExpressionValue(context, "context");
               heading = fontManager.getLocalizedString(context, "cyratro_plan_search_by_desc_title");
            }

            planTitle.setText(heading);
            // Cleared before adding, so a rebind replaces the destination views rather than
            // appending to them.
            viewBinding.priceLayout.removeAllViews();
            if(!destinationData.getDestinations().isEmpty()) {
               for(Destinations destinations : destinationData.getDestinations()) {
                  // At most ten destinations are shown
                  if(shownCount < 10) {
                     shownCount++;
                     ViewGroup priceLayout = viewBinding.priceLayout;
                     Intrinsics.checkNotNullExpressionValue(context, "context");
                     boolean showDetails = this.showDetails;
                     priceLayout.addView(new LocationItemView(context, showDetails, destinations));
                  }
               }
            }

            moreButton = viewBinding.planPrice;
            listener = view -> bindView$lambda$10$lambda$9(context, this, view);
         } else {
            // Any other data type returns here, leaving the title, priceLayout and planPrice
            // listener unchanged by this bind.
            if(!(data instanceof DestinationCountryData)) {
               return;
            }

            DestinationCountryData countryData = (DestinationCountryData)data;
            TextView planTitle = viewBinding.planTitle;
            String heading = this.searchTitle;
            if(heading == null) {
               FontManager fontManager = FontManager.INSTANCE;
               Intrinsics.checkNotNullExpressionValue(context, "context");
               heading = fontManager.getLocalizedString(context, "cyratro_plan_search_by_desc_title");
            }

            planTitle.setText(heading);
            viewBinding.priceLayout.removeAllViews();
            if(!countryData.getDestinationCountries().isEmpty()) {
               for(DestinationCountries countries : countryData.getDestinationCountries()) {
                  // At most ten countries are shown
                  if(shownCount < 10) {
                     shownCount++;
                     ViewGroup priceLayout = viewBinding.priceLayout;
                     Intrinsics.checkNotNullExpressionValue(context, "context");
                     boolean showDetails = this.showDetails;
                     priceLayout.addView(new LocationItemView(context, showDetails, countries));
                  }
               }
            }

            moreButton = viewBinding.planPrice;
            listener = view -> bindView$lambda$12$lambda$11(context, this, view);
         }

         // One call serves both branches, each of which has picked a handler that opens the list
         // with a different flag set.
         moreButton.setOnClickListener(listener);
      }
   }

   /**
    * Backed by a late-set field: reading it before the first bindView or setBinding throws an
    * uninitialized-property exception instead of returning null.
    */
   public final NewPlanItemBinding getBinding() {
      NewPlanItemBinding binding = this.binding;
      if(binding != null) {
         return binding;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         return null;
      }
   }

   public final String getTitle() {
      return this.title;
   }

   @Override
   protected NewPlanItemBinding createBinding(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      NewPlanItemBinding binding = NewPlanItemBinding.bind(view);
      Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
      return binding;
   }

   @Override
   public int getLayoutId() {
      return R.layout.layout_new_plan_item;
   }

   public final void setAdapter(PlainItemAdapter adapter) {
      Intrinsics.checkNotNullParameter(adapter, "<set-?>");
      this.adapter = adapter;
   }

   public final void setBinding(NewPlanItemBinding binding) {
      Intrinsics.checkNotNullParameter(binding, "<set-?>");
      this.binding = binding;
   }

   /**
    * Stores the list and marks it as set, then notifyChanged asks for a rebind so the PlanTag
    * branch can add one view per plan; passing null clears the rows on the next bind.
    */
   public final void setPlans(ArrayList<ItineraryPlan> plans) {
      this.plans = plans;
      this.plansSet = true;
      this.notifyChanged();
   }
}
