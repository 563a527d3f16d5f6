/*
 * Carries the request body for a cart checkout action: the ids of the items to check out under
 * itemToCheckout, and a guest cart id.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

@Keep
public final class MagentoCheckoutCartAction {
    @SerializedName("itemToCheckout")
    @Keep
    private ArrayList<String> itemToCheckout;
    @SerializedName("guest_cart_id")
    @Keep
    private String guestCartId;

    /**
     * Starts with an empty list so items can be added at once. guestCartId stays null until set,
     * and setItemToCheckout throws on null so the list stays present.
     */
    public MagentoCheckoutCartAction() {
        itemToCheckout = new ArrayList<>();
    }

    public final String getGuestCartId() {
        return guestCartId;
    }

    public final ArrayList<String> getItemToCheckout() {
        return itemToCheckout;
    }

    public final void setGuestCartId(String guestCartId) {
        this.guestCartId = guestCartId;
    }

    public final void setItemToCheckout(ArrayList<String> itemToCheckout) {
        Intrinsics.checkNotNullParameter(itemToCheckout, "<set-?>");
        this.itemToCheckout = itemToCheckout;
    }
}
