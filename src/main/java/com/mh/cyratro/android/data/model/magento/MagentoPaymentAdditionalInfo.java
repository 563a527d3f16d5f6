package com.mh.cyratro.android.data.model.magento;

import androidx.annotation.Keep;

/**
 * One entry of the "payment_additional_info" list in MagentoExtensionAttributes. No member of an
 * entry is read by the app.
 */
@Keep
public final class MagentoPaymentAdditionalInfo {
}
