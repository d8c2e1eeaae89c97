/*
 * Builds the form fields that API calls start from, and picks a language the shop supports.
 */
package com.velvania.shopper

/** The form fields of the shop's calls. */
object RequestParams {

    /** The fields that every call sends: the session's language and currency. */
    fun createParams(): HashMap<String, Any> = hashMapOf("language" to UserSession.language(), "currency" to UserSession.currency())

    /** The language when the shop offers it (or offers none), else the shop's first language. */
    fun languageOrDefault(language: String): String {
        val languages = AppConfig.languages()
        // For example, if the shop offers "tr" then "en", "de" gives "tr" and "en" gives "en". An
        // empty list returns the input unchanged.
        return if (languages.isEmpty() || languages.any { it.id == language }) language else languages[0].id
    }
}
