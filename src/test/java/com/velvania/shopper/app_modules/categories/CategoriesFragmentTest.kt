/*
 * Drives the categories screen of MainActivity under Robolectric against canned answers registered
 * on the shop rule, keyed by a parent_id text. Each test registers answers, launches the activity,
 * then clicks rows, presses back or answers dialogs, and waits with settle until the screen shows
 * the expected rows. The helpers look up the current fragment, binding and dialog afresh on every
 * call, because clicks and back replace what main_container holds. Request counts from shop.calls
 * show when stored children are reused instead of fetched again, and ShadowAlertDialog's shared
 * latest dialog is cleared before each launch.
 */
package com.velvania.shopper.app_modules.categories

import android.app.AlertDialog
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.velvania.kirtasiyedunyasi.R
import com.velvania.shopper.AppConfig
import com.velvania.shopper.TestShop
import com.velvania.shopper.TestShop.Companion.settle
import com.velvania.shopper.analytics.AnalyticsSession
import com.velvania.shopper.app_modules.content.ContentHtmlWebActivity
import com.velvania.shopper.app_modules.main.MainActivity
import com.velvania.shopper.app_modules.product_gallery.ProductGalleryFragment
import com.velvania.shopper.app_modules.product_search.ProductSearchFragment
import com.velvania.shopper.ui.web.WebScreen
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class CategoriesFragmentTest {

    /**
     * Rule-managed shop: answers must be registered before the request they serve, and calls
     * records the requests made, which the tests count by their parent_id text.
     */
    @get:Rule
    val shop = TestShop()
    /**
     * Reassigned by every launch, so a test that launches twice works with the second activity
     * from then on.
     */
    private lateinit var activity: MainActivity

    /**
     * Always writes parent_id 0 and splices more in before the closing brace, so more must start
     * with a comma; category("12", "Pens", ",\"parent_id\":\"5\"") gives
     * {"id":"12","name":"Pens","parent_id":"0","parent_id":"5"}.
     */
    private fun category(id: String, name: String, more: String = "") = """{"id":"$id","name":"$name","parent_id":"0"$more}"""

    /**
     * Registers a successful list answer for the children of parent; with no categories the data
     * array is empty.
     */
    private fun answer(parent: String, vararg categories: String) =
        shop.answer("parent_id=$parent", """{"success":true,"data":[${categories.joinToString(",")}]}""")

    private fun launch() {
        // Robolectric keeps the latest dialog across activities, so it is cleared first; otherwise
        // dialog() could return one left from an earlier launch.
        ShadowAlertDialog.reset()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun screen() = activity.supportFragmentManager.findFragmentById(R.id.main_container)

    private fun fragment() = screen() as CategoriesFragment

    /**
     * Names come from the adapter's data, not from laid-out views, so they can be read before the
     * recycler has drawn anything.
     */
    private fun rows() = (fragment().binding.categoriesRecycler.adapter as CategoriesAdapter).data.map { it.name }

    private fun click(position: Int) {
        val recycler = fragment().binding.categoriesRecycler
        // The recycler is measured and laid out at a fixed 1080 by 1920 so that the asked position
        // has a bound view holder to click; a position outside the laid-out rows would make the !!
        // below throw.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 1920)
        recycler.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        settle { true }
    }

    private fun back() {
        // Goes through the activity's dispatcher, so the fragment's own back handling is taken
        // first: it returns to a parent list and only at the root lets the activity finish.
        activity.onBackPressedDispatcher.onBackPressed()
        settle { true }
    }

    private fun dialog(): AlertDialog? = ShadowAlertDialog.getLatestAlertDialog()

    private fun message() = shadowOf(dialog()).message.toString()

    private fun navigation() = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)

    @Test
    fun theRootListLoadsAndAFailedLoadOffersToRetryOrToGoHome() {
        // The real network info is kept so it can be put back, then removed, so the failed root
        // load is reported as a connection problem.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val network = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null)
        shop.answer("parent_id=0", MockResponse().setResponseCode(500))
        launch()
        settle { dialog() != null }
        assertEquals(activity.getString(R.string.check_connection_try_again), message())

        // The network and a good root answer are both restored before the retry button is pressed,
        // so the retry loads Office.
        shadowOf(connectivity).setActiveNetworkInfo(network)
        answer("0", category("5", "Office"))
        dialog()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle { rows() == listOf("Office") }
        // At the root the title is the generic categories string and there is no back arrow.
        assertEquals(activity.getString(R.string.categories), fragment().binding.titleText.text.toString())
        assertEquals(View.GONE, fragment().binding.backArrow.visibility)

        // Cleared so that the next wait finds the new dialog, not the connection dialog that is
        // still the latest one.
        ShadowAlertDialog.reset()
        // With the network back, a failing child load gives the categories-failed message instead
        // of the connection one.
        shop.answer("parent_id=5", MockResponse().setResponseCode(500))
        click(0)
        settle { dialog() != null }
        assertEquals(activity.getString(R.string.categories_load_failed_try_again), message())
        // The negative button leaves the screen: the bottom navigation switches to the home item.
        dialog()!!.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        settle { navigation().selectedItemId == R.id.home }
        // Reselecting the categories tab brings the root list back with Office, without a new root
        // answer.
        navigation().selectedItemId = R.id.categories
        settle { true }
        assertTrue(fragment().isVisible)
        assertEquals(listOf("Office"), rows())
        // the screen's view is built again: a selection fetches once
        answer("5", category("12", "Pens", ""","parent_id":"5""""))
        // The second fetch for 5 gets this later answer, since the rows turn into Pens.
        click(0)
        settle { rows() == listOf("Pens") }
        // The sleep leaves time for any extra request to arrive; the expected 2 is the failed call
        // plus exactly one after the view was rebuilt.
        Thread.sleep(200)
        assertEquals(2, shop.calls.count { it.contains("parent_id=5") })
    }

    @Test
    fun aParentOpensItsChildrenOnceAndBackReturnsToItsParent() {
        answer("0", category("5", "Office"), category("9", "Gifts"))
        // Office's children come after a 300 ms header delay, so the back below happens while
        // Office's request is still open.
        shop.answer("parent_id=5", MockResponse().setBody("""{"success":true,"data":[${category("12", "Pens", ""","parent_id":"5"""")}]}""")
            .setHeadersDelay(300, TimeUnit.MILLISECONDS))
        launch()
        settle { rows() == listOf("Office", "Gifts") }
        // back before Office's answer arrives: the answer is Office's, not the root's
        click(0)
        back()
        // The late answer is stored under Office's id 5 in the view model's map while the root
        // rows stay on screen.
        settle { fragment().viewModel.categoriesMap.containsKey("5") }
        assertEquals(listOf("Office", "Gifts"), rows())
        click(0)
        assertEquals(listOf("Pens"), rows())
        assertEquals("Office", fragment().binding.titleText.text.toString())
        assertEquals(View.VISIBLE, fragment().binding.backArrow.visibility)
        // Opening a parent records a parent_category:id:name event in the current analytics
        // session.
        assertTrue(AnalyticsSession.currentSession().events.contains("parent_category:5:Office"))

        // The on-screen back button returns to the parent just as the system back does.
        fragment().binding.backButton.performClick()
        settle { rows() == listOf("Office", "Gifts") }
        click(0)
        assertEquals(listOf("Pens"), rows())
        // Only the delayed request was ever made for 5: both later openings used the stored
        // children.
        assertEquals(1, shop.calls.count { it.contains("parent_id=5") })

        back()
        assertEquals(listOf("Office", "Gifts"), rows())
        back()
        // At the root back is no longer taken by the fragment, and the activity finishes.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aLeafOpensTheGalleryWithTheCategoryPath() {
        answer("0", category("5", "Office"), category("9", "Gifts"))
        answer("5", category("12", "Pens", ""","parent_id":"5""""))
        answer("9", category("40", "Cards", ""","parent_id":"9""""))
        // Only 12's child is flagged is_leaf, so clicking it opens the gallery instead of another
        // list.
        answer("12", category("20", "Blue pens", ""","parent_id":"12","is_leaf":true"""))
        launch()
        settle { rows() == listOf("Office", "Gifts") }
        // The first walk down stores every level's answer; the two backs then return to the root.
        click(0)
        settle { rows() == listOf("Pens") }
        click(0)
        settle { rows() == listOf("Blue pens") }
        back()
        back()
        // The last answer before the leaf is another category's: back from the gallery must not show it.
        click(1)
        settle { rows() == listOf("Cards") }
        // Back from Cards to the root; the three clicks then go Office, Pens, Blue pens from
        // stored answers.
        back()
        click(0)
        click(0)
        click(0)
        val gallery = screen() as ProductGalleryFragment
        assertEquals("Blue pens", gallery.requireArguments().getString("name"))
        assertEquals("20", gallery.requireArguments().getString("id"))
        // The path joins the names of the opened parents with slashes, Office then Pens, and
        // leaves out the leaf's own name, which travels as name.
        assertEquals("Office/Pens", gallery.requireArguments().getString("category_path"))
        assertEquals(AnalyticsSession.currentSession().id, gallery.requireArguments().getString("session_id"))
        // A plain leaf passes no filter, unlike a color item.
        assertEquals(null, gallery.requireArguments().getSerializable("filter"))
        assertTrue(AnalyticsSession.currentSession().events.contains("leaf_category:20:Blue pens"))

        back()
        // Back from the gallery shows Pens's children again, not Cards, and the title is the
        // opened parent's name.
        assertEquals(listOf("Blue pens"), rows())
        assertEquals("Pens", fragment().binding.titleText.text.toString())
    }

    @Test
    fun typedItemsOpenTheirScreens() {
        // Each type opens its own screen: brands a web screen on the shop host, content a web
        // screen for the shop's host or a view intent for another host, content_html an activity
        // with the id, a .pdf URL a view intent typed application/pdf, and color the gallery with
        // a filter.
        answer("0",
            category("30", "Brands", ""","type":"brands","type_arr":[],"url":"/markalar","children":[]"""),
            category("31", "About", ""","type":"content","type_arr":[],"url":"http://shop.example/about""""),
            category("32", "Outside", ""","type":"content","type_arr":[],"url":"https://elsewhere.example/x?mobile_token=abc""""),
            category("33", "Terms", ""","type":"content_html","type_arr":[]"""),
            category("34", "Red", ""","type":"color","type_arr":[{"type":"color","type_id":"3"},{"type":"size"}]"""),
            category("35", "Catalog", ""","type":"content","type_arr":[],"url":"http://shop.example/catalog.pdf""""))
        launch()
        settle { rows().size == 6 }
        click(0)
        // The relative /markalar is made absolute on the shop host.
        assertEquals("http://shop.example/markalar", (screen() as WebScreen).requireArguments().getString("url"))
        back()
        click(1)
        // Shop-host content URLs get MobileNotifyClose and language=en appended as the query.
        assertEquals("http://shop.example/about?MobileNotifyClose&language=en", (screen() as WebScreen).requireArguments().getString("url"))
        back()
        click(2)
        // Another host leaves the app: the screen stays as it was and an ACTION_VIEW intent is
        // started, so no back follows.
        val tab = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, tab.action)
        // The existing mobile_token query is replaced by the same appended parameters, even for
        // another host.
        assertEquals("https://elsewhere.example/x?MobileNotifyClose&language=en", tab.dataString)
        click(3)
        val content = shadowOf(activity).nextStartedActivity
        assertEquals(ContentHtmlWebActivity::class.java.name, content.component!!.className)
        assertEquals("33", content.getStringExtra("content_id"))
        // The PDF is clicked before the color item, because the color item replaces the screen and
        // no back follows it.
        click(5)
        assertEquals("application/pdf", shadowOf(activity).nextStartedActivity.type)
        click(4)
        // Only type_arr entries with a type_id make the filter: color 3 is kept, and size, which
        // has no id, is left out.
        assertEquals(hashMapOf("color" to "3"), (screen() as ProductGalleryFragment).requireArguments().getSerializable("filter"))
    }

    @Test
    fun theSearchBarOpensTheSearchScreenAndHidesItsActionsBySettings() {
        answer("0", category("5", "Office"))
        launch()
        settle { rows() == listOf("Office") }
        fragment().binding.searchBar.searchShortcut.performClick()
        settle { true }
        assertTrue(screen() is ProductSearchFragment)
        // The search screen is added under the tag SearchProductFragment.
        assertEquals(screen(), activity.supportFragmentManager.findFragmentByTag("SearchProductFragment"))

        // The settings are read when the screen is built, so a fresh launch is needed after
        // changing them, and the finally puts them back even if an assertion fails.
        AppConfig.setHideBarcodeIcon(true)
        AppConfig.setHideMicrophoneIcon(true)
        try {
            launch()
            settle { rows() == listOf("Office") }
            assertEquals(View.GONE, fragment().binding.searchBar.searchTitle.visibility)
            assertEquals(View.GONE, fragment().binding.searchBar.searchShortcut.visibility)
        } finally {
            AppConfig.setHideBarcodeIcon(false)
            AppConfig.setHideMicrophoneIcon(false)
        }
    }
}
