/*
 * Answers connectivity questions on demand from ConnectivityManager, without tracking changes.
 */
package ru.obvera.core.connectionstate

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Текущее состояние сети: есть ли соединение и идёт ли оно через VPN.
 */
class ConnectionState(context: Context) {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * With no active network info the answer is false.
     */
    @Suppress("DEPRECATION")
    fun isConnected(): Boolean = connectivityManager.activeNetworkInfo?.isConnected == true

    /**
     * When there are no capabilities for the active network, such as when none is active, the
     * answer is no VPN.
     */
    fun isVpnActive(): Boolean =
        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            ?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
}
