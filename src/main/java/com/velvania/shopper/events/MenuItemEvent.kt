package com.velvania.shopper.events

/** Asks the main activity to select the entry of its menu with this id. */
class MenuItemEvent(val id: Int)
