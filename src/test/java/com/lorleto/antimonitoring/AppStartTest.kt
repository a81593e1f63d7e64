/*
 * Checks that App, started from the manifest, initialises the ad SDK only when a privacy consent
 * value is stored, by rerunning its onCreate with different stored values.
 */
package com.lorleto.antimonitoring

import com.lorleto.antimonitoring.common.CacheCode
import com.lorleto.antimonitoring.common.TTAdManagerHolder
import com.lorleto.antimonitoring.utils.MMKVUtil
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val app = RuntimeEnvironment.getApplication() as App

    /** Stores [consent] (if any), then starts the app again; true when the ad SDK was initialised. */
    private fun restartWith(consent: String?): Boolean {
        consent?.let { MMKVUtil.instance.encode(CacheCode.PRIVACY_POLICY, it) }
        // Cleared first so the result reflects only this onCreate.
        TTAdManagerHolder.sInit = false
        app.onCreate()
        return TTAdManagerHolder.sInit
    }

    @Test
    fun appFromManifestInitialisesAdSdkOnlyWithStoredConsent() {
        assertSame(app, App.APPLICATION)
        // Order matters: stored values persist, so the null case must run before anything is
        // written.
        assertFalse(restartWith(null))
        assertFalse(restartWith(""))
        assertTrue(restartWith("privacy_policy"))
    }
}
