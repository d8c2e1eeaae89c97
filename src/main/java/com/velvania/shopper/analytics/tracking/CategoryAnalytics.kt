/*
 * Adds each categories-screen event as a string to the current session's list and logs it under
 * one tag.
 */
package com.velvania.shopper.analytics.tracking

import com.velvania.shopper.analytics.AnalyticsSession
import com.velvania.shopper.util.Logger

/** Tracks the categories screen's events in the current analytics session. */
object CategoryAnalytics {

    fun trackCategoriesReady() = track("categories_ready")

    fun trackCategory(name: String) = track("category:$name")

    /**
     * For example, id "12" and name "Pens" add the event "leaf_category:12:Pens".
     */
    fun trackLeafCategory(id: String, name: String) = track("leaf_category:$id:$name")

    fun trackParentCategory(id: String, name: String) = track("parent_category:$id:$name")

    /**
     * Every public tracker goes through here, so the session list and the log always get the same
     * string.
     */
    private fun track(event: String) {
        AnalyticsSession.currentSession().events.add(event)
        Logger.d("CategoryAnalytics", event)
    }
}
