/*
 * Keeps one string per section in a map that setProductDetailOption fills; setting an option again
 * replaces its earlier value.
 */
package com.velvania.shopper.util

/** How the product detail shows each of its sections ("clickable", "hide" and the like), as init stores it. */
object ProductDetailOptions {

    enum class detailOptions { Comment, Description, Installment, Technicial }

    private val options = HashMap<detailOptions, String>()

    fun setProductDetailOption(option: detailOptions, value: String) { options[option] = value }
}
