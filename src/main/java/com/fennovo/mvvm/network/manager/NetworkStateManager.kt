/*
 * Keeps one process-wide EventLiveData of network states, so code that posts state changes and
 * code that observes them meet through the same shared instance.
 */
package com.fennovo.mvvm.network.manager

import com.fennovo.mvvm.callback.livedata.event.EventLiveData
import com.fennovo.mvvm.network.manager.NetState as NetworkState

class NetworkStateManager private constructor() {

    val mNetworkStateCallback = EventLiveData<NetworkState>()


    companion object {

        // A SYNCHRONIZED lazy means concurrent first reads of instance still construct only one
        // manager.
        private val instanceDelegate = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkStateManager()
        }

        val instance: NetworkStateManager by instanceDelegate
    }


}
