// Stand-in for the ad SDK: manager handed out by TTAdSdk.getAdManager().
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdManager {
    TTAdManager() {}

    // The stand-in needs no permissions.
    public void requestPermissionIfNecessary(Context context) {}

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
