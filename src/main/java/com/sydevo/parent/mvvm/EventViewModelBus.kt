package com.sydevo.parent.mvvm

import androidx.lifecycle.MutableLiveData
import app.parent.core.bus.BusEvent
import parent.config.bus.EventMessage

/** The app-wide event bus: events, eventLive and messageEvent are one channel under their three names. */
class EventViewModel {
    val events = MutableLiveData<BusEvent>()
    val eventLive get() = events
    val messageEvent get() = events
    val useTimeLiveData = MutableLiveData<EventMessage?>()
}
