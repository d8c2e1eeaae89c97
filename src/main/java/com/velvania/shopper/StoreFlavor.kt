/*
 * Reads the store type and multi-store flag from resources on the first get() and caches the
 * result in the companion. Later calls return that same instance until set() replaces it.
 */
package com.velvania.shopper

import com.velvania.kirtasiyedunyasi.R

/** Which store this build is and whether it serves several stores, from the build's settings (res/values/settings.xml). */
class StoreFlavor(private val type: StoreType, private val multiStore: Boolean) {

    enum class StoreType { Default, Arzum, BkmKitap, FermenteMutfagim, SupportDemo }

    fun getType() = type

    fun isMultiStore() = multiStore

    companion object {
        /**
         * Null until the first get() or set() call.
         */
        private var flavor: StoreFlavor? = null

        /**
         * valueOf throws IllegalArgumentException when the store_type string matches no StoreType
         * constant exactly, case included.
         */
        fun get() = flavor ?: VelvaniaApplication.getContext().resources.let {
            StoreFlavor(StoreType.valueOf(it.getString(R.string.store_type)), it.getBoolean(R.bool.multi_store))
        }.also { flavor = it }

        /** Puts another store's flavor in place of the settings' one, as a test of that store does. */
        fun set(value: StoreFlavor?) { flavor = value }
    }
}
