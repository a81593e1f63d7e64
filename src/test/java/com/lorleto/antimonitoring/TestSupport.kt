package com.lorleto.antimonitoring

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs what the main looper has due within the next [ms] milliseconds. */
fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

inline fun <reified T : Activity> launch(intent: Intent? = null) =
    Robolectric.buildActivity(T::class.java, intent).setup()

/** Class name of the next activity this one started, or null. */
fun Activity.nextStarted(): String? = shadowOf(this).nextStartedActivity?.component?.className

fun Activity.click(id: Int) = findViewById<View>(id).performClick()
