/*
 * Reads the display metrics of the given context to give screen sizes in pixels or dp and to turn
 * pixels into dp.
 */
package com.lorleto.antimonitoring.utils

import android.content.Context

/**
 * Screen sizes from the display metrics, for sizing ad slots.
 */
object UIUtils {

    fun getScreenWidthDp(context: Context): Float {
        val metrics = context.resources.displayMetrics
        // Not rounded: 1080 px at density 2.75 gives about 392.7 dp.
        return metrics.widthPixels / metrics.density
    }

    fun getScreenWidthInPx(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    fun px2dip(context: Context, pxValue: Float): Float = pxValue / context.resources.displayMetrics.density
}
