/*
 * Launches AppOpeningActivity under Robolectric against TestShop and checks what the opening flow
 * stores and shows: init settings, maintenance, the country, language and currency, a restored
 * login, and a deferred deep link. Most tests launch several times in a row, changing the answers
 * before each launch. Each launch waits with settle for a dialog, a message or the start of
 * MainActivity. Events posted on EventBus collect in events, and UserSession state left between
 * launches within a test is part of what is checked.
 */
package com.velvania.shopper.app_modules.app_opening

import android.app.AlertDialog
import android.content.Context
import android.telephony.TelephonyManager
import com.velvania.kirtasiyedunyasi.R
import com.velvania.shopper.StoreFlavor
import com.velvania.shopper.TestShop
import com.velvania.shopper.TestShop.Companion.settle
import com.velvania.shopper.UserSession
import com.velvania.shopper.VelvaniaApplication
import com.velvania.shopper.app_modules.main.MainActivity
import com.velvania.shopper.events.AppEvents
import com.velvania.shopper.events.EventBus
import com.velvania.shopper.util.ColorsAndBackgrounds
import java.util.Locale
import javax.net.ssl.HttpsURLConnection
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class AppOpeningTest {

    @get:Rule
    val shop = TestShop()
    private val events = ArrayList<Any>()
    private val context: Context get() = VelvaniaApplication.getContext()

    @Before
    fun listen() = EventBus.register(this)

    @After
    fun stop() {
        EventBus.unregister(this)
        // StoreFlavor is process-wide, so the multi-store flavour one test sets must not leak into
        // the next.
        StoreFlavor.set(null)
    }

    @Subscribe
    fun onEvent(event: AppEvents.InitEvent) { events.add(event) }

    @Subscribe
    fun onEvent(event: AppEvents.LoginEvent) { events.add(event) }

    /**
     * data and settings are raw JSON fragments spliced in before "settings" and "general", so a
     * non-empty one must end with a comma. For example, init("\"a\":\"1\"") gives
     * {"success":true,"data":{"settings":{"general":{"a":"1"}}}}.
     */
    private fun init(general: String, data: String = "", settings: String = "") =
        """{"success":true,"data":{$data"settings":{$settings"general":{$general}}}}"""

    private fun launch(): AppOpeningActivity {
        // Resetting first keeps dialog() from seeing a dialog left over from the previous launch.
        ShadowAlertDialog.reset()
        return Robolectric.buildActivity(AppOpeningActivity::class.java).setup().get()
    }

    private fun dialog(): AlertDialog? = ShadowAlertDialog.getLatestAlertDialog()

    /**
     * With no dialog, the let is skipped and null == true gives false.
     */
    private fun asked(title: Int) = dialog()?.let { shadowOf(it).title == context.getString(title) } == true

    private fun told(message: Int) = dialog()?.let { shadowOf(it).message == context.getString(message) } == true

    /**
     * nextStartedActivity removes the intent it returns, so a later check finds nothing unless
     * another start happens.
     */
    private fun opened(activity: AppOpeningActivity) = shadowOf(activity).nextStartedActivity?.component?.className == MainActivity::class.java.name

    @Test
    fun initStoresTheSettingsKeepsThemOnAnUnsuccessfulAnswerAndShowsATransportFailure() {
        val color = """"color":{"md_action_bar_color":"112233","md_app_main_color":""},"""
        // With ipBazliUlkeOtomatikSec "0", the flow stops at the country dialog, which is the
        // point every launch in this test waits for.
        shop.answer("mobile/init", init(""""ipBazliUlkeOtomatikSec":"0"""", """"basket_page":"/sepet",""", color))
        launch()
        settle { asked(R.string.select_country) }
        assertEquals(0xFF112233.toInt(), ColorsAndBackgrounds.actionBarColor)
        assertEquals(0xFF1565C0.toInt(), ColorsAndBackgrounds.appMainColor)
        assertEquals("/sepet", UserSession.basketPage())
        assertEquals(listOf<Any>(AppEvents.InitEvent), events)

        // An unsuccessful answer still reaches the country dialog, but it leaves the stored colour
        // unchanged and posts no second InitEvent.
        shop.answer("mobile/init", """{"success":false,"message":"<b>closed</b>"}""")
        launch()
        settle { asked(R.string.select_country) }
        assertEquals(0xFF112233.toInt(), ColorsAndBackgrounds.actionBarColor)
        assertEquals(1, events.size)

        // DISCONNECT_AT_START drops the connection before any response, and this transport failure
        // must show init_error.
        shop.answer("mobile/init", MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START))
        launch()
        settle { told(R.string.init_error) }
    }

    @Test
    fun maintenanceStopsTheFlow() {
        shop.answer("mobile/init", init(""""bakimModu":"1","ipBazliUlkeOtomatikSec":"0""""))
        val activity = launch()
        settle { told(R.string.maintenance) }
        // The pause and a further idle give the flow time to move on if it would; the message must
        // still be up and no activity started.
        Thread.sleep(200)
        settle { true }
        assertTrue(told(R.string.maintenance))
        assertNull(shadowOf(activity).peekNextStartedActivity())
    }

    @Test
    fun theCountryComesFromMaxmindFromTheSimWhenTheLookupFailsOrFromTheUser() {
        shadowOf(context.getSystemService(TelephonyManager::class.java)).setSimCountryIso("tr")
        // With the lookup service named in ip_location, the country is set without a dialog, so
        // the next stop is the language dialog.
        shop.answer("mobile/init", init("", """"ip_location":{"service":"MAXMINDDB"},"country_defaults":[{"code":"NL"}],"""))
        shop.answer("geoip.vendor.example", """{"data":{"country":{"iso_code":"DE"}}}""")
        launch()
        settle { asked(R.string.select_language) }
        assertEquals("DE", UserSession.countryCode())

        shop.answer("geoip.vendor.example", MockResponse().setResponseCode(500))
        launch()
        settle { asked(R.string.select_language) }
        assertEquals("TR", UserSession.countryCode())

        // With no lookup service and ipBazliUlkeOtomatikSec "0", the country dialog lists
        // country_defaults, and item 0 is NL.
        shop.answer("mobile/init", init(""""ipBazliUlkeOtomatikSec":"0"""", """"country_defaults":[{"code":"NL"}],"""))
        launch()
        settle { asked(R.string.select_country) }
        shadowOf(dialog()).clickOnItem(0)
        assertEquals("NL", UserSession.countryCode())
        assertTrue(asked(R.string.select_language))
    }

    @Test
    fun languageAndCurrencyComeFromTheCountryDefaultsOrFromTheUser() {
        val defaults = """"ip_location":{"service":"MAXMINDDB"},"country_defaults":[{"code":"de","lang":"de","currency":"EUR"}],"""
        shop.answer("geoip.vendor.example", """{"data":{"country":{"iso_code":"DE"}}}""")
        // With both flags "1", language and currency come from the default entry for the looked-up
        // DE; the entry's lower-case code "de" still matches, and the language also becomes the
        // JVM default locale.
        shop.answer("mobile/init", init(""""ipBazliDilOtomatikSec":"1","ipBazliParaBirimiOtomatikSec":"1"""", defaults))
        var activity = launch()
        settle { opened(activity) }
        assertEquals("de", UserSession.language())
        assertEquals("de", Locale.getDefault().language)
        assertEquals("EUR", UserSession.currency())

        val lists = """"language_list":[{"id":"en","name":"English"}],"currency_list":[{"id":"TL"},{"id":"USD"}],"""
        // Without those flags, the language and currency dialogs list language_list and
        // currency_list; item 1 of currency_list is USD.
        shop.answer("mobile/init", init("", defaults + lists))
        activity = launch()
        settle { asked(R.string.select_language) }
        shadowOf(dialog()).clickOnItem(0)
        assertEquals("en", UserSession.language())
        assertTrue(asked(R.string.select_currency))
        shadowOf(dialog()).clickOnItem(1)
        assertEquals("USD", UserSession.currency())
        assertTrue(opened(activity))

        // a currency chosen before that the shop still offers is kept
        activity = launch()
        // USD from the previous launch is still in currency_list, so only the language dialog
        // stands before MainActivity.
        settle { asked(R.string.select_language) }
        shadowOf(dialog()).clickOnItem(0)
        assertTrue(opened(activity))
    }

    @Test
    fun aMultiStoreAppRestoresTheStoredLoginOrClearsARefusedOne() {
        StoreFlavor.set(StoreFlavor(StoreFlavor.StoreType.Default, true))
        shop.answer("mobile/init", init(""))
        shop.answer("login/google", """{"success":true,"data":[{"id":"7","name":"Ada","surname":"Lovelace","kvkk":1}]}""")
        shop.answer("login/facebook", """{"success":false}""")
        // A stored id with the Google flag sends the login to login/google. Its success answer
        // fills the name and posts LoginEvent("Google", true).
        UserSession.setId("7")
        UserSession.setGoogleLogin(true)
        var activity = launch()
        settle { opened(activity) }
        assertEquals("Ada Lovelace", UserSession.name())
        assertTrue(events.contains(AppEvents.LoginEvent("Google", true)))
        // The form carries the stored user as URL-encoded JSON, where %5B%7B%22id%22 is [{"id".
        assertTrue(shop.calls.any { it.contains("login/google") && it.contains("data=%5B%7B%22id%22") })

        UserSession.setGoogleLogin(false)
        // With the Facebook flag instead, login/facebook answers success false and the stored
        // login is cleared.
        UserSession.setFacebookLogin(true)
        activity = launch()
        settle { opened(activity) }
        assertFalse(UserSession.isLoggedIn())

        UserSession.setId("8")
        activity = launch()
        settle { opened(activity) }
        assertFalse(UserSession.isLoggedIn())
    }

    @Test
    fun aDeferredDeepLinkIsStoredWithHttps() {
        val certificate = HeldCertificate.Builder().addSubjectAlternativeName("graph.facebook.com").build()
        val facebook = MockWebServer()
        // The second argument true makes the server act as a tunnelling proxy: it answers CONNECT
        // first, and peek's UPGRADE_TO_SSL_AT_END then switches that connection to TLS.
        facebook.useHttps(HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory(), true)
        facebook.dispatcher = object : Dispatcher() {
            override fun peek() = MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END)
            override fun dispatch(request: RecordedRequest) = when {
                request.method == "CONNECT" -> MockResponse()
                request.requestLine.contains("/activities") -> MockResponse().setBody("""{"applink_args":"{\"version\":\"2\",""" +
                    """\"bridge_args\":{\"method\":\"applink\"},\"method_args\":{\"target_url\":\"shopapp://shop.example/kampanya\"}}"}""")
                else -> MockResponse().setResponseCode(404)
            }
        }
        facebook.start()
        System.setProperty("https.proxyPort", facebook.port.toString())
        val trusted = HttpsURLConnection.getDefaultSSLSocketFactory()
        // While the test runs, the default factory trusts only this certificate; the finally block
        // puts the previous one back.
        HttpsURLConnection.setDefaultSSLSocketFactory(HandshakeCertificates.Builder().addTrustedCertificate(certificate.certificate).build().sslSocketFactory())
        try {
            shop.answer("mobile/init", init(""""ipBazliUlkeOtomatikSec":"0""""))
            launch()
            settle { context.getSharedPreferences("user_session", 0).contains("deferred_deep_link") }
            assertEquals("https://shop.example/kampanya", context.getSharedPreferences("user_session", 0).getString("deferred_deep_link", null))
        } finally {
            HttpsURLConnection.setDefaultSSLSocketFactory(trusted)
            facebook.shutdown()
        }
    }
}
