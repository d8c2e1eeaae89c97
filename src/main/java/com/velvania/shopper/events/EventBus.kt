/*
 * Each call fetches greenrobot's shared default instance, so all callers use one subscriber
 * registry; only subscribers registered when post runs receive the event.
 */
package com.velvania.shopper.events

/** The app's event bus (greenrobot's default bus): the screens post on it, the main activity listens. */
object EventBus {

    fun post(event: Any) = org.greenrobot.eventbus.EventBus.getDefault().post(event)

    fun register(subscriber: Any) = org.greenrobot.eventbus.EventBus.getDefault().register(subscriber)

    fun unregister(subscriber: Any) = org.greenrobot.eventbus.EventBus.getDefault().unregister(subscriber)
}
