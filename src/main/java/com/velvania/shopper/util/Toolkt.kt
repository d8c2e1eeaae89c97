/*
 * Opens the URL in another app. NEW_TASK lets a non-activity context start it, and startActivity
 * throws ActivityNotFoundException when no app handles PDFs.
 */
package com.velvania.shopper.util

import android.content.Context
import android.content.Intent
import android.net.Uri

object Toolkt {

    /** Opens the PDF in the device's viewer for PDFs. */
    fun openPdf(url: String, context: Context) {
        context.startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "application/pdf").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
