// Stand-in for the ad SDK: loads reward and splash ads, reporting on the main thread.
package com.bytedance.sdk.openadsdk;

public final class TTAdNative {
    // Reported through RewardVideoAdListener.onError when a slot has no code id.
    public static final int ERROR_NO_CODE_ID = -1;

    public interface RewardVideoAdListener {
        void onError(int code, String message);
        void onRewardVideoAdLoad(TTRewardVideoAd ad);
        void onRewardVideoCached();
        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess();
        void onSplashLoadFail(CSJAdError error);
        void onSplashRenderSuccess(CSJSplashAd ad);
        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    TTAdNative() {}

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        String codeId = slot.getCodeId();
        if (codeId == null || codeId.isEmpty()) {
            TTAdSdk.mainHandler().post(() -> listener.onError(ERROR_NO_CODE_ID, "ad slot has no code id"));
            return;
        }
        TTRewardVideoAd ad = new TTRewardVideoAd();
        TTAdSdk.mainHandler().post(() -> {
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached();
            listener.onRewardVideoCached(ad);
        });
    }

    // Always succeeds; the timeout is ignored.
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeoutMs) {
        CSJSplashAd ad = new CSJSplashAd();
        TTAdSdk.mainHandler().post(() -> {
            listener.onSplashLoadSuccess();
            listener.onSplashRenderSuccess(ad);
        });
    }
}
