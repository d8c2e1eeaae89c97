/*
 * Nested classes mirror the JSON path, so an absent level leaves data or country null.
 */
package com.velvania.shopper.model.data

/** The answer of the Maxmind geo-IP service: data.country.iso_code is the caller's country. */
class GeoIpMaxmindModel {
    var data: Data? = null

    class Data {
        var country: Country? = null
    }

    class Country {
        var iso_code: String? = null
    }
}
