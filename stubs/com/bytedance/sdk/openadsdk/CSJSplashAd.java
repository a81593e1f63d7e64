// Stand-in for the ad SDK: a splash ad showing a placeholder that closes after a countdown.
package com.bytedance.sdk.openadsdk;

import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * In this stub, showSplashView adds a fixed placeholder text view in place of the loaded ad
 * creative that the real SDK renders; setting the listener alone triggers show and a close after
 * 3000 ms.
 */
public final class CSJSplashAd {
    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);
        void onSplashAdClick(CSJSplashAd ad);
        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    public static final int CLOSE_TYPE_COUNTDOWN = 2;
    public static final long COUNTDOWN_MS = 3000;

    private SplashAdListener listener;
    private boolean started;

    CSJSplashAd() {}

    public void showSplashView(ViewGroup container) {
        TextView placeholder = new TextView(container.getContext());
        placeholder.setText("广告");
        placeholder.setTextColor(Color.WHITE);
        placeholder.setTextSize(32);
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setBackgroundColor(Color.rgb(0x33, 0x66, 0x99));
        container.addView(placeholder, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    // The first non-null listener starts the show-then-countdown sequence; later ones only replace it.
    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
        if (started || listener == null) return;
        started = true;
        Handler main = TTAdSdk.mainHandler();
        main.post(() -> {
            if (this.listener != null) this.listener.onSplashAdShow(this);
            main.postDelayed(() -> {
                if (this.listener != null) this.listener.onSplashAdClose(this, CLOSE_TYPE_COUNTDOWN);
            }, COUNTDOWN_MS);
        });
    }
}
