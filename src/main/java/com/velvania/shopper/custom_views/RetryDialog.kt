/*
 * An alert dialog whose two buttons run the actions and use the texts set beforehand.
 */
package com.velvania.shopper.custom_views

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle

/** A dialog that offers to try a failed load again or to give it up. */
class RetryDialog(context: Context?) : AlertDialog(context!!) {

    /**
     * By default the labels are empty and the actions do nothing.
     */
    private var positiveText = ""
    private var negativeText = ""
    private var positiveAction: () -> Unit = {}
    private var negativeAction: () -> Unit = {}

    fun setPositiveText(text: String) { positiveText = text }

    fun setNegativeText(text: String) { negativeText = text }

    fun setPositiveAction(action: () -> Unit) { positiveAction = action }

    fun setNegativeAction(action: () -> Unit) { negativeAction = action }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The buttons are added before super.onCreate builds the dialog's views, so the setters
        // must be called before show(). Changes made after the dialog is first shown do not reach
        // its buttons.
        setButton(BUTTON_POSITIVE, positiveText) { _, _ -> positiveAction() }
        setButton(BUTTON_NEGATIVE, negativeText) { _, _ -> negativeAction() }
        super.onCreate(savedInstanceState)
    }
}
