/*
 * Wraps a screen's content in a frame with a progress bar centred over it, and keeps a loading
 * flag that is separate from the bar. wrapView must run first: until then progress is null and
 * showLoading and hideLoading do nothing.
 */
package com.velvania.shopper.ui.base

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment

/** A screen of the main activity: its content under a loading indicator, and whether its first content is still to come. */
open class BaseFragment : Fragment() {

    private var progress: ProgressBar? = null
    private var loading = true

    fun wrapView(content: View): View {
        val frame = FrameLayout(requireContext())
        frame.addView(content)
        // The bar is added after the content, so it draws above it, and it starts hidden.
        progress = ProgressBar(requireContext()).apply { visibility = View.GONE }
        frame.addView(progress, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        return frame
    }

    fun showLoading() {
        progress?.visibility = View.VISIBLE
    }

    fun hideLoading() {
        progress?.visibility = View.GONE
    }

    /** True until the screen has shown its first content. */
    fun isLoading() = loading

    fun setLoading(value: Boolean) {
        loading = value
    }

    fun isAttached() = isAdded && context != null
}
