/*
 * The callbacks through which the opening flow's presenter drives the launcher screen.
 */
package com.velvania.shopper.app_modules.app_opening

/** What the opening flow asks of the launcher screen. */
interface AppOpeningView {

    fun openMain()

    /** Lets the user pick the country, then goes on with the language step. */
    fun askCountry()

    /** Lets the user pick the language, then goes on with the currency step. */
    fun askLanguage()

    /** Lets the user pick the currency, then opens the main screen. */
    fun askCurrency()

    fun setLanguage(language: String)

    fun showInitError()

    /**
     * Only a true value asks for the maintenance message.
     */
    fun showMaintenance(show: Boolean)
}
