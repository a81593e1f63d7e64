/*
 * Posts any object as an event on the default EventBus for its registered subscribers.
 */
package com.lorleto.antimonitoring.ext

import org.greenrobot.eventbus.EventBus

/**
 * 发送消息
 */
fun Any.post() {
    EventBus.getDefault().post(this)
}
