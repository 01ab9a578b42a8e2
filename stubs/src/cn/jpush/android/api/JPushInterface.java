// Stands in for JPush's cn.jpush.android.api.JPushInterface (JPush not served). There is no push
// service to register with, so init gives this installation a registration id of its own, kept in
// preferences; getRegistrationID returns it, or "" before any init.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import java.util.UUID;

public class JPushInterface {

    private static final String PREFS = "jpush", KEY = "registration_id";
    private static boolean debug;

    public static void setDebugMode(boolean enable) {
        debug = enable;
    }

    public static void init(Context context) {
        SharedPreferences prefs = prefs(context);
        if (!prefs.contains(KEY)) {
            prefs.edit().putString(KEY, UUID.randomUUID().toString().replace("-", "").substring(0, 19)).apply();
        }
        if (debug) Log.d("JPush", "registration id " + prefs.getString(KEY, ""));
    }

    public static String getRegistrationID(Context context) {
        return prefs(context).getString(KEY, "");
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
