/*
 * CopyLoginAction passes this to the login check. When told the user is logged in, it saves to
 * preferences a JSON redirection record holding the copy-plan action type and this plan's id; on
 * false it does nothing.
 */
package com.mh.cyratro.android.ui.plan.view

import com.mh.cyratro.android.data.model.LoginRedirectionModel
import app.ui.util.toJson
import app.util.AppPreferences
import app.util.CyratroConstants

class LoginCopyCallback(private val activity: PlanMainOverviewActivity) : (Boolean) -> Unit {
    override fun invoke(isLoggedIn: Boolean) {
        if (isLoggedIn) {
            val redirection = LoginRedirectionModel()
            redirection.type = CyratroConstants.PlanAction.COPY_PLAN.value
            redirection.data = activity.planId
            AppPreferences.setLoginRedirectionData(activity, redirection.toJson())
        }
    }
}
