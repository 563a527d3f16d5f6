/*
 * Describes one bundle option choice for checkout: an option id, a quantity and the selection ids.
 * It is built empty or from a MagentoBundleProductOption.
 */
package com.mh.cyratro.android.data.model.magento;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

@Keep
public final class MagentoCheckoutOption {
    /**
     * optionId and optionQty are primitive ints, so an absent key or the empty constructor leaves
     * them at 0.
     */
    @SerializedName("option_id")
    @Keep
    private int optionId;
    @SerializedName("option_qty")
    @Keep
    private int optionQty;
    @SerializedName("option_selections")
    @Keep
    private ArrayList<Integer> optionSelections;

    public MagentoCheckoutOption() {
        optionSelections = new ArrayList<>();
    }

    /**
     * Throws on null input. The empty list made first is then replaced by whatever
     * getOptionSelections returns, and this constructor does not check that value for null.
     */
    public MagentoCheckoutOption(MagentoBundleProductOption magentoOptions) {
        Intrinsics.checkNotNullParameter(magentoOptions, "magentoOptions");
        optionSelections = new ArrayList<>();
        optionId = magentoOptions.getOptionId();
        optionQty = magentoOptions.getOptionQty();
        optionSelections = magentoOptions.getOptionSelections();
    }

    public final int getOptionId() {
        return optionId;
    }

    public final int getOptionQty() {
        return optionQty;
    }

    public final ArrayList<Integer> getOptionSelections() {
        return optionSelections;
    }

    public final void setOptionId(int optionId) {
        this.optionId = optionId;
    }

    public final void setOptionQty(int optionQty) {
        this.optionQty = optionQty;
    }

    public final void setOptionSelections(ArrayList<Integer> optionSelections) {
        Intrinsics.checkNotNullParameter(optionSelections, "<set-?>");
        this.optionSelections = optionSelections;
    }
}
