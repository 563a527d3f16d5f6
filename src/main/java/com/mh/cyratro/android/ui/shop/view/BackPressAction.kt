/*
 * No-argument callback that forwards to the held activity's onBackPressed.
 */
package com.mh.cyratro.android.ui.shop.view

class BackPressAction(
    private val activity: ShopProductDetailsActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.onBackPressed()
    }
}
