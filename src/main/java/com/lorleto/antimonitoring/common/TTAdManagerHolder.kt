/*
 * Starts the ByteDance ad SDK (TTAdSdk) at most once per process. Constructing the class runs
 * doInit, which checks the static sInit flag and passes a config from buildConfig. The init result
 * is only logged.
 */
package com.lorleto.antimonitoring.common

import android.util.Log
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.lorleto.antimonitoring.App

/**
 * 穿山甲广告sdk初始化
 */
class TTAdManagerHolder {
    companion object {
        const val TAG = "TTAdManagerHolder"
        const val appid = "YOUR_APP_ID"
        const val appName = "手机监听检测工具app"

        /**
         * Set to true right after init is requested rather than on the success callback, so a
         * failed init is not retried in the same process.
         */
        var sInit: Boolean = false
    }

    init {
        doInit()
    }

    //step1:初始化穿山甲广告sdk，只执行一次
    private fun doInit() {
        if (!sInit) {

            // Needs App.APPLICATION to be assigned already; App.onCreate sets it before
            // constructing this class.
            TTAdSdk.init(App.APPLICATION, buildConfig(), object: TTAdSdk.InitCallback {
                override fun success() {
                    Log.d(TAG, "初始化成功")
                }

                override fun fail(code: Int, msg: String?) {
                    Log.d(TAG, "初始化失败code=${code},msg=${msg}")
                }

            })
            sInit = true
        }
    }

    private fun buildConfig(): TTAdConfig {
        return TTAdConfig.Builder()
            .appId(appid) //为您App分配的appId
            .appName(appName)
            .useTextureView(true) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
            .allowShowNotify(true) //是否允许sdk展示通知栏提示
            .debug(true) //测试阶段打开，可以通过日志排查问题，上线时去除该调用
            .directDownloadNetworkType(4) //允许直接下载的网络状态集合
            .supportMultiProcess(false) //是否支持多进程，true支持
            .needClearTaskReset()
            .build()
    }

}
