/*
 * Renders a card with a localized title, an optional divider and a nested RecyclerView that lists
 * one DealSelectItem per deal. Each bind adds the spacing decoration once, swaps in a new adapter,
 * sets the title and divider, then fills the adapter from dealsList. Every deal row reports a
 * click through the same no-argument callback given to the constructor, so the callback learns
 * that a deal was tapped but not which one.
 */
package app.plan.items;

import app.databinding.AddPlaceItemBinding;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.mh.cyratro.android.R;
import com.mh.mobileapp.cyratro.data.model.Deal;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;

import items.BindingItem;

import app.util.UiHelper;

import kotlin.Unit;

import app.calendar.FontManager;

import cyratro.viewmodel.PoiViewModel;

import kotlin.jvm.functions.Function0;

import adapter.PlainItemAdapter;

public final class AddPlaceItem extends BindingItem<AddPlaceItemBinding> {
   /**
    * Must be non-null; it is invoked through getClickUnit from inside each row's lambda.
    */
   private final Function0<Unit> clickUnit;
   /**
    * Read in order on each bind; an empty list leaves the nested list with no rows.
    */
   private ArrayList<Deal> dealsList;
   private boolean hideDivider;
   private final PoiViewModel locationViewModel;
   /**
    * A string key rather than display text: bindView passes it to FontManager.getLocalizedString.
    */
   private final String title;
   private PlainItemAdapter adapter;

   public AddPlaceItem(String title, PoiViewModel locationViewModel, ArrayList<Deal> arrayListDealsList, Function0<Unit> clickUnit) {
      super();
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(locationViewModel, "locationViewModel");
      Intrinsics.checkNotNullParameter(arrayListDealsList, "arrayListDealsList");
      Intrinsics.checkNotNullParameter(clickUnit, "clickUnit");
      this.title = title;
      this.locationViewModel = locationViewModel;
      this.dealsList = arrayListDealsList;
      this.clickUnit = clickUnit;
      // A fresh adapter is filled and handed to the RecyclerView on every bind.
      this.adapter = new PlainItemAdapter();
   }

   @Override
   public void bindView(AddPlaceItemBinding viewBinding, int position) {
      Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
      // The decoration is attached only while none exists, so binding the same recycled view again
      // does not stack spacing; the gap is the spacing_small dimension in pixels.
      if(viewBinding.recyclerView.getItemDecorationCount() == 0) {
         viewBinding.recyclerView.addItemDecoration(new UiHelper.ItemSpacingDecoration(viewBinding.getRoot().getContext().getResources().getDimensionPixelOffset(R.dimen.spacing_small)));
      }
      this.adapter = new PlainItemAdapter();
      viewBinding.recyclerView.setAdapter(this.adapter);
      TextView titleText = viewBinding.addPlaceText;
      FontManager fontManager = FontManager.INSTANCE;
      Context context = viewBinding.getRoot().getContext();
      Intrinsics.checkNotNullExpressionValue(context, "viewBinding.root.context");
      titleText.setText(fontManager.getLocalizedString(context, this.title));
      View viewDivider = viewBinding.divider;
      Intrinsics.checkNotNullExpressionValue(viewDivider, "viewBinding.viewDivider");
      // The divider is hidden only when hideDivider is true.
      int visibility = View.GONE;
      if(!this.hideDivider) {
         visibility = View.VISIBLE;
      }

      viewDivider.setVisibility(visibility);
      Iterator<Deal> iterator = this.dealsList.iterator();

      while(iterator.hasNext()) {
         Deal deal = iterator.next();
         // Forwards a click on a deal to this item's click callback
         final class DealClickLambda extends Lambda<Unit> implements Function0<Unit> {
            DealClickLambda() {
               super(0);
            }

            public final void onClick() {
               AddPlaceItem.this.getClickUnit().invoke();
            }

            @Override
            public Unit invoke() {
               onClick();
               return Unit.INSTANCE;
            }
         }
         // Each DealSelectItem also gets the shared PoiViewModel alongside its deal.
         this.adapter.add(new DealSelectItem(deal, this.locationViewModel, new DealClickLambda()));
      }

   }

   /**
    * Exposed so the row lambdas can reach the callback; it returns the constructor value
    * unchanged.
    */
   public final Function0<Unit> getClickUnit() {
      return this.clickUnit;
   }

   @Override
   protected AddPlaceItemBinding createBinding(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      AddPlaceItemBinding binding = AddPlaceItemBinding.bind(view);
      Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
      return binding;
   }

   @Override
   public int getLayoutId() {
      return R.layout.layout_add_place_item;
   }
}
