/*
 * Gson sets country from the answer's country key, else null.
 */
package com.velvania.shopper.model

/** The answer of a free geo-IP service: the caller's country code. */
class GeoIpItem {
    var country: String? = null
}
