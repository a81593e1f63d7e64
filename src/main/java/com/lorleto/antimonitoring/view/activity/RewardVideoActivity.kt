/*
 * Loads a reward video ad for the code id passed in the intent and shows it once the SDK reports
 * the video cached. When the ad loads, this screen attaches listeners for the first play and for
 * play-again. Closing the first play posts an AdFromEntity built from the "mFrom" extra and then
 * finishes this activity. Most other callbacks only log, and getAdType turns the ad's type code
 * into a label for the load log.
 */
package com.lorleto.antimonitoring.view.activity

import android.os.Bundle
import android.util.Log
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.lorleto.antimonitoring.R
import com.lorleto.antimonitoring.databinding.ActivityRewardVideoBinding
import com.lorleto.antimonitoring.ext.post
import com.lorleto.antimonitoring.model.entity.AdFromEntity
import com.lorleto.antimonitoring.view.base.BaseActivity

/**
 * 激励广告
 */
class RewardVideoActivity : BaseActivity<ActivityRewardVideoBinding>() {

    val TAG = "RewardVideoActivity"

    private lateinit var mTTAdNative: TTAdNative
    private var mttRewardVideoAd : TTRewardVideoAd?  =null
    /**
     * Read lazily from the intent when first used; it is dereferenced with !! when the ad closes,
     * so a launch without the "mFrom" extra throws at that point.
     */
    private val mFrom by lazy { intent.getStringExtra("mFrom") }
    /**
     * Passed straight to the ad slot; it is null if the caller omits "mCodeId".
     */
    private val mCodeId by lazy { intent.getStringExtra("mCodeId") }

    override fun getLayoutId(): Int = R.layout.activity_reward_video

    override fun initView() {
        setStatusBarColor(R.color.white)
        val mTTAdManager = TTAdSdk.getAdManager()
        mTTAdNative = mTTAdManager.createAdNative(applicationContext)
        // Must run after mTTAdNative is assigned above, because the field is lateinit and loadAd
        // uses it right away.
        loadAd()
    }

    private fun loadAd() {
        val adSlot = AdSlot.Builder()
            .setCodeId(mCodeId)
            .setAdLoadType(TTAdLoadType.LOAD)
            .build()
        // The ad is shown only from the cached overload that receives the ad; the no-argument
        // overload and onError just log, so a failed load leaves the screen open with nothing
        // shown.
        mTTAdNative.loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener{
            override fun onError(code: Int, message: String) {
                Log.e(TAG, "Callback --> onError: $code, $message")
            }

            override fun onRewardVideoCached() {
                Log.e(TAG, "Callback --> onRewardVideoCached")
            }

            override fun onRewardVideoCached(ad: TTRewardVideoAd) {
                Log.e(TAG, "Callback --> onRewardVideoCached")
                ad.showRewardVideoAd(mActivity)
            }

            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                Log.e(TAG, "Callback --> onRewardVideoAdLoad" + " 广告类型： " + getAdType(ad.getRewardVideoAdType()))
                // Kept in a field so both interaction listeners can be attached to it; the ad that
                // is shown is the one passed to onRewardVideoCached.
                mttRewardVideoAd = ad
                mttRewardVideoAd?.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
                    override fun onAdShow() {
                        Log.d(TAG,"Callback --> rewardVideoAd show")
                    }

                    override fun onAdVideoBarClick() {
                        Log.d(TAG,"Callback --> rewardVideoAd bar click")
                    }

                    override fun onAdClose() {
                        Log.d(TAG,"Callback --> rewardVideoAd close")
                        // Runs on every close, whatever onRewardVerify or onSkippedVideo reported,
                        // because those callbacks only log; the source is posted before finish so
                        // the event goes out before this screen closes.
                        AdFromEntity(mFrom!!).post()
                        finish()
                    }

                    override fun onVideoComplete() {
                        Log.d(TAG,"广告播放完成")
                    }

                    override fun onVideoError() {
                        Log.e(TAG,"Callback --> rewardVideoAd error")
                    }

                    override fun onRewardVerify(
                        rewardVerify: Boolean,
                        rewardAmount: Int,
                        rewardName: String,
                        errorCode: Int,
                        errorMsg: String
                    ) {
                        val logString = ("verify:" + rewardVerify + " amount:" + rewardAmount
                                + " name:" + rewardName + " errorCode:" + errorCode + " errorMsg:" + errorMsg)
                        Log.e(TAG,"Callback --> $logString")
                    }

                    override fun onRewardArrived(
                        isRewardValid: Boolean,
                        rewardType: Int,
                        extraInfo: Bundle
                    ) {
                        Log.e(TAG,"Callback --> rewardVideoAd has onRewardArrived \n" +
                                "奖励是否有效：" + isRewardValid + "\n" +
                                "奖励类型：" + rewardType)
                    }

                    override fun onSkippedVideo() {
                        Log.e(TAG,"Callback --> rewardVideoAd has onSkippedVideo")
                    }
                })
                // Mirrors the first-play listener, but its onAdClose is empty, so closing a replay
                // neither posts an AdFromEntity nor finishes the activity.
                mttRewardVideoAd?.setRewardPlayAgainInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {

                    override fun onAdShow() {
                        Log.d(TAG,"Callback --> rewardPlayAgain show")
                    }

                    override fun onAdVideoBarClick() {
                        Log.d(TAG,"Callback --> rewardPlayAgain bar click")
                    }

                    override fun onAdClose() {
                    }

                    override fun onVideoComplete() {
                        Log.d(TAG,"Callback --> rewardPlayAgain complete")
                    }

                    override fun onVideoError() {
                        Log.e(TAG,"Callback --> rewardPlayAgain error")
                    }

                    override fun onRewardVerify(
                        rewardVerify: Boolean,
                        rewardAmount: Int,
                        rewardName: String,
                        errorCode: Int,
                        errorMsg: String
                    ) {
                        val logString = ("rewardPlayAgain verify:" + rewardVerify + " amount:" + rewardAmount
                                + " name:" + rewardName + " errorCode:" + errorCode + " errorMsg:" + errorMsg)
                        Log.e(TAG,"Callback --> $logString")
                    }

                    override fun onRewardArrived(
                        isRewardValid: Boolean,
                        rewardType: Int,
                        extraInfo: Bundle
                    ) {
                        Log.e(TAG,"Callback --> rewardPlayAgain has onRewardArrived ")
                    }

                    override fun onSkippedVideo() {
                        Log.e(TAG,"Callback --> rewardPlayAgain has onSkippedVideo")
                    }
                })
            }
        })
    }

    /**
     * Turns the SDK's reward ad type code into a readable label used only in the load log. For
     * example, 1 gives "Playable激励视频，type=1", and any code outside 0 to 3 falls through to the
     * unknown label.
     */
    private fun getAdType(type: Int): String {
        return when (type) {
            0 -> "普通激励视频，type=$type"
            1 -> "Playable激励视频，type=$type"
            2 -> "纯Playable，type=$type"
            3 -> "直播流，type=$type"
            else -> "未知类型+type=$type"
        }
    }
}
