/*
 * Exposes one default MMKV instance, created lazily on first access.
 */
package com.lorleto.antimonitoring.utils

import com.tencent.mmkv.MMKV

/**
 * 描述：MMKV单例
 */
object MMKVUtil {
    val instance: MMKV by lazy { MMKV.defaultMMKV() }
}
