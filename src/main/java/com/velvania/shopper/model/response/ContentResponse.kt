/*
 * Gson fills success and the nested title and html; missing keys stay null.
 */
package com.velvania.shopper.model.response

/** The answer of the content call: the page's title and HTML. */
class ContentResponse {
    var success: Boolean? = null
    var data: Data? = null

    class Data {
        var title: String? = null
        var html: String? = null
    }
}
