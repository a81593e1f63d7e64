// Stand-in for MMKV: a small key-value store kept in the app's SharedPreferences (the real one is native).
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public final class MMKV {
    private static final String PREFS_NAME = "mmkv";
    private static final MMKV DEFAULT = new MMKV();
    private static Context appContext;

    private MMKV() {}

    // Keeps the application context; returns the name of the backing preferences file.
    public static String initialize(Context context) {
        Context app = context.getApplicationContext();
        appContext = app != null ? app : context;
        return PREFS_NAME;
    }

    public static MMKV defaultMMKV() {
        if (appContext == null) throw new IllegalStateException("MMKV.initialize was not called");
        return DEFAULT;
    }

    // Committed at once, so the value survives a restart of the app.
    public boolean encode(String key, String value) {
        return prefs().edit().putString(key, value).commit();
    }

    // Null when the key is missing.
    public String decodeString(String key) {
        return prefs().getString(key, null);
    }

    // Looked up on each call, so the latest initialize() decides where values go.
    private static SharedPreferences prefs() {
        return appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
