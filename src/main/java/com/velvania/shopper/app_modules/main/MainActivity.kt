/*
 * Shows a bottom-navigation menu and keeps one categories fragment for the activity's lifetime.
 * Switching menu items detaches and reattaches that fragment through show. Screens asked for by
 * NavigationEvent are added on top, and MenuItemEvent switches the menu item, which runs the same
 * listener. The activity listens on EventBus between onCreate and onDestroy.
 */
package com.velvania.shopper.app_modules.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.velvania.kirtasiyedunyasi.R
import com.velvania.shopper.app_modules.categories.CategoriesFragment
import com.velvania.shopper.events.EventBus
import com.velvania.shopper.events.MenuItemEvent
import com.velvania.shopper.events.NavigationEvent
import com.velvania.shopper.util.addFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The main screen: its menu's entries (home first, then the categories) and the screens that the events of
 * the app's EventBus ask for. It opens on the categories.
 */
class MainActivity : AppCompatActivity() {

    /**
     * Created once with the activity, so detaching and reattaching it keeps its state.
     */
    private val categories = CategoriesFragment.create()
    private lateinit var navigation: BottomNavigationView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        navigation = findViewById(R.id.bottom_navigation)
        // Returning true marks the tapped item as selected.
        navigation.setOnItemSelectedListener { show(it.itemId); true }
        // Setting the selected item runs the listener, which adds the categories fragment on the
        // first pass.
        navigation.selectedItemId = R.id.categories
        // Registered after the views are set up, because the handlers use navigation.
        EventBus.register(this)
    }

    override fun onDestroy() {
        // Unregistered before the activity is destroyed, so no event reaches it afterwards.
        EventBus.unregister(this)
        super.onDestroy()
    }

    /** The categories screen is kept while home is shown, so it comes back where it was. */
    private fun show(itemId: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        // For example, categories first adds the fragment, home then detaches it, and categories
        // again finds it detached and attaches it.
        when {
            itemId != R.id.categories -> transaction.detach(categories)
            categories.isDetached -> transaction.attach(categories)
            else -> transaction.add(R.id.main_container, categories)
        }
        // commit runs the change later on the main thread, not right away.
        transaction.commit()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNavigation(event: NavigationEvent) = supportFragmentManager.addFragment(event.fragment, null)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMenuItem(event: MenuItemEvent) {
        // Runs the item-selected listener, as a tap would.
        navigation.selectedItemId = event.id
    }
}
