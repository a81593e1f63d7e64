/*
 * Holds one main-looper Handler, created on first use and shared by the extension helpers.
 */
package com.lorleto.antimonitoring.ext

import android.os.Handler
import android.os.Looper

internal object KitUtil {
    /**
     * 主线程Handler
     */
    val handler: Handler by lazy { Handler(Looper.getMainLooper()) }
}
