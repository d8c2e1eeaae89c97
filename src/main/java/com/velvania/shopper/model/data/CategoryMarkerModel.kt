package com.velvania.shopper.model.data

/** What the categories screen keeps of a category it opened: its title and its parent's id. */
data class CategoryMarkerModel(val title: String, val parentID: String)
