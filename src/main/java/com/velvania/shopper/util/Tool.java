/*
 * Static helpers that read device state: the SIM country through the application context's
 * telephony service, and whether a package is installed.
 */
package com.velvania.shopper.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import com.velvania.shopper.VelvaniaApplication;
import java.util.Locale;

/** Device facts that the screens ask for. */
public class Tool {

    /** The SIM card's country code in upper case; empty without a SIM. */
    public static String getCountryIso() {
        TelephonyManager telephony = (TelephonyManager) VelvaniaApplication.getContext().getSystemService(Context.TELEPHONY_SERVICE);
        // Locale.ROOT keeps the device locale from changing the letters. The test's SIM "tr"
        // becomes "TR".
        return telephony.getSimCountryIso().toUpperCase(Locale.ROOT);
    }

    /** Whether Huawei's mobile services (HMS Core) are on the device. */
    public static boolean isHMS(Context context) {
        try {
            // Only whether the lookup succeeds matters; NameNotFoundException means the package is
            // absent.
            context.getPackageManager().getPackageInfo("com.huawei.hwid", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
