/*
 * Keeps the Google sign-in client in the companion, so it outlives any one login screen.
 */
package com.velvania.shopper.app_modules.login_logout

import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.common.api.GoogleApiClient

/** The login screen. Its Google client, set when a customer signs in with Google, is signed out when the stored login is refused. */
class LoginActivity : AppCompatActivity() {

    companion object {
        /**
         * Null until a Google sign-in sets it.
         */
        var mGoogleSignInClient: GoogleApiClient? = null
    }
}
