/*
 * Holds data in memory for the life of the process, shared between screens.
 */
package com.velvania.shopper

import com.velvania.shopper.model.data.CategoryModel

/** What the screens hand on to each other in memory. */
object AppCache {

    /** The categories of the brands entry last opened, for the brands screen. */
    private val categories = ArrayList<CategoryModel>()

    /**
     * Reads the session on every access, so a new language choice shows up at once.
     */
    val language get() = UserSession.language()

    fun saveCategories(value: List<CategoryModel>) {
        // The list is cleared first, so it holds only the latest categories and never appends to
        // an older set.
        categories.clear()
        categories.addAll(value)
    }
}
