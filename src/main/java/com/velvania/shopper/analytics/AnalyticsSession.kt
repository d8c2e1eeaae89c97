/*
 * Gives the process a single analytics session with a random id, and keeps the events trackers
 * append to it.
 */
package com.velvania.shopper.analytics

import java.util.UUID

/** The run of the app that analytics events belong to, and the events tracked in it. */
class AnalyticsSession private constructor(val id: String) {

    val events = ArrayList<String>()

    companion object {
        // Created once, when the companion is first used, so every caller in the process shares
        // one id and one event list.
        private val current = AnalyticsSession(UUID.randomUUID().toString())

        fun currentSession() = current
    }
}
