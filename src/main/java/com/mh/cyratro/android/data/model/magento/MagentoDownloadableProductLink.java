/*
 * Adds no members of its own, so all of its fields and behaviour come from
 * MagentoDownloadableProductLinkKt.
 */
package com.mh.cyratro.android.data.model.magento;

import androidx.annotation.Keep;

@Keep
public final class MagentoDownloadableProductLink extends MagentoDownloadableProductLinkKt {
}
