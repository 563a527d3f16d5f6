/*
 * Renders a tappable view-more row that opens AddLocationActivity for a given keyword, plan and
 * section. bindView sets a click listener on the whole row, and the handler reads the four stored
 * fields at click time to build the intent.
 */
package app.plan.items;

import app.databinding.PlaceViewMoreItemBinding;

import android.content.Context;
import android.view.View;

import com.mh.cyratro.android.R;
import com.mh.cyratro.android.ui.plan.view.AddLocationActivity;

import kotlin.jvm.internal.Intrinsics;

import items.BindingItem;

public final class ViewMoreLocationItem extends BindingItem<PlaceViewMoreItemBinding> {
   private String keyword;
   private String planId;
   private String secId;
   /**
    * The only identifier not null-checked in the constructor, so it may be null and is passed on
    * as it is.
    */
   private final String trailingId;

   public ViewMoreLocationItem(String keyword, String planId, String secId, String trailingId) {
      super();
      Intrinsics.checkNotNullParameter(keyword, "keyword");
      Intrinsics.checkNotNullParameter(planId, "planId");
      Intrinsics.checkNotNullParameter(secId, "secId");
      this.keyword = keyword;
      this.planId = planId;
      this.secId = secId;
      this.trailingId = trailingId;
   }

   /**
    * The context comes from the bound view at click time; both reads use the same root view, so
    * the intent and startActivity share one context.
    */
   private static final void openAddLocation$lambda$1(PlaceViewMoreItemBinding viewBinding, ViewMoreLocationItem this$0, View view) {
      Intrinsics.checkNotNullParameter(viewBinding, "$viewBinding");
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      Context context = viewBinding.getRoot().getContext();
      AddLocationActivity.Companion companion = AddLocationActivity.companion;
      Context rootContext = viewBinding.getRoot().getContext();
      Intrinsics.checkNotNullExpressionValue(rootContext, "viewBinding.root.context");
      context.startActivity(companion.createIntent(rootContext, this$0.keyword, this$0.planId, this$0.secId, this$0.trailingId));
   }

   @Override
   public void bindView(PlaceViewMoreItemBinding viewBinding, int position) {
      Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
      // The listener captures this binding and item; rebinding a recycled view replaces it, so
      // taps always go to the item bound last.
      viewBinding.getRoot().setOnClickListener(view -> openAddLocation$lambda$1(viewBinding, this, view));
   }

   @Override
   protected PlaceViewMoreItemBinding createBinding(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      PlaceViewMoreItemBinding binding = PlaceViewMoreItemBinding.bind(view);
      Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
      return binding;
   }

   @Override
   public int getLayoutId() {
      return R.layout.layout_place_view_more_item;
   }
}
