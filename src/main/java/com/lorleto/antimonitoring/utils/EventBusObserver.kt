/*
 * Ties an object's EventBus subscription to a lifecycle. Once it is added as an observer, it
 * registers the wrapped object on ON_CREATE and unregisters it on ON_DESTROY, so that object stops
 * getting events after the owner is destroyed.
 */
package com.lorleto.antimonitoring.utils

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import org.greenrobot.eventbus.EventBus

class EventBusObserver(private val obj: Any) :
    LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        Log.d("EventBusObserver", "onCreate()")
        EventBus.getDefault().register(obj)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        Log.d("EventBusObserver", "onDestroy()")
        EventBus.getDefault().unregister(obj)
    }


}
