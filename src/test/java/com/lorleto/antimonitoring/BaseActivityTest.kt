/*
 * Exercises BaseActivity features through SettingActivity and MainActivity: the single loading
 * dialog, RemindDialog without a listener, activity-scoped view models, EventBus registration and
 * the ActivityManager stack of live screens. JUnit builds a new instance per test, so the screen
 * field launches a fresh SettingActivity for each test.
 */
package com.lorleto.antimonitoring

import android.widget.TextView
import androidx.lifecycle.ViewModel
import com.lorleto.antimonitoring.common.ActivityManager
import com.lorleto.antimonitoring.view.activity.AboutUsActivity
import com.lorleto.antimonitoring.view.activity.MainActivity
import com.lorleto.antimonitoring.view.activity.SettingActivity
import com.lorleto.antimonitoring.view.dialog.RemindDialog
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {
    /**
     * Empty view model used only as the key type for createVM.
     */
    class CheckViewModel : ViewModel()

    private val screen = launch<SettingActivity>().get()

    @Test
    fun loadingDialogIgnoresASecondShowWhileShowing() {
        screen.showProgress("检测中", false)
        val dialog = ShadowDialog.getLatestDialog()
        /**
         * A second call while the first dialog shows is ignored, so the text stays the first
         * message.
         */
        screen.showProgress("again")
        assertTrue(screen.progressIsShowing())
        assertEquals("检测中", dialog.findViewById<TextView>(R.id.tv_msg)!!.text.toString())
        /**
         * The false argument shows up here as a dialog that cannot be cancelled.
         */
        assertFalse(shadowOf(dialog).isCancelable)
        screen.hideProgress()
        assertFalse(screen.progressIsShowing())
    }

    @Test
    fun remindDialogWithoutListenerOnlyCloses() {
        val dialog = RemindDialog(screen)
        dialog.show("标题", "说明")
        // Given only a title and content, the dialog uses these default button labels.
        assertEquals(listOf("取消", "确定"), listOf(R.id.left_but, R.id.right_but).map {
            dialog.findViewById<TextView>(it)!!.text.toString()
        })
        dialog.findViewById<TextView>(R.id.left_but)!!.performClick()
        assertFalse(dialog.isShowing)
        // No listener was set, so the click only dismisses and starts no screen.
        assertNull(screen.nextStarted())
    }

    @Test
    fun viewModelsLastAndEventBusOnlyWhenAsked() {
        // createVM returns one kept instance per activity and model class.
        assertSame(screen.createVM<CheckViewModel>(), screen.createVM<CheckViewModel>())
        assertFalse(EventBus.getDefault().isRegistered(screen))
        // MainActivity registers with EventBus when created and unregisters on destroy;
        // SettingActivity does not register.
        val main = launch<MainActivity>()
        assertTrue(EventBus.getDefault().isRegistered(main.get()))
        main.destroy()
        assertFalse(EventBus.getDefault().isRegistered(main.get()))
    }

    @Test
    fun activityManagerKeepsTheLiveScreens() {
        val manager = ActivityManager.mInstance
        val main = launch<MainActivity>()
        val about = launch<AboutUsActivity>().get()
        // The most recently launched screen is current.
        assertSame(about, manager.currentActivity())
        assertEquals("AboutUsActivity", manager.getCurrentActivityName())
        manager.removeActivity(about)
        assertTrue(about.isFinishing)
        val setting = launch<SettingActivity>().get()
        // Finishes every tracked screen except MainActivity, including the one launched by the
        // field initializer, after which main is current again.
        manager.removeAllExceptMainActivity()
        assertTrue(screen.isFinishing && setting.isFinishing)
        assertFalse(main.get().isFinishing)
        assertSame(main.get(), manager.currentActivity())
        main.destroy()
    }
}
