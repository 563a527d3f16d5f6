/*
 * No-argument Kotlin function object that redraws the cart badge from the fragment's shop view
 * model. It shows the total item count across all cart groups, or clears and hides the badge when
 * there are no groups. PlanRevampFragment hands it to loadCartGroups, and it reaches the view
 * model through the static getShopViewModel accessor.
 */
package plan.ui;

import app.cart.callbacks.MagentoShopViewModel;
import com.mh.cyratro.android.data.model.magento.MagentoCartGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;

import ru.nikartm.support.ImageBadgeView;

final class CartBadgeRefresher extends Lambda implements Function0 {
    final ImageBadgeView badgeView;
    final PlanRevampFragment fragment;

    CartBadgeRefresher(ImageBadgeView badgeView, PlanRevampFragment fragment) {
        super(0);
        this.badgeView = badgeView;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        refreshBadge();
        return Unit.INSTANCE;
    }

    public final void refreshBadge() {
        // Results may arrive after the screen has moved on, so the badge is left alone when it has
        // no context or when isDetached() is true.
        if (this.badgeView.getContext() == null || this.fragment.isDetached()) {
            return;
        }
        MagentoShopViewModel shopViewModel = PlanRevampFragment.getShopViewModel(this.fragment);
        if (shopViewModel == null) {
            // A null view model means initShopViewModel has not run yet, so this throws instead of
            // continuing.
            Intrinsics.throwUninitializedPropertyAccessException("shopViewModel");
            shopViewModel = null;
        }
        // The check is on groups, not items, so one group with an empty cart list still shows the
        // badge, with value 0.
        if (!shopViewModel.getCartGroups().isEmpty()) {
            this.badgeView.visibleBadge(true);
            int i = 0;
            MagentoShopViewModel shopViewModel2 = PlanRevampFragment.getShopViewModel(this.fragment);
            if (shopViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("shopViewModel");
                shopViewModel2 = null;
            }
            Iterator it = shopViewModel2.getCartGroups().iterator();
            while (it.hasNext()) {
                // The count is the sum of each group's cart list size; for example, groups holding
                // 2 and 3 entries give a badge of 5.
                i += ((MagentoCartGroup) it.next()).getCartList().size();
            }
            this.badgeView.setBadgeValue(i);
            return;
        }
        this.badgeView.clearBadge();
        this.badgeView.visibleBadge(false);
    }
}
