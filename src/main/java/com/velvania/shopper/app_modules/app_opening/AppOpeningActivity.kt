/*
 * Runs the opening flow. The presenter loads init settings and calls back through AppOpeningView
 * to ask for the country, then the language, then the currency, or to report an error. Each choice
 * is stored in UserSession and then hands control back to the presenter for the next step. The
 * currency choice opens the main screen and finishes this activity.
 */
package com.velvania.shopper.app_modules.app_opening

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.velvania.kirtasiyedunyasi.R
import com.velvania.shopper.AppConfig
import com.velvania.shopper.UserSession
import com.velvania.shopper.app_modules.main.MainActivity
import java.util.Locale

/** The launcher: runs the opening flow and asks the user what the flow leaves open. */
class AppOpeningActivity : AppCompatActivity(), AppOpeningView {

    private lateinit var presenter: AppOpeningPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter gets this activity as its view before loadInitSettings runs, so its
        // callbacks can reach the dialogs.
        presenter = AppOpeningPresenter(this)
        presenter.loadInitSettings()
    }

    override fun askCountry() {
        // With no stored defaults the list is empty. Entries without a code are dropped, so the
        // dialog's index points straight into codes.
        val codes = UserSession.countryDefaults().orEmpty().mapNotNull { it.code }
        choose(R.string.select_country, codes) {
            UserSession.setCountryCode(codes[it])
            presenter.startLanguageSelection()
        }
    }

    override fun askLanguage() {
        val languages = AppConfig.languages()
        // An unnamed language shows its id. The chosen index maps back to the same position in
        // languages.
        choose(R.string.select_language, languages.map { it.name ?: it.id }) {
            UserSession.setLanguage(languages[it].id)
            // Applies the locale right away, so the rest of the flow shows in the chosen language.
            // The stored value is what later runs read.
            setLanguage(languages[it].id)
            presenter.startCurrencySelection()
        }
    }

    override fun askCurrency() {
        val currencies = AppConfig.currencies()
        choose(R.string.select_currency, currencies.map { it.name ?: it.id }) {
            UserSession.setCurrency(currencies[it].id)
            openMain()
        }
    }

    private fun choose(title: Int, items: List<String>, onChosen: (Int) -> Unit) {
        // The dialog cannot be cancelled, so the flow goes on only through a choice.
        AlertDialog.Builder(this).setTitle(title).setCancelable(false)
            .setItems(items.toTypedArray()) { _, which -> onChosen(which) }
            .show()
    }

    override fun setLanguage(language: String) {
        // Sets both the JVM default locale and the resources' configuration, so later getString
        // calls return the chosen language's strings.
        val locale = Locale(language)
        Locale.setDefault(locale)
        resources.configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(resources.configuration, resources.displayMetrics)
    }

    override fun showInitError() = showMessage(R.string.init_error)

    override fun showMaintenance(show: Boolean) {
        // A false value shows nothing.
        if (show) showMessage(R.string.maintenance)
    }

    private fun showMessage(message: Int) {
        AlertDialog.Builder(this).setMessage(message).setCancelable(false).show()
    }

    override fun openMain() {
        startActivity(Intent(this, MainActivity::class.java))
        // finish() removes the launcher, so Back from the main screen does not return to the
        // opening flow.
        finish()
    }
}
