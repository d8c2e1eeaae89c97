package com.velvania.shopper.events

import androidx.fragment.app.Fragment

/** Asks the main activity to show the screen; back returns from it. */
class NavigationEvent(val fragment: Fragment)
