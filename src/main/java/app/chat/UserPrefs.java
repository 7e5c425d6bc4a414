/*
 * Opens the SharedPreferences file named USER PREFS in mode 0, which is Context.MODE_PRIVATE, and
 * keeps it in prefs for callers to read and write.
 */
package app.chat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

public class UserPrefs {

        public SharedPreferences prefs;
        public String prefsName = "USER PREFS";
        @SuppressLint("CommitPrefEdits")
        public UserPrefs(Context context)
        {
            this.prefs = context.getSharedPreferences(prefsName, 0);
            prefs.edit();
        }
}
