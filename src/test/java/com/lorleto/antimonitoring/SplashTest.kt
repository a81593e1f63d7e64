/*
 * Robolectric tests that drive SplashActivity through its consent dialog. Agreeing stores consent,
 * sets the ad flag and shows a splash ad that leads to MainActivity. Declining only finishes the
 * splash. A stored consent skips the dialog, and the dialog's two links open H5Activity. Timing
 * rests on idle() moving the main looper clock, because the ad stubs post every callback to that
 * looper.
 */
package com.lorleto.antimonitoring

import android.graphics.Color
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.ViewGroup
import android.widget.TextView
import com.lorleto.antimonitoring.common.CacheCode
import com.lorleto.antimonitoring.common.TTAdManagerHolder
import com.lorleto.antimonitoring.utils.MMKVUtil
import com.lorleto.antimonitoring.view.activity.H5Activity
import com.lorleto.antimonitoring.view.activity.MainActivity
import com.lorleto.antimonitoring.view.activity.SplashActivity
import com.lorleto.antimonitoring.view.dialog.PrivacyPolicyDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own fully set-up
     * SplashActivity.
     */
    private val splash = launch<SplashActivity>().get()

    private fun consentDialog(): PrivacyPolicyDialog {
        // Runs the work posted in the next 500 ms first, so the dialog exists before it is read.
        idle(500)
        // The cast fails the test when no dialog was shown or it has another type.
        return ShadowDialog.getLatestDialog() as PrivacyPolicyDialog
    }

    /** The splash ad shows in its container, and its close opens Main and ends the splash. */
    private fun assertSplashAdLeadsToMain() {
        idle()
        // One child means the splash ad view was added to the container.
        assertEquals(1, splash.findViewById<ViewGroup>(R.id.splash_container).childCount)
        assertNull(splash.nextStarted())
        // 5000 ms passes the stub's 3000 ms countdown, whose close callback must start
        // MainActivity.
        idle(5000)
        assertEquals(MainActivity::class.java.name, splash.nextStarted())
        assertTrue(splash.isFinishing)
    }

    @Test
    fun agreeStoresConsentInitialisesAdSdkAndShowsSplashAd() {
        // sInit is shared static state, so it is cleared here; the later check then proves the
        // agree click set it.
        TTAdManagerHolder.sInit = false
        assertEquals(Color.TRANSPARENT, splash.window.statusBarColor)
        val dialog = consentDialog()
        assertTrue(dialog.isShowing)
        assertFalse(shadowOf(dialog).isCancelable)
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside)
        dialog.findViewById<TextView>(R.id.yes)!!.performClick()
        assertFalse(dialog.isShowing)
        // Consent counts as stored when the value under this key is neither null nor empty.
        assertFalse(MMKVUtil.instance.decodeString(CacheCode.PRIVACY_POLICY).isNullOrEmpty())
        assertTrue(TTAdManagerHolder.sInit)
        assertSplashAdLeadsToMain()
    }

    @Test
    fun exitFinishesTheSplash() {
        // Declining must finish the splash without starting any other activity.
        consentDialog().findViewById<TextView>(R.id.no)!!.performClick()
        assertTrue(splash.isFinishing)
        assertNull(splash.nextStarted())
    }

    @Test
    fun storedConsentLoadsSplashAdWithoutDialog() {
        // The activity was already set up by the field initializer. The stored value therefore
        // matters only because the consent check runs from work posted to the looper, which
        // idle(500) then runs.
        MMKVUtil.instance.encode(CacheCode.PRIVACY_POLICY, "privacy_policy")
        idle(500)
        // A null latest dialog means no dialog was shown at all in this test.
        assertNull(ShadowDialog.getLatestDialog())
        assertSplashAdLeadsToMain()
    }

    @Test
    fun consentTextLinksOpenTheirPages() {
        val content = consentDialog().findViewById<TextView>(R.id.content)!!
        val text = content.text as Spanned
        mapOf("隐私政策" to "http://www.app-site.example/yinsi.html",
            "用户协议" to "http://www.app-site.example/yonghu.html").forEach { (title, url) ->
            val start = text.indexOf("《$title》")
            // single() requires exactly one ClickableSpan at that character.
            text.getSpans(start, start + 1, ClickableSpan::class.java).single().onClick(content)
            // nextStartedActivity removes the intent it returns, so each loop pass reads the
            // intent from its own click.
            val intent = shadowOf(splash).nextStartedActivity
            assertEquals(H5Activity::class.java.name, intent.component!!.className)
            assertEquals(url, intent.getStringExtra("mH5Url"))
            assertEquals(title, intent.getStringExtra("mH5Title"))
        }
    }
}
