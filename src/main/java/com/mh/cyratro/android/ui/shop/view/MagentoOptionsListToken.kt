/*
 * Captures the generic type List<MagentoOptions> as a Gson TypeToken for deserialization.
 */
package com.mh.cyratro.android.ui.shop.view

import com.google.gson.reflect.TypeToken
import com.mh.cyratro.android.data.model.magento.MagentoOptions

class MagentoOptionsListToken : TypeToken<List<MagentoOptions>>()
