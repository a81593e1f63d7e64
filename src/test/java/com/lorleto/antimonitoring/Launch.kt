package com.lorleto.antimonitoring

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Starts the app the way Android does, with Robolectric as the host: the manifest's App, then
 * its MAIN/LAUNCHER activity, and prints what shows. Not a test: the default run leaves it out.
 * Run: mvn -B test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner::class)
class Launch {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(launcher, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        println("App: ${app.javaClass.name}\nScreen: ${activity.javaClass.simpleName}")
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { dialog ->
            println("Dialog: " + dialog.findViewById<TextView>(R.id.content)!!.text)
            println("Buttons: " + listOf(R.id.no, R.id.yes).joinToString(" | ") { dialog.findViewById<TextView>(it)!!.text })
        }
    }
}
