/*
 * Returns the string stored under key in the default shared preferences, or defValue when the key
 * is absent.
 */
package com.work.mnsh.prefs;

import android.content.Context;
import android.preference.PreferenceManager;

/** Reads the app's default preferences (com.work.mnsh_preferences). */
public class PrefUtil {
    public static String get(Context context, String key, String defValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defValue);
    }
}
