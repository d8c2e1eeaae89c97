/*
 * Gson fills only success and data. The @Transient properties compile to JVM transient fields,
 * which Gson skips, so they stay null until code sets them.
 */
package com.velvania.shopper.model.response

import com.velvania.shopper.model.ResponseStates
import com.velvania.shopper.model.data.CategoryModel

/** The answer of the categories call: the children of the asked category (categoryId). responseState says how the call went. */
class CategoriesResponse {
    var success: Boolean? = null
    var data: ArrayList<CategoryModel>? = null
    @Transient
    var categoryId: String? = null
    @Transient
    var responseState: ResponseStates? = null
}
