/*
 * Handles a tap on the promo apply button. It logs an analytics page view carrying the apply
 * view's resource entry name and the owning PromoItem's button labels, then passes any non-empty
 * input text to PromoItem.submitPromo with the row's context.
 */
package address.ui;

import android.content.Context;
import android.view.View;

import app.util.AnalyticsTracker;
import app.util.AppConfig;

import app.databinding.ApplyPromoCodeItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ApplyClickListener extends Lambda implements Function1 {
    final ApplyPromoCodeItemBinding binding;
    final PromoItem promoItem;

    ApplyClickListener(ApplyPromoCodeItemBinding applyPromoCodeItemBinding, PromoItem promoItem) {
        super(1);
        this.binding = applyPromoCodeItemBinding;
        this.promoItem = promoItem;
    }

    @Override
    public Object invoke(Object p1) {
        // The generic entry casts its argument to View and returns Unit, as a Kotlin Function1
        // must.
        invoke((View) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
        Context context = this.binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "viewBinding.root.context");
        String clickName = AppConfig.INSTANCE.getClickName();
        String siteName = AppConfig.INSTANCE.getSiteName();
        // The apply view's resource entry name becomes the reported element, so renaming that view
        // id changes the analytics value.
        String resourceEntryName = this.binding.getRoot().getContext().getResources().getResourceEntryName(this.binding.applyText.getId());
        AnalyticsTracker.trackPageView$default(analyticsTracker, context, clickName, siteName, resourceEntryName, null, false, 0, null, false, null, this.promoItem.getButtonLabels(), false, null, null, null, null, 0.0d, 130032, null);
        CharSequence text = this.binding.promoCodeInput.getText();
        // With null or empty text only the analytics event fires; submitPromo also checks the
        // length itself.
        if (text != null && text.length() != 0) {
            PromoItem promoItem = this.promoItem;
            Context context2 = this.binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "viewBinding.root.context");
            promoItem.submitPromo(context2, this.binding.promoCodeInput.getText().toString());
        }
    }
}
