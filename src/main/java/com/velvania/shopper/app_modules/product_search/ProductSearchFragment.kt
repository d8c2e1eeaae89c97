/*
 * Shows a single text field with the search hint as the product search screen.
 */
package com.velvania.shopper.app_modules.product_search

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.velvania.kirtasiyedunyasi.R

/** The product search screen: its search field. */
class ProductSearchFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        EditText(requireContext()).apply {
            setHint(R.string.search_products)
            // Keeps the hint and the typed text at the top of the field.
            gravity = Gravity.TOP
        }

    companion object {
        fun newInstance() = ProductSearchFragment()
    }
}
