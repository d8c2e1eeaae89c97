/*
 * The value is a weight name; "regular" matches no case in setTypeFace, so it gives the default
 * font.
 */
package com.velvania.shopper.util

/** The font weights that init stores, by the names that DataBindingAdapters.setTypeFace takes. */
object TypeFaceSettings {

    /** The weight of the category list's names. */
    var categoryTree = "regular"
        private set

    fun setCategoryTree(data: String) { categoryTree = data }
}
