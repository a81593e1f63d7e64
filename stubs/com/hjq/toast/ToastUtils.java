// Stand-in for the toast library: init keeps the application; the app calls nothing else.
package com.hjq.toast;

import android.app.Application;

public final class ToastUtils {
    private static Application application;

    private ToastUtils() {}

    public static void init(Application app) {
        application = app;
    }
}
