/*
 * Holds Activity and Context helpers: a lifecycle check, soft-keyboard show and hide, dp/sp/px
 * conversions that round to the nearest int, and a dialer launch. It also has main-thread dispatch
 * through KitUtil.handler, phone-number validation, immersive full-screen flags, and click
 * debouncing that disables a view for a delay.
 */
package com.lorleto.antimonitoring.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.Fragment
import java.util.regex.Pattern

/**
 * Returns true once the activity is finishing or destroyed; check it before touching views from
 * async callbacks.
 */
fun Activity.nxIsDestroy(): Boolean {
    return isFinishing || isDestroyed
}

/**
 * 隐藏键盘
 */
fun Activity.hideKeyboard() {
    // Does nothing if the window declares a hidden soft-input state. A focused view is also
    // needed, because the window token comes from it.
    if (window.attributes.softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
        if (currentFocus != null) {
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
}

/**
 * 显示键盘
 */
fun Activity.showKeyboard(edit: EditText) {
    edit.isFocusable = true
    edit.isFocusableInTouchMode = true
    // Puts the caret after any existing text before focus is requested.
    edit.setSelection(edit.length())
    edit.requestFocus()
    val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputManager.showSoftInput(edit, 0)
}

/**
 * 像素适配
 */
fun px2sp(context: Context, pxValue: Float): Int {
    val fontScale = context.resources.displayMetrics.scaledDensity
    // Adding 0.5 and then truncating rounds to the nearest int for positive input. For example, 45
    // px at scaledDensity 2.0 gives 22.5, then 23.0, then 23. Negative results truncate toward
    // zero, so -1.2 becomes -0.7 and then 0.
    return (pxValue / fontScale + 0.5f).toInt()
}

fun sp2px(context: Context, spValue: Float): Int {
    val fontScale = context.resources.displayMetrics.scaledDensity
    return (spValue * fontScale + 0.5f).toInt()
}

fun dip2px(context: Context, dpValue: Float): Int {
    val scale = context.resources.displayMetrics.density
    // Example: 10 dp at density 2.75 gives 27.5, plus 0.5 is 28.0, which returns 28.
    return (dpValue * scale + 0.5f).toInt()
}

fun px2dip(context: Context, pxValue: Float): Int {
    val scale = context.resources.displayMetrics.density
    return (pxValue / scale + 0.5f).toInt()
}

/**
 * 拨打电话（跳转到拨号界面）
 */
fun callPhone(context: Context, phoneNumber: String?) {
    // A null or empty number returns without starting any activity.
    if (phoneNumber.isNullOrEmpty()) {
        return
    }
    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber))
    // NEW_TASK lets a non-Activity Context, such as the Application, start the dialer.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    context.startActivity(intent)
}

/**
 * 主线程处理
 */
fun <T> T.mainUI(delayMillis: Long = 0, action: () -> Unit) {
    // A positive delay posts straight to the main handler and skips the Fragment and Activity
    // checks below. The action can therefore run after its host is gone.
    if (delayMillis > 0) {
        KitUtil.handler.postDelayed({ action.invoke() }, delayMillis)
    } else {
        when (this) {
            is Fragment -> {
                // A detached fragment, or one with a missing or finishing activity, drops the
                // action silently.
                if (this.isAdded.not()) return
                val activity = this.activity
                if (activity == null || activity.isFinishing) {
                    return
                }
                activity.runOnUiThread {
                    action.invoke()
                }
            }
            is Activity -> {
                // A finishing activity drops the action; otherwise runOnUiThread runs it at once
                // if already on the main thread.
                if (isFinishing) {
                    return
                }
                runOnUiThread {
                    action.invoke()
                }
            }
            else -> {
                // Other receivers run the action synchronously on the main thread, or post it to
                // the main handler from other threads.
                if (Looper.getMainLooper() == Looper.myLooper()) {
                    action.invoke()
                } else {
                    KitUtil.handler.post { action.invoke() }
                }
            }
        }
    }
}

/**
 * 校验手机号码（*************）或（010-********）
 */
fun checkPhoneNumber(phoneNumber: String): Boolean {
    // Matches 11-digit mobile numbers whose first digit is 1 and whose second comes from the
    // bracket class. It also matches landlines: a 0 plus 2–3 more digits, an optional hyphen, then
    // 7–8 digits. For example, "010-12345678" matches.
    val p = Pattern.compile("^(1[3|4|5|6|7|8|9])\\d{9}$|^0\\d{2,3}-?\\d{7,8}$")
    val m = p.matcher(phoneNumber)

    return m.matches()
}
/**
 * 全面屏
 */
fun Activity.fullScreen() {
    window?.decorView?.run {
        // Hides the status and navigation bars. With IMMERSIVE_STICKY, a swipe reveals them only
        // temporarily, without clearing these flags.
        systemUiVisibility = View.SYSTEM_UI_FLAG_LOW_PROFILE or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }
}

/**
 * View 防止重复点击
 */
fun View.fastDoubleClick(delayTime: Long = 1000, click: (View) -> Unit): View {
    // The view is disabled before click runs and re-enabled after delayTime ms, so taps in that
    // window are ignored. Returns the view for chaining.
    setOnClickListener {
        isEnabled = false
        click(this)
        postDelayed({
            isEnabled = true
        }, delayTime)
    }
    return this
}

/**
 * 快速监听
 */
fun View.fastDoubleListener(delayTime: Long = 1000, click: (View) -> Unit) {
    // Unlike fastDoubleClick, this installs no listener; it runs click immediately and applies the
    // same disable-then-re-enable window.
    isEnabled = false
    click(this)
    postDelayed({
        isEnabled = true
    }, delayTime)
}
