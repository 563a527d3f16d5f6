/*
 * Shows a create-plan entry whose text, when tapped, checks the passenger session and then either
 * opens the plan creation screen or records a create-plan flag in AppPreferences.
 */
package app.plan.items;

import app.databinding.CreateANewPlanBinding;

import android.content.Context;
import android.view.View;

import com.mh.cyratro.android.R;
import com.mh.cyratro.android.ui.plan.view.CreatePlanActivity;

import kotlin.jvm.internal.Intrinsics;

import items.BindingItem;

import app.util.AppPreferences;
import app.util.PassengerSessionGuard;

public final class CreatePlanItem extends BindingItem<CreateANewPlanBinding> {
   private static final void onCreatePlanClick$lambda$1(Context context, View view) {
      PassengerSessionGuard guard = PassengerSessionGuard.INSTANCE;
      Intrinsics.checkNotNullExpressionValue(context, "context");
      // Only a true result from the session check starts CreatePlanActivity; a false result stores
      // the create-plan flag instead and opens nothing.
      if(PassengerSessionGuard.checkLoginState$default(guard, context, true, false, null, false, null, null, 124, null)) {
         context.startActivity(CreatePlanActivity.Companion.createIntent(context));
      } else {
         AppPreferences.INSTANCE.setToCreatePlan(context);
      }

   }

   @Override
   public void bindView(CreateANewPlanBinding viewBinding, int position) {
      Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
      // The context is read once per bind and captured by the listener, so clicks use the context
      // of the view as last bound.
      Context context = viewBinding.getRoot().getContext();
      viewBinding.planNameText.setOnClickListener(view -> onCreatePlanClick$lambda$1(context, view));
   }

   @Override
   protected CreateANewPlanBinding createBinding(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      CreateANewPlanBinding binding = CreateANewPlanBinding.bind(view);
      Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
      return binding;
   }

   @Override
   public int getLayoutId() {
      return R.layout.layout_create_a_new_plan;
   }
}
