/*
 * Matches the flavor's StoreType to an AppName by constant name, so each AppName needs a StoreType
 * spelled exactly the same.
 */
package com.velvania.shopper

/** Tells whether this build is one of the named apps, by the store type of its flavor. */
object AppChecker {

    enum class AppName { BkmKitap, FermenteMutfagim, SupportDemo }

    fun isCurrentApp(app: AppName) = StoreFlavor.get().getType().name == app.name
}
