/*
 * Holds visibility setters for one or many views, a keyboard helper for EditText, and switches for
 * the MultiStateView state.
 */
package com.lorleto.antimonitoring.ext

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.kennyc.view.MultiStateView

fun View.show() {
    visibility = View.VISIBLE
}

fun showMoreView(vararg views:View) {
    views.forEach {
        it.visibility = View.VISIBLE
    }
}

fun View.hide() {
    // INVISIBLE keeps the view's layout space, while gone() removes it from layout.
    visibility = View.INVISIBLE
}

fun hideMoreView(vararg views:View) {
    views.forEach {
        it.visibility = View.INVISIBLE
    }
}

fun View.gone() {
    visibility = View.GONE
}

fun goneMoreView(vararg views:View) {
    views.forEach {
        it.visibility = View.GONE
    }
}

/**
 * true sets GONE and false sets VISIBLE; isHide below maps true to INVISIBLE instead.
 */
fun View.isGone(gone: Boolean) {
    visibility = if (gone) View.GONE else View.VISIBLE
}

fun View.isHide(gone: Boolean) {
    visibility = if (gone) View.INVISIBLE else View.VISIBLE
}

/**
 * 显示键盘
 */
fun EditText.showSoftInputFromWindow(activity: Activity) {
    // Works like Activity.showKeyboard, but leaves the caret where it is.
    isFocusable = true
    isFocusableInTouchMode = true
    this.requestFocus()
    val inputManager = activity .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputManager.showSoftInput(this, 0)
}

/**
 * 自定义加载页面
 */
fun MultiStateView.showLoadingLayout() {
    // Each of these setters replaces whichever state layout is currently shown.
    this.viewState = MultiStateView.ViewState.LOADING
}

fun MultiStateView.showContentLayout() {
    this.viewState = MultiStateView.ViewState.CONTENT
}

fun MultiStateView.showEmptyLayout() {
    this.viewState = MultiStateView.ViewState.EMPTY
}

fun MultiStateView.showErrorLayout() {
    this.viewState = MultiStateView.ViewState.ERROR
}
