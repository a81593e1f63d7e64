/*
 * Covers the secondary screens: the manual check count, the result, shield and report screens,
 * settings, about us and the H5 page. bindingOf reads back the generated binding from the
 * activity's content root, which works because each binding stores itself on its root view. h5
 * replays the intent that H5Activity.start builds, to launch the page as the app would.
 */
package com.lorleto.antimonitoring

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding
import com.lorleto.antimonitoring.view.activity.AboutUsActivity
import com.lorleto.antimonitoring.view.activity.CheckReportActivity
import com.lorleto.antimonitoring.view.activity.CheckResultActivity
import com.lorleto.antimonitoring.view.activity.H5Activity
import com.lorleto.antimonitoring.view.activity.JianTingPingBiActivity
import com.lorleto.antimonitoring.view.activity.ManualCheckActivity
import com.lorleto.antimonitoring.view.activity.SettingActivity
import com.lorleto.antimonitoring.view.base.BaseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    /**
     * DataBindingUtil.getBinding finds the binding that setRootTag stored on the layout root, the
     * first child of the content frame; the simple class name tells which generated Impl inflated
     * it.
     */
    private fun bindingOf(activity: BaseActivity<*>) = DataBindingUtil.getBinding<ViewDataBinding>(
        activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.javaClass.simpleName

    @Test
    fun manualCheckCountsSevenSecondsThenTapOpensResult() {
        val check = launch<ManualCheckActivity>().get()
        val steps = mutableListOf<String>()
        // Records each value checkTime takes, to check the sequence of shown times.
        check.mEntity.checkTime.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                steps += check.mEntity.checkTime.get()!!
            }
        })
        val start = System.currentTimeMillis()
        // The first tap opens nothing; the count runs while the test waits.
        check.click(R.id.root_layout)
        assertNull(check.nextStarted())
        // Polls every 100 ms for up to 150 rounds, about 15 s, until checkResult turns true.
        repeat(150) { if (!check.mEntity.checkResult.get()) Thread.sleep(100) }
        // At least 6.5 s must pass, so the seven steps cannot complete early.
        assertTrue(System.currentTimeMillis() - start >= 6500)
        idle()
        // (1..7) builds 00:01 through 00:07, one entry per change of checkTime.
        assertEquals((1..7).map { "00:0$it" }, steps)
        assertEquals("00:07", check.findViewById<TextView>(R.id.check_time).text.toString())
        assertEquals(View.VISIBLE, check.findViewById<View>(R.id.check_result).visibility)
        // The second tap opens the result and closes the check screen.
        check.click(R.id.root_layout)
        assertEquals(CheckResultActivity::class.java.name, check.nextStarted())
        assertTrue(check.isFinishing)
    }

    @Test
    fun manualCheckOpensSettingsAndStopsCountingWhenLeft() {
        val controller = launch<ManualCheckActivity>()
        val check = controller.get()
        assertEquals(View.GONE, check.findViewById<View>(R.id.check_result).visibility)
        check.click(R.id.set_but)
        assertEquals(SettingActivity::class.java.name, check.nextStarted())
        controller.destroy()
        // Waits longer than one step of the count; an mCount of 0 shows no count ran after the
        // screen was left.
        Thread.sleep(1500)
        assertEquals(0, check.mCount)
    }

    @Test
    fun resultAndShieldScreensShowTheirLayoutsAndOpenSettings() {
        // Both screens are launched while the list is built, then each must show its own binding
        // and open settings from set_but.
        listOf(launch<CheckResultActivity>().get() to "ActivityCheckResultBindingImpl",
            launch<JianTingPingBiActivity>().get() to "ActivityJianTingPingBiBindingImpl").forEach { (screen, binding) ->
            assertEquals(binding, bindingOf(screen))
            screen.click(R.id.set_but)
            assertEquals(SettingActivity::class.java.name, screen.nextStarted())
        }
    }

    @Test
    fun checkReportOpensWithDefaultStatusBarColour() {
        val report = launch<CheckReportActivity>().get()
        assertEquals("ActivityCheckReportBindingImpl", bindingOf(report))
        // The status bar takes the check_result_top_color colour.
        assertEquals(report.getColor(R.color.check_result_top_color), report.window.statusBarColor)
    }

    @Test
    fun settingsOpenAboutUsAndBackCloses() {
        val setting = launch<SettingActivity>().get()
        setting.click(R.id.about_us_layout)
        assertEquals(AboutUsActivity::class.java.name, setting.nextStarted())
        setting.click(R.id.mCommonBack)
        assertTrue(setting.isFinishing)
    }

    @Test
    fun aboutUsOpensPolicyPagesAndBackCloses() {
        val about = launch<AboutUsActivity>().get()
        // Each button starts H5Activity with its page address in mH5Url and its title in mH5Title.
        mapOf(R.id.yinsi_but to ("http://www.company.example/yinsi.html" to "隐私政策"),
            R.id.xieyi_but to ("http://www.company.example/yonghu.html" to "用户协议")).forEach { (button, page) ->
            about.click(button)
            val intent = shadowOf(about).nextStartedActivity
            assertEquals(H5Activity::class.java.name, intent.component!!.className)
            assertEquals(page, intent.getStringExtra("mH5Url") to intent.getStringExtra("mH5Title"))
        }
        about.click(R.id.mCommonBack)
        assertTrue(about.isFinishing)
    }

    /** Opens H5Activity through H5Activity.start; returns it with its WebView. */
    private fun h5(url: String?, title: String?): Pair<H5Activity, WebView> {
        val host = launch<SettingActivity>().get()
        // A SettingActivity serves only as the host; the intent recorded on it is then launched as
        // the page.
        H5Activity.start(host, url, title)
        val page = launch<H5Activity>(shadowOf(host).nextStartedActivity).get()
        // The page's WebView is the first child of root_layout.
        return page to page.findViewById<ViewGroup>(R.id.root_layout).getChildAt(0) as WebView
    }

    @Test
    fun webPageShowsTitleLoadsUrlAndHidesProgressAtFull() {
        val (page, web) = h5("http://www.company.example/yonghu.html", "用户协议")
        assertEquals("用户协议", page.findViewById<TextView>(R.id.mCommonTitle).text.toString())
        assertEquals("http://www.company.example/yonghu.html", shadowOf(web).lastLoadedUrl)
        val bar = page.findViewById<android.widget.ProgressBar>(R.id.progress_bar)
        // Progress is driven by calling the WebChromeClient directly; below 100 the bar shows the
        // value, and at 100 it becomes GONE.
        web.webChromeClient!!.onProgressChanged(web, 40)
        assertEquals(40 to View.VISIBLE, bar.progress to bar.visibility)
        web.webChromeClient!!.onProgressChanged(web, 100)
        assertEquals(View.GONE, bar.visibility)
        page.click(R.id.mCommonBack)
        assertTrue(page.isFinishing)
    }

    @Test
    fun webPageWithoutUrlOrTitleUsesEmpty() {
        val (page, web) = h5(null, null)
        // Null url and title become empty strings for the title view and the loaded url, and the
        // page stays open.
        assertEquals("", page.findViewById<TextView>(R.id.mCommonTitle).text.toString())
        assertEquals("", shadowOf(web).lastLoadedUrl)
        assertFalse(page.isFinishing)
    }
}
