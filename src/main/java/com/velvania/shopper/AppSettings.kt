/*
 * Both flags are read from AppConfig on every access, so new init settings take effect without a
 * restart.
 */
package com.velvania.shopper

/** The search bar's actions that the init settings hide: the first with the barcode icon, the second with the microphone icon. */
object AppSettings {

    val firstActionHidden get() = AppConfig.isHideBarcodeIcon()

    val secondActionHidden get() = AppConfig.isHideMicrophoneIcon()
}
