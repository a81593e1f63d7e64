/*
 * Sets up process-wide state at startup: it stores the Application in a static field and
 * initializes MMKV storage and toasts. It then starts the ad SDK only if a privacy-policy value
 * was saved earlier.
 */
package com.lorleto.antimonitoring

import android.app.Application
import android.util.Log
import com.hjq.toast.ToastUtils
import com.lorleto.antimonitoring.common.CacheCode
import com.lorleto.antimonitoring.common.TTAdManagerHolder
import com.lorleto.antimonitoring.utils.MMKVUtil
import com.tencent.mmkv.MMKV

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // Must be assigned before TTAdManagerHolder is constructed, because its init reads
        // App.APPLICATION.
        APPLICATION = this
        MMKV.initialize(this)
        ToastUtils.init(this)
        val isPrivacyPolicyAgree =
            MMKVUtil.instance.decodeString(CacheCode.PRIVACY_POLICY)
        // Any non-empty stored string counts as agreement; a null or empty value skips ad setup
        // here. MMKV.initialize must run before this read.
        if (!isPrivacyPolicyAgree.isNullOrEmpty()) {
            Log.d("AppLog", "已同意隐私协议")
            TTAdManagerHolder()
        }
    }

    companion object {
        lateinit var APPLICATION: Application
    }

}
