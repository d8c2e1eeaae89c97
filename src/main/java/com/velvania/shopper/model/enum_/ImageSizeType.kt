/*
 * Matching is exact and case-sensitive, so getTypeByValue("Large") finds no constant and returns
 * medium rather than large.
 */
package com.velvania.shopper.model.enum_

/** The picture size that the settings ask for, by the value that the server sends. */
enum class ImageSizeType(val value: String) {
    small("small"), medium("medium"), large("large");

    companion object {
        /** An unknown or empty value gives medium. */
        fun getTypeByValue(value: String) = values().firstOrNull { it.value == value } ?: medium
    }
}
