// Stand-in for UnPeek-LiveData (KunMinX), not served by Maven Central: a MutableLiveData that does
// not replay its last value to an observer that starts observing after it was set.
package com.kunminx.architecture.ui.callback

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

open class UnPeekLiveData<T> : MutableLiveData<T>() {
    private var version = 0
    private val gates = HashMap<Observer<in T>, Observer<in T>>()

    override fun setValue(value: T?) {
        version++
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, gate(observer))
    }

    override fun observeForever(observer: Observer<in T>) {
        super.observeForever(gate(observer))
    }

    override fun removeObserver(observer: Observer<in T>) {
        val gate: Observer<in T> = gates.remove(observer) ?: observer
        super.removeObserver(gate)
    }

    /** Lets through only values set after the observer came. */
    private fun gate(observer: Observer<in T>): Observer<in T> {
        val since = version
        return Observer<T> { if (version > since) observer.onChanged(it) }.also { gates[observer] = it }
    }
}
