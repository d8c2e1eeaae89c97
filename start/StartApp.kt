/*
 * Runs the opening flow and then the main screen in one test, polling the main looper until each
 * step shows a result. The opening activity is watched until it starts the next activity or shows
 * a dialog without a list, and each new list dialog gets its first item clicked, which may lead to
 * another dialog. The intent it started is handed to MainActivity, and the root categories are
 * printed, or the dialog's message if the load failed. The proxy properties are set for both
 * schemes before any activity starts, so every request goes to ShopServer.
 */
import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import com.velvania.kirtasiyedunyasi.R
import com.velvania.shopper.UserSession
import com.velvania.shopper.app_modules.app_opening.AppOpeningActivity
import com.velvania.shopper.app_modules.categories.CategoriesAdapter
import com.velvania.shopper.app_modules.categories.CategoriesFragment
import com.velvania.shopper.app_modules.main.MainActivity
import java.nio.file.Paths
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/**
 * Starts the app as its users do, with Robolectric as the Android host: the launcher activity against the shop
 * server's stand-in (stubs/shop-server), reached through the JVM's proxy settings. It prints what each screen
 * shows, and answers a question of the opening flow with its first choice.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    /**
     * Polls for up to 20 seconds of wall time, idling the main looper and sleeping 10 ms per round
     * so answers from other threads can land; past the deadline check throws an
     * IllegalStateException with the message.
     */
    private fun runUntil(found: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!found()) {
            check(System.currentTimeMillis() < deadline) { "the app stopped answering" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun start() {
        // ShopServer binds port 0, so the system picks a free port, which port() reads back for
        // the proxy properties.
        val server = ShopServer.start(Paths.get("stubs/shop-server/data"))
        for (scheme in listOf("http", "https")) {
            System.setProperty("$scheme.proxyHost", "127.0.0.1")
            System.setProperty("$scheme.proxyPort", server.port().toString())
        }
        try {
            val opening = Robolectric.buildActivity(AppOpeningActivity::class.java).setup().get()
            println("== Opening screen")
            var main: Intent? = null
            var shown: AlertDialog? = null
            runUntil {
                main = shadowOf(opening).nextStartedActivity
                val dialog = ShadowAlertDialog.getLatestAlertDialog()
                // shown keeps the last handled dialog, so each dialog is printed and answered
                // once; once the next activity has started, dialogs are ignored.
                if (main == null && dialog != null && dialog !== shown) {
                    shown = dialog
                    val asked = shadowOf(dialog)
                    println(listOfNotNull(asked.title, asked.message, asked.items?.joinToString(" | ")).joinToString(": "))
                    // Only list dialogs are answered; a message dialog is printed and ends the
                    // wait below.
                    if (asked.items != null) asked.clickOnItem(0)
                }
                main != null || shown?.let { shadowOf(it).items == null } == true
            }
            // No started activity means the flow stopped at a message dialog, so the main screen
            // is not opened.
            if (main == null) return
            println("country ${UserSession.countryCode()}, language ${UserSession.language()}, currency ${UserSession.currency()}: opening the main screen")

            // MainActivity is built with the opening's intent, so it starts with whatever that
            // intent carries.
            val activity = Robolectric.buildActivity(MainActivity::class.java, main).setup().get()
            val categories = activity.supportFragmentManager.findFragmentById(R.id.main_container) as CategoriesFragment
            val adapter = categories.binding.categoriesRecycler.adapter as CategoriesAdapter
            // Waits for rows or a dialog, so a failed load also ends the wait.
            runUntil { adapter.data.isNotEmpty() || ShadowAlertDialog.getLatestAlertDialog() != null }
            println("== Main screen: ${categories.binding.titleText.text}")
            adapter.data.forEach { println("  ${it.name}") }
            ShadowAlertDialog.getLatestAlertDialog()?.let { println(shadowOf(it).message) }
        } finally {
            server.stop()
        }
    }
}
