/*
 * Keeps one lazily created UnPeekLiveData per string key, so every caller asking for the same key
 * gets the same channel.
 */
package app.bus

import com.kunminx.architecture.ui.callback.UnPeekLiveData

/**
 * 按 key 取事件通道，不存在时先创建
 */
object LiveDataBus {
    private val bus = HashMap<String, UnPeekLiveData<Any?>>()

    fun <T> channel(key: String): UnPeekLiveData<T> {
        if (!bus.containsKey(key)) {
            bus[key] = UnPeekLiveData()
        }
        return bus[key] as UnPeekLiveData<T>
    }

}
