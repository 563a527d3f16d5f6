/*
 * Interprets checkout replies. A normal message body fires the success callback unless, trimmed
 * and lowercased, it is the quoted JSON string "failed", in which case onResult gets true. A
 * failure body is parsed as a MagentoCheckoutResponse: status code 40024 shows a currency-conflict
 * dialog and status code 40044 shows a cart-changes dialog whose action opens the cart with the
 * failed items, both reporting false. Other status codes and unparseable bodies report true.
 */
package app.cart.callbacks;

import android.content.Context;

import app.calendar.FontManager;
import app.magento.api.MessageListener;
import app.util.DialogHelper;
import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.magento.MagentoCart;
import com.mh.cyratro.android.data.model.magento.MagentoCheckoutResponse;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.Locale;
import kotlin.text.StringsKt;
import kotlin.Unit;

/**
 * Handler for checkout response callbacks with cart change validation.
 */
public final class CheckoutResponseHandler implements MessageListener {
    final Function0<Unit> onSuccess;
    final Function1<Boolean, Unit> onResult;
    final Context context;

    CheckoutResponseHandler(Function0<Unit> onSuccess, Function1<? super Boolean, Unit> onResult, Context context) {
        this.onSuccess = onSuccess;
        this.onResult = (Function1<Boolean, Unit>) onResult;
        this.context = context;
    }

    @Override
    public void onFailure(String error) {
        // The failure body is parsed to tell cart conflicts apart from other outcomes
        try {
            MagentoCheckoutResponse jsonRes = new Gson().fromJson(error, MagentoCheckoutResponse.class);

            // Gson returns null for an empty body, which falls through to reporting true.
            if (jsonRes != null) {
                // areEqual compares null-safely, so a missing status code is just another
                // non-matching case.
                if (Intrinsics.areEqual(jsonRes.getStatusCode(), "40024")) {
                    DialogHelper.showMessageDialog$default(
                            DialogHelper.INSTANCE,
                            context,
                            FontManager.INSTANCE.getLocalizedString(context, "cyratro_shop_wrong_error_msg"),
                            FontManager.INSTANCE.getLocalizedString(context, "cyratro_cart_currency_conflict_error"),
                            "label_ok",
                            null,
                            null,
                            32, null
                    );
                    this.onResult.invoke(false);
                    return;
                } else if (Intrinsics.areEqual(jsonRes.getStatusCode(), "40044")) {
                    // With an empty failed list no dialog is shown, yet the result is still false.
                    if (!jsonRes.getFailed().isEmpty()) {
                        MagentoCart failedCart = jsonRes.getFailed().get(0);
                        failedCart.getSku();
                        // The dialog gets a CartChangesAction built from the whole response, so
                        // its action opens the cart with every failed item, not just the first.
                        DialogHelper.INSTANCE.showSimpleDialog(
                                context,
                                FontManager.INSTANCE.getLocalizedString(context, "cyratro_shopping_cart_changes_title"),
                                FontManager.INSTANCE.getLocalizedString(context, "cyratro_shopping_cart_changes_desc"),
                                "label_ok",
                                null,
                                new CartChangesAction(context, jsonRes)
                        );
                    }
                    this.onResult.invoke(false);
                    return;
                }
                // A parsed response with any other status code counts as true.
                this.onResult.invoke(true);
                return;
            }
            this.onResult.invoke(true);
        } catch (Exception e) {
            // An exception thrown while parsing or showing a dialog ends here with true.
            this.onResult.invoke(true);
        }
    }

    @Override
    public void onMessage(String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // Locale.ROOT keeps the lowercasing independent of the device language.
        String lowerCase = response.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        // Example: a body of "FAILED" written with its quotes and surrounding spaces lowers and
        // trims to "\"failed\"" and takes the onResult(true) path, while "ok" or any other text
        // fires onSuccess. The literal includes the JSON quotes, so a bare failed without quotes
        // counts as success.
        if (!Intrinsics.areEqual(StringsKt.trim(lowerCase).toString(), "\"failed\"")) {
            this.onSuccess.invoke();
        } else {
            this.onResult.invoke(true);
        }
    }
}
