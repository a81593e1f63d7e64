/*
 * Drives MainActivity's check entries and the reward video path. Each entry opens a remind dialog
 * whose left button starts RewardVideoActivity with the entry's name in mFrom. The video posts an
 * AdFromEntity when it closes, and MainActivity, while alive, turns that name into the screen to
 * open. Each test gets its own MainActivity, destroyed afterwards.
 */
package com.lorleto.antimonitoring

import android.content.Intent
import android.widget.TextView
import com.lorleto.antimonitoring.ext.post
import com.lorleto.antimonitoring.model.entity.AdFromEntity
import com.lorleto.antimonitoring.view.activity.CheckResultActivity
import com.lorleto.antimonitoring.view.activity.JianTingPingBiActivity
import com.lorleto.antimonitoring.view.activity.MainActivity
import com.lorleto.antimonitoring.view.activity.ManualCheckActivity
import com.lorleto.antimonitoring.view.activity.RewardVideoActivity
import com.lorleto.antimonitoring.view.activity.SettingActivity
import org.junit.After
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
class HomeTest {
    private val controller = launch<MainActivity>()
    private val main = controller.get()

    @After
    fun closeMain() {
        // Skipped when the test already destroyed main, as
        // adResultOpensTheScreenOfItsEntryWhileMainLives does.
        if (!main.isDestroyed) controller.destroy()
    }

    private fun dialogText(id: Int) = ShadowDialog.getLatestDialog().findViewById<TextView>(id)!!.text.toString()

    @Test
    fun eachCheckAsksToWatchAVideoForItsEntry() {
        // Manual check and check report share this content string; the shield entry uses its own
        // text.
        val vip = main.getString(R.string.vip_dialog_content)
        listOf(Triple(R.id.shou_dong_layout, "手动检测" to vip, "manual_check"),
            Triple(R.id.bao_gao_layout, "检测报告" to vip, "check_report"),
            Triple(R.id.ping_bi_layout, "开启监听屏蔽" to "开通VIP后可解除限制", "jian_ting_ping_bi"),
        ).forEach { (layout, texts, from) ->
            main.click(layout)
            assertEquals(listOf(texts.first, texts.second, "看视频", "去开通VIP"),
                listOf(R.id.title, R.id.content, R.id.left_but, R.id.right_but).map(::dialogText))
            // The left button closes the dialog and starts the video for this entry.
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.left_but)!!.performClick()
            assertFalse(ShadowDialog.getLatestDialog().isShowing)
            val intent = shadowOf(main).nextStartedActivity
            assertEquals(RewardVideoActivity::class.java.name, intent.component!!.className)
            assertEquals(from, intent.getStringExtra("mFrom"))
            // Only presence is checked: each entry must pass some code id.
            assertFalse(intent.getStringExtra("mCodeId").isNullOrEmpty())
        }
        main.click(R.id.ping_bi_layout)
        // The right button closes the dialog without opening any screen here.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.right_but)!!.performClick()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertNull(main.nextStarted())
        main.click(R.id.set_but)
        assertEquals(SettingActivity::class.java.name, main.nextStarted())
    }

    /**
     * Launches the video screen for the check report entry with the given code id, then idles so
     * its startup work completes.
     */
    private fun video(codeId: String?) = launch<RewardVideoActivity>(
        Intent(main, RewardVideoActivity::class.java).putExtra("mFrom", "check_report").putExtra("mCodeId", codeId)
    ).get().also { idle() }

    @Test
    fun closedVideoPostsItsEntryToMainAndFinishes() {
        val video = video("YOUR_CHECK_REPORT_CODE_ID")
        // After idling, a video with a code id has finished, and its check_report entry reached
        // main, which opened CheckResultActivity.
        assertTrue(video.isFinishing)
        assertEquals(CheckResultActivity::class.java.name, main.nextStarted())
    }

    @Test
    fun videoWithoutCodeIdStaysAndPostsNothing() {
        // Without a code id the screen stays open and nothing is posted.
        assertFalse(video(null).isFinishing)
        assertNull(main.nextStarted())
    }

    @Test
    fun adResultOpensTheScreenOfItsEntryWhileMainLives() {
        mapOf("manual_check" to ManualCheckActivity::class.java.name,
            "check_report" to CheckResultActivity::class.java.name,
            "jian_ting_ping_bi" to JianTingPingBiActivity::class.java.name,
            "other" to null).forEach { (from, screen) ->
            AdFromEntity(from).post()
            // Each entry maps to one screen; an unknown entry such as other starts nothing.
            assertEquals(screen, main.nextStarted())
        }
        // After destroy main no longer receives the event, so the same post starts nothing.
        controller.destroy()
        AdFromEntity("manual_check").post()
        assertNull(main.nextStarted())
    }
}
