package com.fennovo.mvvm.callback.livedata.event

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.kunminx.architecture.ui.callback.UnPeekLiveData

/** A one-shot event: observers get only values sent after they started observing. */
class EventLiveData<T> : UnPeekLiveData<T>() {
    fun observeIn(owner: LifecycleOwner, observer: Observer<T>) = observe(owner, observer)
}
