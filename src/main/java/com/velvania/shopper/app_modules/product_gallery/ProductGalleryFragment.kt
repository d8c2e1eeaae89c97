/*
 * Creates a gallery fragment with its arguments and shows the name and category path it was opened
 * with as text.
 */
package com.velvania.shopper.app_modules.product_gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.velvania.shopper.analytics.AnalyticsSession

/** The product gallery of a category, a type or a filter; here it shows what it was opened for. */
class ProductGalleryFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply { text = listOfNotNull(arguments?.getString("name"), arguments?.getString("category_path")).joinToString("\n") }

    companion object {
        fun newInstance(type: String?, id: String?, name: String?, categoryPath: String, session: AnalyticsSession, filter: HashMap<String, String>?) =
            ProductGalleryFragment().apply {
                // The session goes in by id only. The filter map goes in as a Serializable
                // HashMap.
                arguments = bundleOf("type" to type, "id" to id, "name" to name, "category_path" to categoryPath, "session_id" to session.id, "filter" to filter)
            }
    }
}
