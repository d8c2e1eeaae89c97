/*
 * data is a JSON array of DataBean entries. Gson reads kvkk as an Int and birthdate as a Long, so
 * a fractional value in either fails the whole parse.
 */
package com.velvania.shopper.model.response

/** The answer of a login check: the customer when the shop accepts the login. */
class CustomerCheckResponseItem {
    var success: Boolean? = null
    var data: List<DataBean>? = null

    class DataBean {
        var id: String? = null
        var name: String? = null
        var surname: String? = null
        var email: String? = null
        var mobile_token: String? = null
        var kvkk: Int? = null
        var kvkk_approval_time: String? = null
        var birthdate: Long? = null
    }
}
