/*
 * Top-level helpers: conversions for strings the server sends, a network check through the
 * application context, a PDF test on URLs, and the one transaction that puts a screen into the
 * main container.
 */
package com.velvania.shopper.util

import android.content.Context
import android.net.ConnectivityManager
import android.text.Html
import android.text.Spanned
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.velvania.kirtasiyedunyasi.R
import com.velvania.shopper.VelvaniaApplication

/** A colour as the server sends it ("ff0000") in the "#ff0000" form; an empty one stays empty. */
fun String.addSharp() = if (isEmpty() || startsWith("#")) this else "#$this"

/** A setting flag as the server sends it: "1" or "true" is on; anything else, or none, is off. */
fun String?.toBooleanVelvaNia() = this == "1" || this.equals("true", ignoreCase = true)

/**
 * getApiMessage's toString drops the spans, so "<b>closed</b>" reads "closed".
 */
fun String.toHtmlSpanned(): Spanned = Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)

/** A message of the shop's API as plain text: the API may send it with markup. */
fun String.getApiMessage() = toHtmlSpanned().toString().trim()

@Suppress("DEPRECATION")
fun isNetworkAvailable(): Boolean {
    val connectivity = VelvaniaApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // With no active network, activeNetworkInfo is null and the check gives false instead of
    // throwing.
    return connectivity.activeNetworkInfo?.isConnected == true
}

/**
 * The query is cut off first, so "a/b.PDF?x=1" counts as a PDF while "a/b?f=x.pdf" does not.
 */
fun isPdf(url: String) = url.substringBefore('?').endsWith(".pdf", ignoreCase = true)

/** The URL as it may leave the app: without the customer's mobile token. */
fun urlWithUserLoginSafety(url: String) = url.replace(Regex("([?&])mobile_token=[^&]*&?"), "$1").trimEnd('?', '&')

/** Shows the screen in the main activity's place for screens; back returns to the one before. */
fun FragmentManager.addFragment(fragment: Fragment, tag: String?) {
    // addToBackStack makes back undo the replace. commit runs later on the main thread and throws
    // if the activity's state is already saved.
    beginTransaction().replace(R.id.main_container, fragment, tag).addToBackStack(tag).commit()
}
