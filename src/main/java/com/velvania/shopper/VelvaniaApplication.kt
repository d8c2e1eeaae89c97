/*
 * Makes the Application instance available as a context to code that has no context, and starts
 * the Facebook SDK when the process starts.
 */
package com.velvania.shopper

import android.app.Application
import android.content.Context
import com.facebook.FacebookSdk

/** The app: keeps its context for the code that has none at hand, and starts the Facebook SDK that the opening flow uses. */
class VelvaniaApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Set before anything else, because the preferences and resource readers call
        // getContext(). A call before onCreate runs throws UninitializedPropertyAccessException.
        context = this
        @Suppress("DEPRECATION")
        FacebookSdk.sdkInitialize(this)
    }

    companion object {
        private lateinit var context: Context

        @JvmStatic
        fun getContext() = context
    }
}
