// Stand-in for the JW Player Android SDK 4.x (not served by any registry here): where the app hands over its
// player licence key. The key is kept in the app's preferences, where the stand-in player reads it at setup.
package com.jwplayer.pub.api.license;

import android.content.Context;

public class LicenseUtil {
    public static void setLicenseKey(Context context, String licenseKey) {
        context.getSharedPreferences("jwplayer_license", Context.MODE_PRIVATE)
                .edit().putString("license_key", licenseKey).apply();
    }
}
