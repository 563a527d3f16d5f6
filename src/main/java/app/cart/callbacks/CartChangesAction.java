/*
 * Kotlin no-argument action that opens the shopping cart screen with the items a checkout response
 * reported as failed; invoking it through Function0 runs run and returns Unit.
 * CheckoutResponseHandler hands it to a dialog as that dialog's action.
 */
package app.cart.callbacks;

import android.content.Context;

import com.mh.cyratro.android.data.model.magento.MagentoCheckoutResponse;
import com.mh.cyratro.android.ui.shop.view.ShoppingCartActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import kotlin.Unit;

/**
 * Starts the shopping cart activity when invoked.
 */
final class CartChangesAction extends Lambda implements Function0 {
    final Context context;
    final MagentoCheckoutResponse response;

    CartChangesAction(Context context, MagentoCheckoutResponse response) {
        super(0);
        this.context = context;
        this.response = response;
    }

    public final void run() {
        // The failed list is copied into a new ArrayList before the intent is built; the trailing
        // true is passed to the intent factory as is.
        context.startActivity(ShoppingCartActivity.INSTANCE_FACTORY.createIntent(context, new ArrayList<>(this.response.getFailed()), true));
    }

    @Override
    public Object invoke() {
         this.run();
        return Unit.INSTANCE;
    }
}
