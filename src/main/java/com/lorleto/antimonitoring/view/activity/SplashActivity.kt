/*
 * Shows a full-screen splash ad before opening MainActivity, gated by a one-time privacy consent.
 * initView reads the stored consent flag: when it is null or empty it shows PrivacyPolicyDialog,
 * whose onNext stores the flag, constructs TTAdManagerHolder and calls loadAd, while onExit
 * finishes the activity. loadAd sizes an AdSlot to the screen and requests a splash ad. A load
 * failure, a render failure or the ad's close callback through mListener each end in
 * goToMainActivity.
 */
package com.lorleto.antimonitoring.view.activity

import android.content.Intent
import android.util.Log
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.lorleto.antimonitoring.R
import com.lorleto.antimonitoring.common.CacheCode
import com.lorleto.antimonitoring.common.TTAdManagerHolder
import com.lorleto.antimonitoring.databinding.ActivitySplashBinding
import com.lorleto.antimonitoring.ext.mainUI
import com.lorleto.antimonitoring.utils.MMKVUtil
import com.lorleto.antimonitoring.utils.UIUtils
import com.lorleto.antimonitoring.view.base.BaseActivity
import com.lorleto.antimonitoring.view.dialog.PrivacyPolicyDialog

class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    val TAG = "SplashActivity"

    lateinit var mTTAdNative: TTAdNative

    private var mSplashAd: CSJSplashAd? = null

    /**
     * Built on first access, after BaseActivity.onCreate has set mActivity. The stored value only
     * has to be non-empty, because initView tests isNullOrEmpty and not its content.
     */
    private val mDialog: PrivacyPolicyDialog by lazy {
        PrivacyPolicyDialog(mActivity).also {
            it.setOnPrivacyClickListener(object : PrivacyPolicyDialog.OnPrivacyClickListener{
                override fun onNext() {
                    MMKVUtil.instance.encode(CacheCode.PRIVACY_POLICY, "privacy_policy")
                    TTAdManagerHolder()
                    loadAd()
                }

                override fun onExit() {
                    finish()
                }
            })
        }
    }

    override fun getLayoutId() = R.layout.activity_splash

    override fun initView() {
        // Reconfigures the immersion bar that onCreate already initialised with the default status
        // bar colour, making the status bar transparent and turning off system-window fitting.
        setFullScreen()
        mainUI(500) {
            val privacy = MMKVUtil.instance.decodeString(CacheCode.PRIVACY_POLICY)
            // On a first launch nothing is stored, so the dialog appears. Once onNext has encoded
            // the flag, later launches go straight to loadAd.
            if (privacy.isNullOrEmpty()) {
                mDialog.show()
            } else {
                loadAd()
            }
        }
    }

    fun loadAd() {
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(this)
        val widthDp: Float = UIUtils.getScreenWidthDp(this)
        // Express size is in dp and image size is in px.
        val widthPx: Int = UIUtils.getScreenWidthInPx(this)
        val heightPx: Int = UIUtils.getScreenHeight(this)
        // Derived from the same pixel height used for the image size, so both accepted sizes
        // describe the full screen.
        val heightDp: Float = UIUtils.px2dip(this, heightPx.toFloat())
        val slot: AdSlot = AdSlot.Builder()
            .setCodeId("887904871")
            .setExpressViewAcceptedSize(widthDp, heightDp)
            .setImageAcceptedSize(widthPx, heightPx)
            .build()

        //设置开屏广告监听
        mTTAdNative.loadSplashAd(
            slot,
            object : TTAdNative.CSJSplashAdListener {

                override fun onSplashLoadSuccess() {

                }

                override fun onSplashLoadFail(error: CSJAdError) {
                    goToMainActivity()
                }

                override fun onSplashRenderSuccess(ad: CSJSplashAd?) {
                    if (ad == null) {
                        return
                    }
                    // The ad view goes into splashContainer, which goToMainActivity clears before
                    // finishing.
                    ad.showSplashView(mDataBind.splashContainer)//调用该方法显示开屏广告
                    ad.setSplashAdListener(mListener)
                    mSplashAd = ad
                }

                override fun onSplashRenderFail(ad: CSJSplashAd, csjAdError: CSJAdError) {
                    goToMainActivity()
                }
            },
            3500
        )
    }

    /**
     * Reached from either failure callback or from the ad's close. It empties splashContainer
     * before finishing.
     */
    fun goToMainActivity() {
        val intent = Intent(this@SplashActivity, MainActivity::class.java)
        startActivity(intent)
        mDataBind.splashContainer.removeAllViews()
        this@SplashActivity.finish()
    }

    /**
     * Initialised during construction, so it already exists when onSplashRenderSuccess attaches
     * it. Every close type leads to goToMainActivity, including unlisted ones; the when only picks
     * a log message.
     */
    val mListener: CSJSplashAd.SplashAdListener = object : CSJSplashAd.SplashAdListener {
        override fun onSplashAdClose(ad: CSJSplashAd?, closeType: Int) {
            Log.d(TAG, "onSplashAdClose")
            when (closeType) {
                1 -> Log.d(TAG, "开屏广告点击跳过 ")
                2 -> Log.d(TAG, "开屏广告点击倒计时结束")
                3 -> Log.d(TAG, "点击跳转")
            }
            goToMainActivity()
        }

        override fun onSplashAdShow(ad: CSJSplashAd?) {
            Log.d(TAG, "onAdShow")
        }

        override fun onSplashAdClick(ad: CSJSplashAd?) {
            Log.d(TAG, "onSplashAdClick")
        }
    }
}
