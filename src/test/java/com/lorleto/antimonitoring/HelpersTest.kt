/*
 * Tests the helpers in the ext package against a live SettingActivity: visibility, the soft
 * keyboard, dp and sp conversions, dialing, main-thread work, phone number checks, full screen
 * flags, click throttling, MultiStateView states and scrolling to the top. Views that need a
 * window go through attached, and timed work is advanced with idle.
 */
package com.lorleto.antimonitoring

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kennyc.view.MultiStateView
import com.lorleto.antimonitoring.ext.*
import com.lorleto.antimonitoring.view.activity.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HelpersTest {
    private val activity = launch<SettingActivity>().get()
    private val content = activity.findViewById<ViewGroup>(android.R.id.content)!!

    /**
     * Adding the view to the content frame gives it a window, which focus and the keyboard need.
     */
    private fun attached(view: View) = view.also { content.addView(it) }

    @Test
    fun visibilityHelpers() {
        val (a, b) = View(activity) to View(activity)
        // hide means INVISIBLE, gone means GONE and show means VISIBLE; isGone and isHide choose
        // between their state and VISIBLE by the flag, and the vararg forms apply the same state
        // to each view.
        a.hide(); assertEquals(View.INVISIBLE, a.visibility)
        a.gone(); assertEquals(View.GONE, a.visibility)
        a.show(); assertEquals(View.VISIBLE, a.visibility)
        a.isGone(true); assertEquals(View.GONE, a.visibility)
        a.isGone(false); assertEquals(View.VISIBLE, a.visibility)
        a.isHide(true); assertEquals(View.INVISIBLE, a.visibility)
        a.isHide(false); assertEquals(View.VISIBLE, a.visibility)
        hideMoreView(a, b); assertEquals(listOf(View.INVISIBLE, View.INVISIBLE), listOf(a.visibility, b.visibility))
        goneMoreView(a, b); assertEquals(listOf(View.GONE, View.GONE), listOf(a.visibility, b.visibility))
        showMoreView(a, b); assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(a.visibility, b.visibility))
    }

    @Test
    fun keyboardShowsAtTheEndAndHidesUnlessTheWindowAsksHidden() {
        val keyboard = shadowOf(activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        val edit = attached(EditText(activity)) as EditText
        edit.setText("123")
        // Focuses the field, shows the keyboard and puts the cursor after the last character,
        // index 3 for the text 123.
        activity.showKeyboard(edit)
        assertTrue(edit.hasFocus() && keyboard.isSoftInputVisible)
        assertEquals(3, edit.selectionStart)
        shadowOf(activity).setCurrentFocus(edit) // Robolectric's activity keeps its own focus record
        activity.hideKeyboard()
        assertFalse(keyboard.isSoftInputVisible)
        edit.showSoftInputFromWindow(activity)
        assertTrue(keyboard.isSoftInputVisible)
        // With the window asking for a hidden keyboard, hideKeyboard leaves it alone, so the
        // keyboard stays visible.
        activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        activity.hideKeyboard()
        assertTrue(keyboard.isSoftInputVisible)
    }

    @Test
    fun unitConversionsRoundToNearest() {
        // Density 2.75 makes 10 dp exactly 27.5 px, and expecting 28 shows halves round up rather
        // than truncate; 30 px is about 10.91 dp, which rounds to 11, and sp uses scaledDensity
        // with the same value.
        activity.resources.displayMetrics.apply { density = 2.75f; scaledDensity = 2.75f }
        assertEquals(28, dip2px(activity, 10f))
        assertEquals(11, px2dip(activity, 30f))
        assertEquals(28, sp2px(activity, 10f))
        assertEquals(11, px2sp(activity, 30f))
    }

    @Test
    fun callPhoneDialsOnlyAGivenNumber() {
        callPhone(activity, "")
        callPhone(activity, null)
        assertNull(shadowOf(activity).nextStartedActivity)
        callPhone(activity, "10086")
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL to "tel:10086", intent.action to intent.dataString)
        // Only the new task flag is set, which lets the dial screen start from a context that is
        // not an activity.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.flags)
    }

    @Test
    fun mainUIRunsOnlyForLiveHostsUnlessDelayed() {
        val ran = mutableListOf<String>()
        val fragment = Fragment()
        // A fragment not yet added has no live host, so the block is dropped.
        fragment.mainUI { ran += "detached fragment" }
        activity.supportFragmentManager.beginTransaction().add(fragment, "f").commitNow()
        // On the main thread a live host runs the block at once, before mainUI returns.
        fragment.mainUI { ran += "fragment" }
        activity.mainUI { ran += "activity" }
        "other".mainUI { ran += "other" }
        // From a background thread the block is posted to the main looper, so it runs only after
        // idle, behind the three direct calls.
        Thread { "other".mainUI { ran += "posted" } }.apply { start(); join() }
        assertEquals(listOf("fragment", "activity", "other"), ran)
        idle()
        assertEquals("posted", ran.last())
        activity.finish()
        // A finishing activity drops an immediate block, but a delayed one still runs once its 300
        // ms pass, as idling 299 and then 1 ms shows.
        activity.mainUI { ran += "finishing" }
        activity.mainUI(300) { ran += "delayed" }
        idle(299)
        assertEquals("posted", ran.last())
        idle(1)
        assertEquals("delayed", ran.last())
    }

    @Test
    fun phoneNumbersInMobileAndLandlineForms() {
        // Accepted: 11-digit mobiles starting 13 or 19, and landlines with an area code such as
        // 010 or 0755 and then 8 or 7 digits, with or without the dash.
        listOf("13812345678", "19912345678", "010-12345678", "0755-1234567", "01012345678").forEach {
            assertTrue(it, checkPhoneNumber(it))
        }
        // Rejected: a second digit of 2, ten or twelve digits, a six-digit local part and a
        // three-digit number.
        listOf("12812345678", "1381234567", "138123456789", "010-123456", "110").forEach {
            assertFalse(it, checkPhoneNumber(it))
        }
    }

    @Test
    fun fullScreenHidesTheBarsStickily() {
        activity.fullScreen()
        val flags = View.SYSTEM_UI_FLAG_LOW_PROFILE or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        // Masking with flags checks only these five bits and ignores any others the window sets.
        assertEquals(flags, activity.window.decorView.systemUiVisibility and flags)
    }

    @Test
    fun fastClicksDisableTheViewForTheDelay() {
        var clicks = 0
        val button = attached(View(activity)).fastDoubleClick(500) { clicks++ }
        button.performClick()
        // One click runs the action and disables the view until 500 ms have passed.
        assertEquals(1 to false, clicks to button.isEnabled)
        idle(500)
        assertTrue(button.isEnabled)
        // Calling fastDoubleListener runs the block at once and disables the view again, and its
        // default delay re-enables it within 1000 ms.
        button.fastDoubleListener { clicks++ }
        assertEquals(2 to false, clicks to button.isEnabled)
        idle(1000)
        assertTrue(button.isEnabled)
    }

    @Test
    fun multiStateViewSwitchesState() {
        // Four children, one per state; the check below assumes the child at index n belongs to
        // the state whose ordinal is n.
        val states = MultiStateView(activity).apply { repeat(4) { addView(View(activity)) } }
        mapOf(MultiStateView::showLoadingLayout to MultiStateView.ViewState.LOADING,
            MultiStateView::showErrorLayout to MultiStateView.ViewState.ERROR,
            MultiStateView::showEmptyLayout to MultiStateView.ViewState.EMPTY,
            MultiStateView::showContentLayout to MultiStateView.ViewState.CONTENT,
        ).forEach { (switch, state) ->
            switch(states)
            assertEquals(state, states.viewState)
            assertEquals(View.VISIBLE, states.getChildAt(state.ordinal).visibility)
        }
    }

    @Test
    fun scrollTopReachesTheFirstItem() {
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(View(activity).apply { minimumHeight = 100 }) {}
                override fun getItemCount() = 200
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            }
        }
        activity.setContentView(list)
        // 200 items of at least 100 px each put position 150 far below the top; idle lets the
        // layout run.
        list.scrollToPosition(150)
        idle()
        val manager = list.layoutManager as LinearLayoutManager
        assertTrue(manager.findFirstVisibleItemPosition() > 100)
        list.scrollTop()
        // Five seconds of looper time leave room for a scroll that runs over several frames.
        idle(5000)
        assertEquals(0, manager.findFirstVisibleItemPosition())
    }
}
