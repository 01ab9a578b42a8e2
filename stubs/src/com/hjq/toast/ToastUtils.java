// Stands in for com.hjq.toast.ToastUtils (Toaster, not served): shows a short android.widget.Toast
// through the application context. The app never calls an init, so the running application is
// taken from the framework's ActivityThread.
package com.hjq.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils() {}

    public static void show(CharSequence text) {
        Context context = application();
        if (context == null || text == null) return;
        Runnable show = () -> Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) show.run();
        else MAIN.post(show);
    }

    public static void show(int stringId) {
        Context context = application();
        if (context != null) show(context.getText(stringId));
    }

    private static Context application() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
