/*
 * Wraps each opening-flow event in a type and posts it on EventBus, where subscribers match events
 * by class.
 */
package com.velvania.shopper.events

/** The events of the opening flow, sent on the app's EventBus. */
object AppEvents {

    /**
     * A single object, since the event carries no data and its type alone is the signal.
     */
    object InitEvent

    data class LoginEvent(val provider: String, val success: Boolean)

    data class LanguageEvent(val language: String, val source: String, val label: String)

    data class CurrencyEvent(val currency: String, val source: String, val label: String)

    fun sendInitEvent() = EventBus.post(InitEvent)

    fun sendLoginEvent(event: LoginEvent) = EventBus.post(event)

    fun sendLanguageEvent(event: LanguageEvent) = EventBus.post(event)

    fun sendCurrencyEvent(event: CurrencyEvent) = EventBus.post(event)
}
