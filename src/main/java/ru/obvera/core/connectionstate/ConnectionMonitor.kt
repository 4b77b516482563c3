/*
 * Keeps a state flow of whether a network is available. The value is seeded from the active
 * network at construction and read again when monitoring starts. Default-network callbacks then
 * drive it until monitoring stops, after which it keeps its last value.
 */
package ru.obvera.core.connectionstate

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Следит за сетью по умолчанию, пока запущен мониторинг; [connectionFlow] отдаёт, есть ли сеть.
 */
class ConnectionMonitor(context: Context) {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val online = MutableStateFlow(isOnline())

    private var callback: ConnectivityManager.NetworkCallback? = null

    fun connectionFlow(): StateFlow<Boolean> = online.asStateFlow()

    fun isMonitoring(): Boolean = callback != null

    fun startMonitoring() {
        // Repeated starts are ignored, so only one callback is ever registered.
        if (callback != null) return
        // The value may be stale after a stop, so it is read again before the callbacks take over.
        online.value = isOnline()
        callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                online.value = true
            }

            override fun onLost(network: Network) {
                online.value = false
            }
        }.also { connectivityManager.registerDefaultNetworkCallback(it) }
    }

    fun stopMonitoring() {
        callback?.let { connectivityManager.unregisterNetworkCallback(it) }
        // Clearing the callback lets a later startMonitoring register a new one; stopping twice
        // does nothing.
        callback = null
    }

    @Suppress("DEPRECATION")
    private fun isOnline(): Boolean = connectivityManager.activeNetworkInfo?.isConnected == true
}
