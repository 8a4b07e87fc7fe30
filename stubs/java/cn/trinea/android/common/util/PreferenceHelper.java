/*
 * Stand-in for cn.trinea.android.common.util.PreferenceHelper (not served by any registry):
 * string values in the SharedPreferences file named by PREFERENCE_NAME.
 */
package cn.trinea.android.common.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceHelper {
    public static String PREFERENCE_NAME = "common";
    private final SharedPreferences preferences;

    public PreferenceHelper(Context context) {
        preferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public boolean putString(String key, String value) {
        return preferences.edit().putString(key, value).commit();
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }
}
