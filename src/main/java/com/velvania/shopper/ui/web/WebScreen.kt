/*
 * Shows a web page in a WebView that is created anew on each onCreateView. The screen must come
 * from newInstance, because requireArguments throws when no arguments were set.
 */
package com.velvania.shopper.ui.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/** A page of the shop's site inside the app. */
class WebScreen : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(requireContext()).apply { loadUrl(requireArguments().getString("url") ?: "") }

    companion object {
        fun newInstance(url: String) = WebScreen().apply { arguments = bundleOf("url" to url) }
    }
}
