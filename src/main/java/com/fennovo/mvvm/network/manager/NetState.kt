package com.fennovo.mvvm.network.manager

/** The device's network, as NetworkStateManager reports it. */
class NetState(private val connected: Boolean) {
    fun isConnected(): Boolean = connected
}
