package com.mh.cyratro.android.data.model.magento;

import androidx.annotation.Keep;

/**
 * One entry of an order item's "bundle_option" list. Callers only test whether the list is empty,
 * so no member of an entry is read.
 */
@Keep
public final class MagentoBundleOption {
}
