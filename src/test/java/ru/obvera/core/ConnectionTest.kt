/*
 * Checks ConnectionMonitor and ConnectionState against Robolectric's shadowed ConnectivityManager.
 * The monitor starts out reporting connected and keeps one network callback however often it is
 * started. That callback's lost and available events flip the flow value, and stopping unregisters
 * it. ConnectionState reads connection and VPN status from the active network.
 */
package ru.obvera.core

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import ru.obvera.core.connectionstate.ConnectionMonitor
import ru.obvera.core.connectionstate.ConnectionState

@RunWith(RobolectricTestRunner::class)
class ConnectionTest {

    /**
     * Both tests read and change the shadow of this application's ConnectivityManager, so their
     * changes are visible to classes built from the same context.
     */
    private val context = RuntimeEnvironment.getApplication()
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @Test
    fun monitorFollowsTheDefaultNetworkWhileMonitoring() {
        val monitor = ConnectionMonitor(context)
        assertTrue(monitor.connectionFlow().value)
        assertFalse(monitor.isMonitoring())

        monitor.startMonitoring()
        // A second start must not register again: the size check below expects exactly one
        // callback, and callbacks.single() would throw with more.
        monitor.startMonitoring()
        assertTrue(monitor.isMonitoring())
        val callbacks = shadowOf(connectivityManager).networkCallbacks
        assertEquals(1, callbacks.size)

        val network = ShadowNetwork.newInstance(7)
        // The test invokes the registered callback directly: onLost turns the flow value to false
        // and onAvailable turns it back to true.
        callbacks.single().onLost(network)
        assertFalse(monitor.connectionFlow().value)
        callbacks.single().onAvailable(network)
        assertTrue(monitor.connectionFlow().value)

        monitor.stopMonitoring()
        assertFalse(monitor.isMonitoring())
        assertTrue(shadowOf(connectivityManager).networkCallbacks.isEmpty())
    }

    @Test
    fun stateReportsConnectionAndVpn() {
        val state = ConnectionState(context)
        assertTrue(state.isConnected())
        assertFalse(state.isVpnActive())

        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_VPN)
        // Adding the VPN transport to the active network's capabilities is enough for isVpnActive
        // to report true.
        shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.activeNetwork, capabilities)
        assertTrue(state.isVpnActive())

        // With no active network info, isConnected reports false even though the VPN capabilities
        // set above remain.
        shadowOf(connectivityManager).setActiveNetworkInfo(null)
        assertFalse(state.isConnected())
    }
}
