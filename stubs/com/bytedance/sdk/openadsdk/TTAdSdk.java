// Stand-in for the ad SDK: entry point. init reports success; the manager makes ad loaders.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TTAdSdk {
    public interface InitCallback {
        void success();
        void fail(int code, String msg);
    }

    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {}

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        if (callback != null) mainHandler().post(callback::success);
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    // Every stand-in callback is posted here, so it runs after the calling method returns.
    static Handler mainHandler() {
        return new Handler(Looper.getMainLooper());
    }
}
