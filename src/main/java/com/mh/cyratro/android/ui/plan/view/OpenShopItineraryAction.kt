/*
 * Builds a link from the configured shop web base URL, "itineraries/" and the plan id, then hands
 * the text to the share navigator.
 */
package com.mh.cyratro.android.ui.plan.view

import app.calendar.ConfigLoader
import app.util.DeepLinkNavigator

class OpenShopItineraryAction(private val activity: PlanMainOverviewActivity) :
    () -> Unit {

    override fun invoke() {
        val shareText = (ConfigLoader.getConfig(activity, "URL_CYRATRO_SHOP_WEB_BASE_URL")
                + "itineraries/" + activity.planId)
        DeepLinkNavigator.INSTANCE.shareText(activity, shareText)
    }
}
