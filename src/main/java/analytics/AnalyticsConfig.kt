package analytics

import app.util.AppSession

/** The analytics category that the plan pages are tracked under. */
object AnalyticsConfig {

    @JvmField
    val instance = this

    /**
     * The session's current city, country code and currency code, as far as they are set in that
     * order, so that tracking a plan page keeps the category the session already holds.
     */
    fun getTrackingTags(): Array<String> {
        val session = AppSession.instance
        return listOf(session.currentCity, session.countryCode, session.currencyCode)
            .takeWhile { it != null }
            .map { it!! }
            .toTypedArray()
    }
}
