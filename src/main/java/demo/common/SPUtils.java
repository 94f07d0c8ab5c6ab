/*
 * Gives callers one private preferences file to test for a key or store a value by key, without
 * handling editors themselves.
 */
package demo.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's SharedPreferences, read and written by key.
 */
public class SPUtils {

        private static final String FILE_NAME = "share_data";

        private static SharedPreferences preferences(Context context) {
                return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        }

        public static boolean contains(Context context, String key) {
                return preferences(context).contains(key);
        }

        /** Stores a Boolean as a boolean, and any other value as its string. */
        public static void put(Context context, String key, Object object) {
                SharedPreferences.Editor editor = preferences(context).edit();
                if (object instanceof Boolean) {
                        editor.putBoolean(key, (Boolean) object);
                } else {
                        // A null value is stored as the string "null", so the key still counts as
                        // present afterwards.
                        editor.putString(key, String.valueOf(object));
                }
                // apply updates memory at once and writes to disk in the background, so a contains
                // call right after put already sees the key.
                editor.apply();
        }
}
