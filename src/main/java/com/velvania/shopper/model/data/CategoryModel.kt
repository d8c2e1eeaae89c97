/*
 * Gson builds the tree recursively: each children entry is another CategoryModel of the same
 * shape, and a missing key leaves null, or false for is_leaf.
 */
package com.velvania.shopper.model.data

/** A category of the tree, as the categories call sends it. type and type_arr mark the ones that open something other than a list. */
class CategoryModel {
    var id: String? = null
    var name: String? = null
    var parent_id: String? = null
    var is_leaf = false
    var type: String? = null
    var type_arr: ArrayList<TypeArr>? = null
    var url: String? = null
    var children: ArrayList<CategoryModel>? = null

    /** One filter of the gallery that the category opens. */
    class TypeArr {
        var type: String? = null
        var type_id: String? = null
    }
}
