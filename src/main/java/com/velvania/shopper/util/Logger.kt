/*
 * Lets callers pass a null message, which is logged as an empty string.
 */
package com.velvania.shopper.util

import android.util.Log

/** The app's log: d for the course of things, c for failures. */
object Logger {

    fun d(tag: String, message: String?) {
        Log.d(tag, message ?: "")
    }

    fun c(tag: String, message: String?) {
        Log.e(tag, message ?: "")
    }
}
